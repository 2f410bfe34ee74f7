/*
 * Shows the user's open orders in a RecyclerView with pull-to-refresh and an empty-list message.
 * After the view is created it builds an OpenOrdersFragmentPresenter with itself as the view and
 * passes it the fragment arguments. The presenter then calls back through setAdapter,
 * showListEmptyView, cancelRequest and the two navigate methods. A refresh is handed to the host
 * activity, which returns fresh data through updateAfterPullToRefresh, and that list goes back to
 * the presenter to rebuild the adapter.
 */
package com.elvevio.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elvevio.R;
import com.elvevio.adapter.MyOpenOrderFragmentExpandAdapter;
import com.elvevio.library.Log;
import com.elvevio.model.dto.response.MyOrderItemsListPojo;
import com.elvevio.presenter.OpenOrdersFragmentPresenter;
import com.elvevio.presenter.ipresenter.IOpenOrdersFragmentPresenter;
import com.elvevio.view.activity.CancelOrderReasonActivity;
import com.elvevio.view.activity.OpenOrderDetailActivity;
import com.elvevio.view.iview.IMyOrdersActivityView;
import com.elvevio.view.iview.IOpenOrderFragmentView;

import java.util.ArrayList;

/**
 * Fragment listing the user's open orders.
 */
public class OpenOrderFragment extends BaseFragment implements IOpenOrderFragmentView {
  @BindView(R.id.rvOpenOrders)
  RecyclerView rvOpenOrders;
  @BindView(R.id.pullToRefresh)
  SwipeRefreshLayout pullToRefresh;
  @BindView(R.id.txt_label_list_empty)
  TextView vTextViewListEmpty;
  /**
   * Created in onViewCreated, so the cancel dialog and updateAfterPullToRefresh depend on that
   * having run.
   */
  private IOpenOrdersFragmentPresenter iOpenOrdersFragmentPresenter;

  @Override
  protected int getLayoutId() {
    return R.layout.open_order_fragment;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // init runs before the presenter exists, so the RecyclerView already has its layout manager
    // when the presenter hands it an adapter.
    init();
    iOpenOrdersFragmentPresenter = new OpenOrdersFragmentPresenter(this);
    iOpenOrdersFragmentPresenter.onCreatePresenter(getArguments());
  }

  private void init() {
    // The empty message starts hidden; setAdapter and showListEmptyView switch between it and the
    // list.
    vTextViewListEmpty.setVisibility(View.GONE);
    rvOpenOrders.setLayoutManager(new LinearLayoutManager(getContext()));
    pullToRefresh.setOnRefreshListener(this::pullToRefresh);
    pullToRefresh.setColorSchemeResources(R.color.yellow, R.color.grey_dark);
  }

  @Override
  public void setAdapter(MyOpenOrderFragmentExpandAdapter adapter) {
    // Hides the empty message in case an earlier showListEmptyView call displayed it.
    vTextViewListEmpty.setVisibility(View.GONE);
    rvOpenOrders.setVisibility(View.VISIBLE);
    rvOpenOrders.setAdapter(adapter);
  }

  @Override
  public void navigateToOpenOrderDetailActivity(ArrayList<MyOrderItemsListPojo> items) {
    Bundle bundle = new Bundle();
    // The selected items travel under the key "openOrdersSelectedItem", and the receiving activity
    // must use the same key.
    bundle.putParcelableArrayList("openOrdersSelectedItem", items);
    startActivity(
        new Intent(getActivity(), OpenOrderDetailActivity.class)
            .putExtras(bundle)
    );
  }

  @Override
  public void navigateToCancelOrderReason(Bundle bundle) {
    startActivity(
        new Intent(getActivity(), CancelOrderReasonActivity.class)
            .putExtras(bundle)
    );
  }

  @Override
  public void updateAfterPullToRefresh(Bundle extras) {
    Log.d(TAG, "updateAfterPullToRefresh called");

    // The refresh spinner is turned off only in this branch, so a null bundle leaves it as it is.
    if (extras != null) {

      pullToRefresh.setRefreshing(false);

      // Only the list under "openOrdersBundle" is used; when it is absent, the current adapter
      // stays unchanged.
      if ((ArrayList) extras.getParcelableArrayList("openOrdersBundle") != null) {
        ArrayList<MyOrderItemsListPojo> openOrdersList = extras.getParcelableArrayList("openOrdersBundle");
        iOpenOrdersFragmentPresenter.setOpenOrdersAdapter(openOrdersList);
      } else {
        Log.d(TAG, "OPEN_ORDERS_BUNDLE bundle null");
      }

    } else {

      Log.d(TAG, "updateAfterPullToRefresh bundle null");

    }

  }

  @Override
  public void pullToRefresh() {
    // The refresh is delegated to the host activity, which must implement IMyOrdersActivityView or
    // the cast throws ClassCastException. When the fragment is detached, a swipe does nothing.
    if (getActivity() != null)
      ((IMyOrdersActivityView) getActivity()).callPullToRefresh();
  }

  @Override
  public void cancelRequest(MyOrderItemsListPojo orderContainerPojo, int position) {
    // A detached fragment shows no dialog. Only Yes forwards the order and its list position to
    // the presenter; No just closes the dialog.
    if (getActivity() != null)
      new AlertDialog.Builder(getActivity())
          .setTitle(getResources().getString(R.string.cancel_item))
          .setMessage(getResources().getString(R.string.sure_to_cancel_order))
          .setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> {
            iOpenOrdersFragmentPresenter.cancelOrderRequest(orderContainerPojo, position);
            dialog.dismiss();
          })
          .setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> {
            dialog.dismiss();
          })
          .show();
  }


  @Override
  public void showListEmptyView() {
    // Replaces the list with the "no open orders" text, the reverse of what setAdapter does.
    vTextViewListEmpty.setVisibility(View.VISIBLE);
    vTextViewListEmpty.setText(getStr(R.string.no_open_orders));
    rvOpenOrders.setVisibility(View.GONE);
  }
}
