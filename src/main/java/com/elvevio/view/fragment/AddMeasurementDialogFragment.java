package com.elvevio.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.model.dto.common.CustomMeasurement;
import com.elvevio.presenter.AddMeasurementDialogFragmentPresenter;
import com.elvevio.view.activity.SizeChartActivity;
import com.elvevio.view.iview.IAddMeasurementDialogView;
import com.elvevio.view.iview.ICustomisedProductActivityView;

import java.util.ArrayList;

/**
 * Dialog with one input per custom measurement of the product. Saving writes the values into the
 * measurements and hands them back to the customised product screen.
 */
public class AddMeasurementDialogFragment extends BaseDialogFragment implements IAddMeasurementDialogView {

    @BindView(R.id.llMeasurementFields)
    LinearLayout llMeasurementFields;

    @BindView(R.id.tvSizeChart)
    TextView tvSizeChart;

    private ICustomisedProductActivityView iCustomisedProductActivityView;
    private ArrayList<CustomMeasurement> customMeasurementList;
    /**
     * One input per entry of customMeasurementList, in the same order.
     */
    private ArrayList<EditText> measurementInputs = new ArrayList<>();
    private String sizeChartUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_measurement;
    }

    /**
     * Must be set before the dialog is shown, because saving calls it without a null check.
     */
    public void setIMeasurementView(ICustomisedProductActivityView iCustomisedProductActivityView) {
        this.iCustomisedProductActivityView = iCustomisedProductActivityView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        new AddMeasurementDialogFragmentPresenter(this).onCreatePresenter(getArguments());
    }

    @Override
    public void setData(ArrayList<String> singleList) {
        // The presenter never calls this; the inputs come from updateCustomMeasurement.
    }

    /**
     * Values saved earlier come back in the same list, so the inputs open with them filled in.
     */
    @Override
    public void updateCustomMeasurement(ArrayList<CustomMeasurement> customMeasurement) {
        customMeasurementList = customMeasurement;
        for (int i = 0; customMeasurement != null && i < customMeasurement.size(); i++) {
            EditText editText = new EditText(getActivity());
            editText.setHint(customMeasurement.get(i).getLabel());
            editText.setText(customMeasurement.get(i).getValue());
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            llMeasurementFields.addView(editText);
            measurementInputs.add(editText);
        }
    }

    @Override
    public void setSizeCharUrl(String sizeCharUrl) {
        this.sizeChartUrl = sizeCharUrl;
        tvSizeChart.setVisibility(TextUtils.isEmpty(sizeCharUrl) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tvSizeChart)
    public void onClickSizeChart() {
        Bundle bundle = new Bundle();
        bundle.putString("sizecharturl", sizeChartUrl);
        startActivity(new Intent(getActivity(), SizeChartActivity.class).putExtras(bundle));
    }

    @OnClick(R.id.ivClose)
    public void onClickClose() {
        dismiss();
    }

    /**
     * Every measurement needs a value. The values are written only once all are filled, so a
     * dialog closed before saving leaves the earlier values as they were.
     */
    @OnClick(R.id.btSaveMeasurement)
    public void onClickSave() {
        for (EditText editText : measurementInputs) {
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                editText.requestFocus();
                editText.setError(getString(R.string.add_measurement_enter_value));
                return;
            }
        }
        for (int i = 0; i < measurementInputs.size(); i++) {
            customMeasurementList.get(i).setValue(measurementInputs.get(i).getText().toString().trim());
        }
        // The flag goes as a String because the activity reads it with Boolean.parseBoolean.
        Bundle bundle = new Bundle();
        bundle.putString("iscustomflag", "true");
        bundle.putString("sizecharturl", sizeChartUrl);
        bundle.putParcelableArrayList("customMeasurementList", customMeasurementList);
        iCustomisedProductActivityView.sendCustomisedMeasurement(bundle);
        iCustomisedProductActivityView.onChangeSizeView();
        dismiss();
    }
}
