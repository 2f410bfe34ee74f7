/*
 * Shows a product's selected variations as name/value rows in a full-screen bottom sheet.
 * onViewCreated styles the dialog window and hides the section views. It then starts a presenter
 * with the fragment arguments, and the presenter supplies the selections through
 * setCustomisedData. The fragment reuses the customisation-details layout but binds no
 * custom-message container, so only the customisation section is ever filled.
 */
package com.elvevio.view.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.model.SelectedVariationsModel;
import com.elvevio.presenter.CustomizationsInfoFragmentPresenter;
import com.elvevio.view.iview.ICustomisedProductActivityView;
import com.elvevio.view.iview.ICustomizationsInfoFragmentView;

import java.util.ArrayList;

public class CustomizationsInfoFragment extends BaseBottomSheetDialogFragment implements ICustomizationsInfoFragmentView{

    @BindView(R.id.tvCustomisationTitle)
    TextView tvCustomisationTitle;
    @BindView(R.id.tvCustomMesTitile)
    TextView tvCustomMesTitile;
    @BindView(R.id.customisationGroupLay)
    LinearLayout customisationGroupLay;

    public void setInstance(ICustomisedProductActivityView ICustomisedProductActivityView){
    }

    /**
     * The args bundle becomes the fragment arguments, which onViewCreated passes to the presenter.
     */
    public static CustomizationsInfoFragment newInstance(Bundle args) {
        CustomizationsInfoFragment customizationsInfoFragment = new CustomizationsInfoFragment();
        customizationsInfoFragment.setArguments(args);
        return customizationsInfoFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Removes the title area and makes the window background transparent, so only the sheet
        // layout shows.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        init();
        CustomizationsInfoFragmentPresenter CustomizationsInfoFragmentPresenter = new CustomizationsInfoFragmentPresenter(this);
        CustomizationsInfoFragmentPresenter.onCreatePresenter(getArguments());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the dialog window exists, making it full screen and applying the
        // DialogFragmentTheme animation style.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogFragmentTheme;
    }

    @Override
    protected int getLayoutId() {
        // The same layout as CustomizationsDetailsFragment, so both bind the same view ids.
        return R.layout.customization_details_bottomsheet;
    }

    @OnClick(R.id.ivClose)
    public void onCLickClose(){
        dismiss();
    }

    private void init() {
        tvCustomisationTitle.setVisibility(View.GONE);
        // The custom-message title is hidden here and never shown again, because this fragment has
        // no message section to fill.
        tvCustomMesTitile.setVisibility(View.GONE);
        customisationGroupLay.setVisibility(View.GONE);

    }


    @Override
    public void setCustomisedData(ArrayList<SelectedVariationsModel> selectedModels) {

            // The section is shown unconditionally, so an empty list leaves a visible title with
            // no rows.
            customisationGroupLay.setVisibility(View.VISIBLE);
            tvCustomisationTitle.setVisibility(View.VISIBLE);
            customisationGroupLay.invalidate();

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Both the name and the value column are half the screen width, so each row spans the full
        // width.
        int width = displaymetrics.widthPixels / 2;
        // selectedModels must not be null. Rows are appended without clearing, so a second call
        // duplicates them.
        for (int i = 0 ;i<selectedModels.size() ;i++) {
            LinearLayout rowHorizontalLayout = new LinearLayout(getActivity());
            rowHorizontalLayout.setPadding(10, 10, 10, 10);
            rowHorizontalLayout.setOrientation(LinearLayout.HORIZONTAL);

            TextView txvContent = new TextView(getActivity());
            txvContent.setWidth(width);
            txvContent.setAllCaps(true);
            Drawable left = getResources().getDrawable(R.drawable.ic_star);
            txvContent.setCompoundDrawablePadding(10);
            txvContent.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
            txvContent.setTextColor(getResources().getColor(R.color.yellow));

            TextView txvResult = new TextView(getActivity());

            // Each SelectedVariationsModel becomes one row: its name as the starred label and its
            // value as the text beside it.
            String key = selectedModels.get(i).getName();
            String value = selectedModels.get(i).getValue();

            txvContent.setText(key);
            // The value is parsed as HTML, so markup in it is shown formatted rather than as raw
            // tags.
            txvResult.setText(Html.fromHtml(value));
            txvResult.setWidth(width);

            rowHorizontalLayout.addView(txvContent);
            rowHorizontalLayout.addView(txvResult);
            customisationGroupLay.addView(rowHorizontalLayout);
        }

    }
}
