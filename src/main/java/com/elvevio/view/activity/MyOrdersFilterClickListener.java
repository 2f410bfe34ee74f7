/*
 * Adapts a View.OnClickListener to the static MyOrdersActivity.onClickLastSixMonths: it holds the
 * dialog state handed in at construction and forwards that state, together with the clicked view,
 * on every click.
 */
package com.elvevio.view.activity;

import android.app.Dialog;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Click listener that passes the clicked view and the state captured when the filter dialog was
 * built to MyOrdersActivity.onClickLastSixMonths.
 */
public final class MyOrdersFilterClickListener implements View.OnClickListener {
    private final MyOrdersActivity activity;
    /**
     * Held by reference, not copied, so whatever onClickLastSixMonths writes into this array or
     * into fromDate is seen by every other holder of the same array.
     */
    private final int[] selection;
    private final Calendar calendar;
    private final String[] fromDate;
    private final SimpleDateFormat format;
    private final String currentDate;
    private final Dialog dialog;

    public MyOrdersFilterClickListener(MyOrdersActivity activity,
                                       int[] selection,
                                       Calendar calendar,
                                       String[] fromDate,
                                       SimpleDateFormat format,
                                       String currentDate,
                                       Dialog dialog) {
        this.activity = activity;
        this.selection = selection;
        this.calendar = calendar;
        this.fromDate = fromDate;
        this.format = format;
        this.currentDate = currentDate;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Arguments go in the same order the constructor took them, with the clicked view last.
        MyOrdersActivity.onClickLastSixMonths(activity,
                selection,
                calendar,
                fromDate,
                format,
                currentDate,
                dialog,
                it);
    }
}
