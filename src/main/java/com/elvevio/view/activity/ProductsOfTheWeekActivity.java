/*
 * Shows a list of products supplied by the presenter, which the user can switch between a
 * two-column grid and a single-column list. Bottom dialogs let the user choose a sort order or a
 * price before a new request is sent. The sort dialog and the filter dialog both edit the same
 * fields (sortParam, sortVal, selVal, priceVal). Both apply buttons send all of them through
 * filterFunc, so a choice made in one dialog still applies when the other dialog is applied. The
 * presenter calls back with the adapter, the title and the price range. Taps on products open
 * ProductDetailsActivity with the item data in a bundle. Navigation and the cart screen are
 * skipped when there is no network.
 */
package com.elvevio.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.adapter.ProductOfTheWeekActivityAdapter;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.model.dto.response.CategoryData;
import com.elvevio.model.dto.response.ProductOfTheWeekResponse;
import com.elvevio.model.dto.response.ProductOfWeekItemList;
import com.elvevio.presenter.ProductOfTheWeekPresenter;
import com.elvevio.presenter.ipresenter.IProductOfTheWeekActivityPresenter;
import com.elvevio.utils.FlipAnimation;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.iview.IProductOfTheWeekView;

public class ProductsOfTheWeekActivity extends BaseActivity implements IProductOfTheWeekView {

    /**
     * Created in onCreate after init has run. It receives layout changes, refreshes and filter
     * requests.
     */
    private IProductOfTheWeekActivityPresenter iProductOfTheWeekActivityPresenter;

    /**
     * true means the two-column grid. onClickGridList flips this flag.
     */
    private boolean isGrid = true;

    /**
     * Sort sent when the user applies without picking one: created_at, descending.
     */
    private String sortVal = "DESC";
    private String sortParam = "created_at";
    /**
     * Stays null until setMinPrice or the seek bar assigns it, and filterFunc sends it as it is.
     */
    private String priceVal = null;

    /**
     * Bounds of the price slider, set through setMinPrice. Both are 0.0 until the presenter calls
     * it.
     */
    private double minPrice = 0.0;
    private double maxPrice = 0.0;


    /**
     * Last seek bar progress, kept so that reopening the filter dialog puts the thumb back where
     * it was.
     */
    private double filterval = 0.0;
    /**
     * First argument of powRequest. setMinPrice sets it to the maximum, the first filter-dialog
     * open resets it to the minimum, and after that it follows the slider.
     */
    private double selVal = 0.0;

    private boolean first = true;
    /**
     * Codes 1 to 6 stand for A to Z, Z to A, low to high, high to low, men and women. They are
     * used to pre-check the matching radio button when the sort dialog reopens.
     */
    private int selectedSort = 1;

