/*
 * A bottom-sheet dialog that lists addresses so one can be chosen. Its presenter is built from the
 * fragment arguments and supplies the adapter and the title. When an address is picked, the
 * presenter calls sendAddressId, which passes the id to the view registered through setInstance
 * and closes the sheet.
 */
package com.elvevio.view.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.adapter.SelectAddressAdapter;
import com.elvevio.presenter.SelectAddressFragmentPresenter;
import com.elvevio.view.iview.ICartAddressFragmentView;
import com.elvevio.view.iview.ISelectAddressFragmentView;

public class SelectAddressBottomSheetFragment extends BaseBottomSheetDialogFragment implements ISelectAddressFragmentView {
  @BindView(R.id.rvAddress)
  RecyclerView rvAddress;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  /**
   * Receives the chosen address id. It must be set through setInstance before an address is
   * picked, because sendAddressId calls it without a null check.
   */
  private ICartAddressFragmentView iCartAddressFragmentView;

  /**
   * The bundle is stored as the fragment arguments, so it survives re-creation and reaches the
   * presenter in onViewCreated.
   */
  public static SelectAddressBottomSheetFragment newInstance(Bundle bundle) {
    SelectAddressBottomSheetFragment frag = new SelectAddressBottomSheetFragment();
    frag.setArguments(bundle);
    return frag;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.select_address_bottom_sheet;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Drops the dialog title bar and makes the window background transparent, so only the layout's
    // own background shows.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    init();
    SelectAddressFragmentPresenter selectAddressPresenter = new SelectAddressFragmentPresenter(this);
    selectAddressPresenter.onCreatePresenter(getArguments());
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Stretches the dialog window to full screen in both directions and applies the
    // DialogFragmentTheme animations.
    getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogFragmentTheme;
  }

  private void init() {
    rvAddress.setLayoutManager(new LinearLayoutManager(getContext()));
  }

  public void setInstance(ICartAddressFragmentView iCartAddressFragmentView) {
    this.iCartAddressFragmentView = iCartAddressFragmentView;
  }

  @OnClick(R.id.ivClose)
  public void onClickClose() {
    dismiss();
  }

  @Override
  public void setAddressAdapter(SelectAddressAdapter selectAddressAdapter) {
    rvAddress.setAdapter(selectAddressAdapter);
  }

  @Override
  public void sendAddressId(int addressId) {
    iCartAddressFragmentView.sendSelectedAddressId(addressId);
    // The sheet closes right after the id is forwarded.
    dismiss();
  }

  @Override
  public void setTitle(String s) {
    tvTitle.setText(s);
  }
}
