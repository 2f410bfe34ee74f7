/*
 * Finds the dialog's field views beneath a given root view and sends the size chart, close and
 * save clicks to the fragment's handlers.
 */
package com.elvevio.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

/**
 * Connects the measurement dialog's views and click handlers to the inflated layout. unbind undoes
 * every reference set here.
 */
public class AddMeasurementDialogFragment_ViewBinding implements Unbinder {
    private AddMeasurementDialogFragment target;

    private View tvSizeChartView;
    private View ivCloseView;
    private View btSaveMeasurementView;

    @UiThread
    public AddMeasurementDialogFragment_ViewBinding(final AddMeasurementDialogFragment target, View source) {
        this.target = target;

        View view;
        // updateCustomMeasurement adds one input per measurement to this container, so the layout
        // must hold it.
        target.llMeasurementFields = Utils.findRequiredViewAsType(source, R.id.llMeasurementFields, "field 'llMeasurementFields'", LinearLayout.class);
        // The size chart text is both a field and a click target, so it is looked up once and then
        // cast; the quoted text names both for the error.
        view = Utils.findRequiredView(source, R.id.tvSizeChart, "field 'tvSizeChart' and method 'onClickSizeChart'");
        target.tvSizeChart = Utils.castView(view, R.id.tvSizeChart, "field 'tvSizeChart'", TextView.class);
        tvSizeChartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSizeChart();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickClose'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.btSaveMeasurement, "method 'onClickSave'");
        btSaveMeasurementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSave();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddMeasurementDialogFragment target = this.target;
        // BaseDialogFragment unbinds in onDestroyView; a second call on the same binding throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMeasurementFields = null;
        // Only the bound fields are cleared; the inputs held in measurementInputs stay referenced
        // by the fragment.
        target.tvSizeChart = null;

        tvSizeChartView.setOnClickListener(null);
        tvSizeChartView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        btSaveMeasurementView.setOnClickListener(null);
        btSaveMeasurementView = null;
    }
}