    @BindView(R.id.rvPow)
    RecyclerView rvPow;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvCart)
    TextView tvCart;
    @BindView(R.id.vCart)
    RelativeLayout vCart;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivGridList)
    ImageView ivGridList;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_of_the_week;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init runs before the presenter exists. This works because the only presenter use in init
        // is the refresh lambda, which reads the field only when a refresh actually fires.
        init();

        iProductOfTheWeekActivityPresenter = new ProductOfTheWeekPresenter(this);
        iProductOfTheWeekActivityPresenter.onCreatePresenter(getIntent().getExtras());

    }


    private void init() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Starts as a grid, matching isGrid's initial true.
        rvPow.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        ivGridList.setImageResource(R.drawable.ic_grid);
        swipeToRefresh.setOnRefreshListener(() -> iProductOfTheWeekActivityPresenter.powRequestDefault(true));
        swipeToRefresh.setColorSchemeResources(R.color.yellow, R.color.grey_dark, R.color.grey_light);
        updateCart();
    }

    @Override
    public void updateTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void setAdapter(ProductOfTheWeekActivityAdapter adapter) {
        rvPow.setAdapter(adapter);
        // Delivering an adapter also ends a pull-to-refresh that was started by the listener set
        // in init.
        swipeToRefresh.setRefreshing(false);
    }


    @Override
    public void navigateToProductDetails(ProductOfTheWeekResponse data, int pos) {
        if (!checkInternet())
            return;

        // The tapped item must have at least one product colour, because this log reads element 0
        // before the bundle is built.
        Log.d(TAG, "ColorCode" + data.getItemsLists().get(pos).getConfigurableProducts().getProductOptions().getProductColor().get(0).getColor_code());
        Bundle bundle = new Bundle();
        // The details screen receives the whole item list plus the index as a string, rather than
        // just the single item.
        bundle.putString("position", String.valueOf(pos));
        bundle.putParcelableArrayList("productoftheweekitemlist", data.getItemsLists());
        startActivity(new Intent(this, ProductDetailsActivity.class).putExtras(bundle));
    }

    /**
     * This overload passes one item and an optional category. The category key is left out of the
     * bundle when categoryData is null.
     */
    @Override
    public void navigateToProductDetails(ProductOfWeekItemList productOfWeekItemList, CategoryData categoryData) {
        if (!checkInternet())
            return;

        Bundle bundle = new Bundle();
        bundle.putParcelable("productOfTheWeekItemDetail", productOfWeekItemList);
        if (categoryData != null)
            bundle.putParcelable("categoryDetail", categoryData);
        startActivity(new Intent(this, ProductDetailsActivity.class).putExtras(bundle));
    }

    /**
     * Guard used by navigation, the cart button and onResume. When offline it shows the
     * no-internet snackbar and returns false.
     */
    public boolean checkInternet() {
        if (!getCodeSnippet().hasNetworkConnection()) {
            showSnackBar(getResources().getString(R.string.no_internet));
            return false;
        }
        return true;
    }

    /**
     * The selected price starts at the maximum. For example, min 20.0 and max 250.0 set priceVal
     * to "250.0" and selVal to 250.0.
     */
    @Override
    public void setMinPrice(double min, double max) {
        this.minPrice = min;
        this.maxPrice = max;
        this.priceVal = String.valueOf(max);
        this.selVal = max;
    }

    @OnClick(R.id.ivGridList)
    public void onClickGridList() {
        // The flag is flipped first so that the presenter learns the new mode before the layout
        // manager is swapped.
        isGrid = !isGrid;
        iProductOfTheWeekActivityPresenter.onLayoutChangedListener(isGrid);
        if (isGrid) {
            rvPow.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            ivGridList.setImageResource(R.drawable.ic_grid);
        } else {
            rvPow.setLayoutManager(new LinearLayoutManager(getActivity()));
            ivGridList.setImageResource(R.drawable.ic_list);
        }
    }

    @OnClick(R.id.ivSort)
    public void onClickSort() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sort_pof_dialog);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        RadioGroup sortRadGrp = dialog.findViewById(R.id.rgSort);
        RadioButton AtoZRb = dialog.findViewById(R.id.rbAtoZ);
        RadioButton ZtoARb = dialog.findViewById(R.id.rbZtoA);
        RadioButton LtoHRb = dialog.findViewById(R.id.rbLtoH);
        RadioButton HtoLRb = dialog.findViewById(R.id.rbHtoL);
        RadioButton MenRb = dialog.findViewById(R.id.rbMen);
        RadioButton WomenRb = dialog.findViewById(R.id.rbWomen);
        TextView filter = dialog.findViewById(R.id.tvApplyFilter);

        sortRadGrp.getCheckedRadioButtonId();

        filter.setOnClickListener(v -> {
            filterFunc();
            dialog.dismiss();
        });

        // The previous choice is restored before the change listener is attached below. Because of
        // this order, restoring the check does not rewrite the sort fields.
        switch (selectedSort) {
            case 1: {
                AtoZRb.setChecked(true);
                break;
            }
            case 2: {
                ZtoARb.setChecked(true);
                break;
            }
            case 3: {
                LtoHRb.setChecked(true);
                break;
            }
            case 4: {
                HtoLRb.setChecked(true);
                break;
            }
            case 5: {
                MenRb.setChecked(true);
                break;
            }
            case 6: {
                WomenRb.setChecked(true);
                break;
            }
        }

        // This only records the choice, and nothing is requested until the apply text is tapped.
        // The gender options put men or women into sortVal instead of ASC or DESC.
        sortRadGrp.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbAtoZ) {
                sortParam = "name";
                sortVal = "ASC";
                selectedSort = 1;
            } else if (checkedId == R.id.rbZtoA) {
                sortParam = "name";
                sortVal = "DESC";
                selectedSort = 2;
            } else if (checkedId == R.id.rbLtoH) {
                sortParam = "price";
                sortVal = "ASC";
                selectedSort = 3;
            } else if (checkedId == R.id.rbHtoL) {
                sortParam = "price";
                selectedSort = 4;
                sortVal = "DESC";
            } else if (checkedId == R.id.rbMen) {
                sortParam = "gender";
                selectedSort = 5;
                sortVal = "men";
            } else if (checkedId == R.id.rbWomen) {
                sortParam = "gender";
                selectedSort = 6;
                sortVal = "women";
            }

        });


        dialog.show();

    }

    /**
     * Sends the shared state as it stands. Example: with min 20.0 and max 250.0, opening the
     * filter dialog and applying without moving the slider sends ("20.0", "250.0", "created_at",
     * "DESC"). That happens because selVal was reset to the minimum while priceVal still holds the
     * maximum.
     */
    private void filterFunc() {

        System.out.println(selVal + priceVal + sortParam + sortVal + "Sort Details");

        iProductOfTheWeekActivityPresenter.powRequest(String.valueOf(selVal), priceVal, sortParam, sortVal);

    }

    @OnClick(R.id.use_filter)
    public void onClickFilter() {
        // Only the first open resets the selected price to the minimum. Later opens keep whatever
        // the slider last set.
        if (first) {
            selVal = minPrice;
            first = false;
        }
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_filter_layout);
        TextView apply = dialog.findViewById(R.id.text_applyfilter);
        TextView minPriceTxt = dialog.findViewById(R.id.tvMinimumPrice);
        TextView maxPriceTxt = dialog.findViewById(R.id.tvMaximumPrice);
        TextView selectedPriceTxt = dialog.findViewById(R.id.tvSelectedPrice);
        // The anonymous listener below reads these local copies, so a later setMinPrice does not
        // move the base of a dialog that is already open.
        double max = maxPrice;
        double min = minPrice;
        // Two decimals with grouping in the locale from LocaleUtils, prefixed with CHF. For
        // example, 1234.5 becomes CHF 1,234.50 where the locale groups with commas.
        minPriceTxt.setText(String.format("CHF %s", String.format(new LocaleUtils().getLocaleCurrency(this), "%,.2f", minPrice)));
        maxPriceTxt.setText(String.format("CHF %s", String.format(new LocaleUtils().getLocaleCurrency(this), "%,.2f", maxPrice)));
        selectedPriceTxt.setText(String.format("CHF %s", String.format(new LocaleUtils().getLocaleCurrency(this), "%,.2f", Double.parseDouble(String.valueOf(selVal)))));

        apply.setOnClickListener(v -> {
            filterFunc();
            dialog.dismiss();
        });

        // Each seek bar step is worth 10 in price above the minimum
        SeekBar seekBar = dialog.findViewById(R.id.seek_price);
        // The cast applies to max - min before the integer division. For example, min 20.0 and max
        // 255.5 give (int) 235.5 = 235, then 235 / 10 = 23 steps, so the highest reachable price
        // is 20 + 230 = 250.
        seekBar.setMax((int) (max - min) / 10);
        // Restores the last thumb position. ProgressBar clamps it to the new maximum if the range
        // has shrunk since.
        seekBar.setProgress((int) filterval);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Progress 5 with min 20.0 gives 70.0. priceVal then gets the same value as a
                // string.
                selVal = min + (i * 10);
                priceVal = String.valueOf(selVal);
                selectedPriceTxt.setText(String.format("CHF %s", String.format(new LocaleUtils().getLocaleCurrency(ProductsOfTheWeekActivity.this), "%,.2f", Double.parseDouble(String.valueOf(selVal)))));
                Log.d(TAG, "Value:" + priceVal);
                filterval = i;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        dialog.getWindow().setGravity(Gravity.BOTTOM);

        dialog.show();
    }

    /**
     * Returns to MainActivity as a new task with the back stack cleared, using a fade transition.
     */
    @OnClick(R.id.tvToolbarTitle)
    public void onClicktvTitle() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

    }

    @OnClick(R.id.vCart)
    public void onClickCart() {
        if (checkInternet()) {
            startActivity(new Intent(this, CartActivity.class));
        }
    }

    @OnClick(R.id.vNotify)
    public void onClickNotify() {
        showMessage(getStr(R.string.notification));
    }


    private void updateCart() {
        // The badge shows only when the stored quantity is non-null and parses to a number above
        // zero. A non-null value must be numeric text, or parseInt throws.
        if (IndeCultureApplication.getInstance().getCartQty() != null && Integer.parseInt(IndeCultureApplication.getInstance().getCartQty()) > 0) {
            tvCart.setVisibility(View.VISIBLE);
            tvCart.setText(IndeCultureApplication.getInstance().getCartQty());
            FlipAnimation flipAnimation = new FlipAnimation(vCart, vCart);
            tvCart.setAnimation(flipAnimation);
        } else {
            tvCart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is re-read every time the screen returns, so changes made on other
        // screens show up here. The offline snackbar is also shown at this point.
        updateCart();
        checkInternet();
    }
}
