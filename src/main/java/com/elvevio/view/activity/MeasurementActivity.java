/*
 * Shows a toolbar and twelve measurement text fields. On creation it gives the toolbar a back
 * action and passes the intent's extras to a new MeasurementActivityPresenter. The finalise button
 * opens CustomisedProductActivity.
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.presenter.MeasurementActivityPresenter;
import com.elvevio.view.iview.IMeasurementActivityView;

public class MeasurementActivity extends BaseActivity implements IMeasurementActivityView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.etMtOne)
    EditText etMone;

    @BindView(R.id.etMTwo)
    EditText etMTwo;

    @BindView(R.id.etMThree)
    EditText etMThree;

    @BindView(R.id.etMFour)
    EditText etMFour;

    @BindView(R.id.etMFive)
    EditText etMFive;

    @BindView(R.id.etMSix)
    EditText etMSix;

    @BindView(R.id.etMSeven)
    EditText etMSeven;

    @BindView(R.id.etMEight)
    EditText etMEight;

    @BindView(R.id.etMNine)
    EditText etMNine;

    @BindView(R.id.etMTen)
    EditText etMTen;

    @BindView(R.id.etMEleven)
    EditText etMEleven;

    @BindView(R.id.etMTwelve)
    EditText etMTwelve;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init dereferences toolbar, so toolbar must already be set when super.onCreate returns;
        // otherwise setNavigationIcon throws NullPointerException.
        init();
        // getExtras returns null when the intent carries no extras, so the presenter can receive
        // null. The activity keeps no reference to the presenter it creates.
        new MeasurementActivityPresenter(this).onCreatePresenter(getIntent().getExtras());
    }

    private void init() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @OnClick(R.id.btFinalise)
    public void onCLickFinalize() {
        // Opens the next screen with an intent that carries no extras.
        startActivity(new Intent(this, CustomisedProductActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.customise_measurement_layout;
    }
}
