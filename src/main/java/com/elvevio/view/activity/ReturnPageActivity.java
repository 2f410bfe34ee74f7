/*
 * Shows one product's return details (image, name, id, price, delivery date and a request-form
 * checkbox) and passes the launch intent's extras to its presenter. Tapping either the proceed
 * button or the close icon finishes the activity.
 */
package com.elvevio.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.presenter.ReturnPageActivityPresenter;
import com.elvevio.view.iview.IReturnPageActivityView;

public class ReturnPageActivity extends BaseActivity implements IReturnPageActivityView {

    @BindView(R.id.cbReqForm)
    CheckBox cbReqForm;

    @BindView(R.id.tvProdDelDate)
    TextView tvProdDelDate;

    @BindView(R.id.tvProdId)
    TextView tvProdId;

    @BindView(R.id.tvProdPrice)
    TextView tvProdPrice;

    @BindView(R.id.tvProdName)
    TextView tvProdName;

    @BindView(R.id.ivProdImg)
    ImageView ivProdImg;

    @Override
    protected int getLayoutId() {
        return R.layout.return_item_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created on each launch and is given the extras; the activity keeps no
        // reference to it.
        new ReturnPageActivityPresenter(this).onCreatePresenter(getIntent().getExtras());
    }


    @OnClick(R.id.btProceed)
    public void onClickProceed() {
        dofinish();
    }

    @OnClick(R.id.ivClose)
    public void onClickClose() {
        dofinish();
    }

    /**
     * Both click handlers end here, so proceeding and closing behave the same.
     */
    private void dofinish() {
        finish();
    }

}
