/*
 * Shows the user's orders in two tabs, open and closed, on a ViewPager whose adapter arrives
 * through setPagerAdapter from MyOrdersActivityPresenter. onCreate finds the views in init, then
 * builds the presenter, gives it the intent extras and calls updateValue(false); a fragment's
 * pull-to-refresh comes back through callPullToRefresh as updateValue(true). updateFragmentValue
 * and getCurrentPagerPosition are the hooks this view offers for passing refreshed data to the
 * open or closed fragment. The filter dialog builds a window reaching 3, 6 or 9 months back and
 * hands it to the presenter. The toolbar title and back both return to MainActivity in a cleared
 * task, and the cart badge is refreshed from the application's cart quantity on create and on
 * every resume.
 */
package com.elvevio.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.adapter.MyOrderPageAdapter;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.Log;
import com.elvevio.presenter.MyOrdersActivityPresenter;
import com.elvevio.presenter.ipresenter.IMyOrdersActivityPresenter;
import com.elvevio.utils.FlipAnimation;
import com.elvevio.view.fragment.ClosedOrderFragment;
import com.elvevio.view.fragment.OpenOrderFragment;
import com.elvevio.view.iview.IMyOrdersActivityView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * This class is a view which contains open and closed order tab.
 */

public class MyOrdersActivity extends BaseActivity implements IMyOrdersActivityView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvCart)
    TextView tvCart;

    @BindView(R.id.vCart)
    RelativeLayout vCart;

    @BindView(R.id.tvFilterText)
    TextView tvFilterText;

    /**
     * Found with findViewById in init rather than bound, so both stay null until init has run.
     */
    private TabLayout tbOrders;
    private ViewPager mViewPager;

    private IMyOrdersActivityPresenter iMyOrdersActivityPresenter;

    /**
     * Set only from the payment-success intent extra in init, and false when that extra is absent.
     */
    private boolean fromPaymentSuccess;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_orders;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must come before the presenter is built, because setPagerAdapter, which the
        // presenter may call, uses tbOrders and mViewPager from init.
        init();
        iMyOrdersActivityPresenter = new MyOrdersActivityPresenter(this);
        iMyOrdersActivityPresenter.onCreatePresenter(getIntent().getExtras());
        iMyOrdersActivityPresenter.updateValue(false);
    }

    private void init() {
        // The default label is the same three-month text that the first dialog option sets.
        tvFilterText.setText(R.string.last3);
        tbOrders = findViewById(R.id.tbOrders);
        mViewPager = findViewById(R.id.vpOrder);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        updateCart();
        // hasExtra is checked first so that a missing extra leaves the field false instead of
        // reading a default.
        if (getIntent() != null && getIntent().hasExtra(getStr(R.string.extra_from_payment_success))) {
            fromPaymentSuccess = getIntent().getBooleanExtra(getStr(R.string.extra_from_payment_success), false);
        }
    }

    /**
     * Change the tab font
     */
    private void changeTabsFont() {
        // The font is loaded from assets on every call, and this runs once per adapter set.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Lato_Regular.ttf");
        // Walks two levels: child 0 of the TabLayout is the tab strip, each of its children is one
        // tab, and every TextView inside a tab gets the Lato font at text size 12 in scaled
        // pixels.
        ViewGroup vg = (ViewGroup) tbOrders.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(font);
                    ((TextView) tabViewChild).setTextSize(12);
                }
            }
        }
    }

    /**
     * This method is used to draw a line between the tab
     */
    private void tabViewSplit() {
        View view = tbOrders.getChildAt(0);
        if (view instanceof LinearLayout) {
            // the tab strip is a LinearLayout, so its dividers can be used
            final LinearLayout linearLayout = (LinearLayout) view;
            // SHOW_DIVIDER_MIDDLE draws dividers only between tabs, never before the first or
            // after the last.
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

            GradientDrawable dividerDrawable = new GradientDrawable();
            dividerDrawable.setColor(getResources().getColor(R.color.grey_light));
            dividerDrawable.setSize(2, 1);

            // Shortens each divider by 10 pixels at top and bottom so it does not touch the tab
            // edges.
            linearLayout.setDividerPadding(10);
            linearLayout.setDividerDrawable(dividerDrawable);
        }
    }

    /**
     * This method set the page view adapter to the fragments
     */
    @Override
    public void setPagerAdapter(MyOrderPageAdapter myOrderPageAdapter) {
        mViewPager.setAdapter(myOrderPageAdapter);
        // setupWithViewPager builds the tab views from the adapter's pages, so the divider and
        // font styling at the end must run after it, or there would be no tab views to style.
        tbOrders.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tabViewSplit();
        changeTabsFont();
    }

    /**
     * This method is used to navigate back to the home screen
     */
    @OnClick(R.id.tvToolbarTitle)
    public void onClicktvTitle() {
        Intent in = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the whole task, so MainActivity becomes its
        // only activity.
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(in);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    /**
     * This method is used to navigate to the cart activity screen
     */
    @OnClick(R.id.vCart)
    public void onClickCart() {
        startActivity(new Intent(this, CartActivity.class));
    }

    /**
     * This method is used to show the notify message
     */
    @OnClick(R.id.vNotify)
    public void onClickNotify() {
        showMessage(getStr(R.string.notification));
    }

    /**
     * This method is used to handle the cart quantity
     */
    public void updateCart() {
        // The badge shows only when the stored quantity is non-empty and parses to more than zero;
        // the text is re-parsed, so a stored "03" shows as "3".
        if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getCartQty()) && Integer.parseInt(IndeCultureApplication.getInstance().getCartQty()) > 0) {
            tvCart.setVisibility(View.VISIBLE);
            tvCart.setText(String.valueOf(Integer.parseInt(IndeCultureApplication.getInstance().getCartQty())));
            FlipAnimation flipAnimation = new FlipAnimation(vCart, vCart);
            tvCart.setAnimation(flipAnimation);
        } else {
            tvCart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on resume so that items added or removed on the cart screen show when the user
        // comes back.
        updateCart();
    }

    /**
     * This method used to handle the back button tap
     */
    @Override
    public void onBackPressed() {
        // super is not called; instead MainActivity is restarted as a fresh task and this activity
        // finishes, and the toolbar's back icon takes the same path.
        Intent in = new Intent(this, MainActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
        finish();

    }

    /**
     * This method is used to handle the swipe refresh from open and closed orders fragment
     */
    @Override
    public void callPullToRefresh() {
        // true marks this as a refresh, unlike the false passed at creation.
        iMyOrdersActivityPresenter.updateValue(true);
    }

    /**
     * This method is used to filter the orders by updating the time
     */
    @OnClick(R.id.vFilterOrders)
    public void onClickFilter() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.last_orders_dialog);
        TextView tvLastThreeMonths = dialog.findViewById(R.id.tvLastThreeMonths);
        TextView tvLastSixMonths = dialog.findViewById(R.id.tvLastSixMonths);
        TextView tvLastNineMonths = dialog.findViewById(R.id.tvLastNineMonths);
        // One-element arrays let the click lambdas write results that outer code shares, since
        // captured locals must be effectively final.
        final int[] val = {0};
        final String[] fromDate = {null};
        // currentDate is fixed when the dialog opens, and every option measures back from that
        // moment.
        Calendar calendarCurrent = Calendar.getInstance();
        // A fresh Calendar is made per dialog, and each option dismisses the dialog at once, so
        // the month subtraction happens a single time per dialog.
        final Calendar calendarBefore = Calendar.getInstance();
        // Locale.US keeps the formatted digits and separators the same whatever the device
        // language.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        final String currentDate = simpleDateFormat.format(calendarCurrent.getTime());
        tvLastThreeMonths.setOnClickListener(view -> {
            val[0] = 3;
            tvFilterText.setText(R.string.last3);
            // For three months, calendarBefore moves back three calendar months from the opening
            // time, and fromDate is that instant formatted as yyyy-MM-dd HH:mm:ss.
            calendarBefore.add(Calendar.MONTH, -val[0]);
            fromDate[0] = simpleDateFormat.format(calendarBefore.getTime());
            Log.d(TAG, "CurrentDate" + currentDate);
            Log.d(TAG, "toDate==" + fromDate[0]);
            dialog.dismiss();
            // The end of the window (currentDate) goes first and the start (fromDate) second.
            filterFunc(currentDate, fromDate[0]);
        });

        // The six-month option gets the same shared arrays, calendar, formatter and dialog, and
        // onClickLastSixMonths below carries out the same steps with 6 months.
        tvLastSixMonths.setOnClickListener(new MyOrdersFilterClickListener(this, val, calendarBefore, fromDate, simpleDateFormat, currentDate, dialog));

        tvLastNineMonths.setOnClickListener(view -> {
            val[0] = 9;
            tvFilterText.setText(R.string.last9);
            calendarBefore.add(Calendar.MONTH, -val[0]);
            fromDate[0] = simpleDateFormat.format(calendarBefore.getTime());
            Log.d(TAG, "CurrentDate" + currentDate);
            Log.d(TAG, "toDate==" + fromDate[0]);
            dialog.dismiss();
            filterFunc(currentDate, fromDate[0]);
        });
        // Pins the dialog to the bottom of the screen before it is shown.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Click body of the "last six months" filter, reached through MyOrdersFilterClickListener.
     */
    static void onClickLastSixMonths(MyOrdersActivity activity, int[] val, Calendar calendarBefore, String[] fromDate, SimpleDateFormat simpleDateFormat, String currentDate, Dialog dialog, View view) {
        // Static, so it reaches tvFilterText, TAG and filterFunc through the activity passed in.
        val[0] = 6;
        activity.tvFilterText.setText(R.string.last6);
        calendarBefore.add(Calendar.MONTH, -val[0]);
        fromDate[0] = simpleDateFormat.format(calendarBefore.getTime());
        Log.d(activity.TAG, "CurrentDate" + currentDate);
        Log.d(activity.TAG, "toDate==" + fromDate[0]);
        dialog.dismiss();
        activity.filterFunc(currentDate, fromDate[0]);
    }

    private void filterFunc(String currentDate, String fromDate) {
        // The presenter receives the end of the window first and the start second.
        iMyOrdersActivityPresenter.myFilteredOrdersList(currentDate, fromDate);
    }

    @Override
    public void updateFragmentValue(Fragment fragment, Bundle bundle) {
        // Only OpenOrderFragment and ClosedOrderFragment get the bundle; a null or any other
        // fragment is ignored.
        if (fragment != null && fragment instanceof OpenOrderFragment) {
            ((OpenOrderFragment) fragment).updateAfterPullToRefresh(bundle);
        } else if (fragment != null && fragment instanceof ClosedOrderFragment) {
            ((ClosedOrderFragment) fragment).updateAfterPullToRefresh(bundle);
        }
    }

    @Override
    public int getCurrentPagerPosition() {
        // Zero-based index of the visible tab page.
        return mViewPager.getCurrentItem();
    }
}
