/*
 * Shows one product's details and lets the user pick quantity, size, belt size and belt width
 * before adding it to the cart. The activity hands its intent extras to a presenter, which feeds
 * data back through the view callbacks: image and colour adapters, option lists, product data,
 * infographic visibility and cart state. The option lists from updateSizeList, updateBeltSizeList
 * and updateBeltWidthList only reach their spinners when setData later runs updateSizeAndColor, so
 * they must arrive before setData. Pressing add-to-cart validates the spinners and passes the
 * choices to the presenter. After the presenter calls flagGoToCart, the same button opens the cart
 * instead.
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.adapter.ProductDetailsActivityImageSliderAdapter;
import com.elvevio.adapter.ProductDetailsActivitykColorAdapter;
import com.elvevio.adapter.viewholder.ProductDetailsActivityImageSliderViewHolder;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.Log;
import com.elvevio.model.dto.common.Infography;
import com.elvevio.model.dto.response.ProductOfWeekItemList;
import com.elvevio.presenter.ProductDetailsActivityPresenter;
import com.elvevio.presenter.ipresenter.IProductDetailsActivityPresenter;
import com.elvevio.utils.FlipAnimation;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.iview.IProductDetailsActivityView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProductDetailsActivity extends BaseActivity implements IProductDetailsActivityView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvImageList)
    DiscreteScrollView rvImageList;
    @BindView(R.id.ivDummyImage)
    ImageView ivDummyImage;
    @BindView(R.id.vDotsImage)
    LinearLayout vDotsImage;
    @BindView(R.id.tvProductName)
    TextView tvProductName;
    @BindView(R.id.tvProductOldPrice)
    TextView tvProductOldPrice;
    @BindView(R.id.tvProductNewPrice)
    TextView tvProductNewPrice;
    @BindView(R.id.tvProductDes)
    TextView tvProductDes;
    @BindView(R.id.tvDetailDes)
    TextView tvDetailDes;
    @BindView(R.id.rvColour)
    RecyclerView rvColour;
    @BindView(R.id.llColor)
    LinearLayout llColor;
    @BindView(R.id.tvSizeChart)
    TextView tvSizeChart;
    @BindView(R.id.tvInfoGraphic)
    TextView tvInfoGraphic;
    @BindView(R.id.spSizeSelect)
    Spinner spSizeSelect;
    @BindView(R.id.spQtySelect)
    Spinner spQtySelect;
    @BindView(R.id.spWidthSelect)
    Spinner spWidthSelect;
    @BindView(R.id.tvAddToCart)
    TextView tvAddToCart;
    @BindView(R.id.ll_spnr_size)
    LinearLayout llSpnrSize;
    @BindView(R.id.ll_spnr_width)
    LinearLayout llSpnrWidth;
    @BindView(R.id.tvCart)
    TextView tvCart;
    @BindView(R.id.vCart)
    RelativeLayout vCart;
    @BindView(R.id.vImageLayout)
    RelativeLayout vImageLayout;
    private IProductDetailsActivityPresenter iProductDetailsActivityPresenter;
    /**
     * Number of page dots under the image slider. It stays 0 until setAdapter supplies the image
     * count, so addBottomDots draws nothing before then.
     */
    private int viewNotesCountImageSlider = 0;
    /**
     * Full size-chart address. It stays null unless setData finds a size-chart value other than
     * "no_selection", and it decides whether tvSizeChart is shown.
     */
    private String sizeChartUrl = null;
    /**
     * One bundle is reused for the size-chart and infographic launches, so a key put for one
     * launch is still present in later intents.
     */
    private Bundle mBundle = new Bundle();
    private String priceSelected = null, productType;
    /**
     * Becomes true once the presenter reports the item as added; from then on the add-to-cart
     * button opens the cart instead of validating again.
     */
    private boolean itemsAddedFlag = false;
    /**
     * After the update*List callbacks, each list holds a prompt at index 0 ahead of the real
     * options, matching the disabled first spinner row.
     */
    private List<String> sizeList = new ArrayList<>(), beltSizeList = new ArrayList<>(), beltWidthList = new ArrayList<>();
    private boolean isColorsAvailable = false, isSizeAvailable = false, isBeltSizeAvailable = false, isBeltWidthAvailable = false;
    private String selectedQuantity, selectedSize, selectedColor, selectedBeltSize, selectedBeltWidth;
    /**
     * -1 means no choice. Otherwise each holds the spinner position minus 1, which skips the
     * prompt row: picking the third option (position 3) stores 2.
     */
    private int selectedSizePosition = -1, selectedBeltSizePosition = -1, selectedBeltWidthPosition = -1;


    /**
     * Only onScrollEnd acts: when the slider settles it redraws the dots with the settled page
     * highlighted.
     */
    private DiscreteScrollView.ScrollStateChangeListener<ProductDetailsActivityImageSliderViewHolder>
            scrollStateChangeListener = new DiscreteScrollView.ScrollStateChangeListener<ProductDetailsActivityImageSliderViewHolder>() {


        @Override
        public void onScrollStart(@NonNull ProductDetailsActivityImageSliderViewHolder currentItemHolder, int adapterPosition) {
        }

        @Override
        public void onScrollEnd(@NonNull ProductDetailsActivityImageSliderViewHolder currentItemHolder, int adapterPosition) {
            addBottomDots(adapterPosition);
        }

        @Override
        public void onScroll(float scrollPosition, @NonNull ProductDetailsActivityImageSliderViewHolder currentHolder, @NonNull ProductDetailsActivityImageSliderViewHolder newCurrent) {
        }
    };
    private List<String> qtyList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // init runs first so the toolbar, quantity spinner, slider listener and cart badge are set
        // up before the presenter receives the intent extras.
        init();
        iProductDetailsActivityPresenter = new ProductDetailsActivityPresenter(this);
        iProductDetailsActivityPresenter.onCreatePresenter(getIntent().getExtras());


    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_details_activity;
    }

    private void init() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view1 -> finish());

        // The dot count is still 0 here, so this call only clears the dots container.
        addBottomDots(0);
        npQty();

        rvImageList.setScrollStateChangeListener(scrollStateChangeListener);

        rvColour.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tvInfoGraphic.setPaintFlags(tvInfoGraphic.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        updateCart();

    }

    /**
     * Fills the quantity spinner with a prompt plus 1 to 10, so spinner position n means quantity
     * n. Because addAll appends, calling this a second time would duplicate the entries.
     */
    private void npQty() {
        qtyList.addAll(Arrays.asList(getStr(R.string.quantity), "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, qtyList) {
            @Override
            public boolean isEnabled(int position) {
                // The prompt row cannot be picked from the drop-down, but it is the initial
                // selection, so validateItemsAndCheckout treats position 0 as no quantity chosen.
                return position != 0;
            }

            @Override
            @NonNull
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // Cast the item view as text view
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextSize(12); // Set item text size
                // Return the configured view
                return view;
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // Get the item view
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;

                // Set gravity to center
                tv.setGravity(Gravity.CENTER);

                // Return the configured view
                return view;
            }

        };
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //set the spinners adapter to the previously created one.
        spQtySelect.setAdapter(dataAdapter);


    }

    @Override
    public void selectedProductImage(String selectedProductImageUrl) {
        Log.d(TAG, "ImageUrl" + "https://www.shop.example/pub/media/catalog/product" + selectedProductImageUrl);
        // The image path is only logged; the image itself is taken from the on-screen layout.
        fetchViewAndSend();
    }

    //To capture layout and send layout as bitmap to imagedialog for showing as product details.
    private void fetchViewAndSend() {
        vImageLayout.setVisibility(View.GONE);
        vImageLayout.setVisibility(View.VISIBLE);
        Bitmap bitmap = ConvertToBitmap(vImageLayout);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100 /*ignored for PNG*/, stream);
        mByteArray = stream.toByteArray();
        startActivity(new Intent(this, ImageDialogActivity.class));
    }

    protected Bitmap ConvertToBitmap(RelativeLayout relativeLayout) {

        // The drawing cache has to be enabled and built before getDrawingCache returns the
        // layout's rendered bitmap.
        relativeLayout.setDrawingCacheEnabled(true);
        relativeLayout.buildDrawingCache();
        return relativeLayout.getDrawingCache();
    }

    @Override
    public void setAdapter(ProductDetailsActivityImageSliderAdapter mAdapter, int notesCount) {
        rvImageList.setAdapter(mAdapter);

        // The count is stored before addBottomDots so the dots match the pages: for example, 4
        // images give 4 dots with the first one dark.
        viewNotesCountImageSlider = notesCount;
        addBottomDots(0);
        rvAnimation(rvImageList);

    }

    @Override
    public void setAdapter(ProductDetailsActivitykColorAdapter mColorAdapter) {

        rvColour.setAdapter(mColorAdapter);
    }

    @Override
    public void setData(ProductOfWeekItemList productOfWeekItemList) {
        if (productOfWeekItemList != null) {

            String maxPrice = productOfWeekItemList.getMaxPrice();
            String minPrice = productOfWeekItemList.getMinPrice();

            if (!TextUtils.isEmpty(maxPrice)) {
                // "%,.2f" groups thousands and keeps two decimals in the locale from LocaleUtils,
                // so "1234.5" becomes "1,234.50" under comma grouping, placed after the currency
                // string.
                tvProductOldPrice.setText(getStr(R.string.chf) + String.format(new LocaleUtils().getLocaleCurrency(this), "%,.2f", Double.parseDouble(maxPrice)));
            }
            if (!TextUtils.isEmpty(minPrice)) {
                tvProductNewPrice.setText(getStr(R.string.chf) + String.format(new LocaleUtils().getLocaleCurrency(this), "%,.2f", Double.parseDouble(minPrice)));
            }
            if (productOfWeekItemList.isHasSpecialPrice()) {
                // With a special price, the max price is struck through and the min price is shown
                // next to it. Otherwise the strike flag is cleared with AND NOT, leaving the other
                // paint flags as they are.
                tvProductOldPrice.setPaintFlags(tvProductOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvProductNewPrice.setVisibility(View.VISIBLE);
            } else {
                tvProductOldPrice.setPaintFlags(tvProductOldPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                tvProductNewPrice.setVisibility(View.GONE);
            }
            tvProductName.setText(productOfWeekItemList.getName());

            if (!TextUtils.isEmpty(productOfWeekItemList.getSize_chart()) && !productOfWeekItemList.getSize_chart().equalsIgnoreCase("no_selection")) {
                // The size-chart value is a relative path that is appended to the media base
                // address.
                sizeChartUrl = "https://www.shop.example/pub/media/catalog/product" + productOfWeekItemList.getSize_chart();
            }

            if (!TextUtils.isEmpty(productOfWeekItemList.getShort_description())) {
                // The text is parsed twice: the first pass turns escaped markup such as
                // "&lt;b&gt;New&lt;/b&gt;" into "<b>New</b>", and the second pass renders it as
                // bold.
                String shortDescription = Html.fromHtml(productOfWeekItemList.getShort_description()).toString();
                tvProductDes.setText(Html.fromHtml(shortDescription));
            }
            if (!TextUtils.isEmpty(productOfWeekItemList.getDescription())) {
                String description = Html.fromHtml(productOfWeekItemList.getDescription()).toString();
                tvDetailDes.setText(Html.fromHtml(description));
            }
            // The availability flags change only when configurable products are present; otherwise
            // they keep their earlier values, which start as false.
            if (productOfWeekItemList.getConfigurableProducts() != null) {
                isColorsAvailable = productOfWeekItemList.getConfigurableProducts().isColorAvailable();
                isSizeAvailable = productOfWeekItemList.getConfigurableProducts().isSizeAvailable();
                isBeltSizeAvailable = productOfWeekItemList.getConfigurableProducts().isBeltSizeAvailable();
                isBeltWidthAvailable = productOfWeekItemList.getConfigurableProducts().isBeltWidthAvailable();

                updateSizeAndColor();
            }

        }
    }

    /**
     * Size and belt size share one spinner and one row. If both are available, the belt-size
     * adapter replaces the size adapter. An adapter is set only when its list is non-empty.
     */
    private void updateSizeAndColor() {
        if (isColorsAvailable) {
            rvColour.setVisibility(View.VISIBLE);
            llColor.setVisibility(View.VISIBLE);
        } else {
            rvColour.setVisibility(View.GONE);
            llColor.setVisibility(View.GONE);
        }
        if (isSizeAvailable) {



            llSpnrSize.setVisibility(View.VISIBLE);

            if (sizeList != null && !sizeList.isEmpty()) {
                spSizeSelect.setAdapter(getAdapters(sizeList));
            }

        } else {

            llSpnrSize.setVisibility(View.GONE);

        }
        if (isBeltSizeAvailable) {

            llSpnrSize.setVisibility(View.VISIBLE);

            if (beltSizeList != null && !beltSizeList.isEmpty()) {
                spSizeSelect.setAdapter(getAdapters(beltSizeList));
            }

        } else {

            // This branch hides the row even when regular sizes are available, so the check below
            // shows it again whenever either kind of size applies.
            llSpnrSize.setVisibility(View.GONE);

        }
        if (isSizeAvailable || isBeltSizeAvailable) {
            llSpnrSize.setVisibility(View.VISIBLE);
        }
        if (isBeltWidthAvailable) {
            llSpnrWidth.setVisibility(View.VISIBLE);
            if (beltWidthList != null && !beltWidthList.isEmpty()) {
                spWidthSelect.setAdapter(getAdapters(beltWidthList));
            }

        } else {
            llSpnrWidth.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(sizeChartUrl) && !sizeChartUrl.equalsIgnoreCase("no_selection")) {
            tvSizeChart.setVisibility(View.VISIBLE);
        } else {
            tvSizeChart.setVisibility(View.GONE);
        }
    }


    @Override
    public void setProductDetails(String price, String s) {
        // Only the price is kept; the second argument is not stored.
        this.priceSelected = price;
    }

    /**
     * Rebuilds every dot on each call: all dots start light grey, then the current page turns dark
     * grey. With 3 pages and currentPage 1, the result is grey, dark, grey. currentPage must be
     * below the dot count.
     */
    public void addBottomDots(int currentPage) {
        TextView[] dots = new TextView[viewNotesCountImageSlider];

        vDotsImage.removeAllViews();


        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(getActivity());
            dots[i].setText(R.string.dot);
            dots[i].setTextSize(20);
            dots[i].setTextColor(ContextCompat.getColor(this, R.color.grey_light));
            vDotsImage.addView(dots[i]);
        }

        if (dots.length > 0)
            dots[currentPage].setTextColor(ContextCompat.getColor(this, R.color.grey_dark));


    }

    public void rvAnimation(DiscreteScrollView rvTitle) {

        // The centred image is scaled up to 1.05, neighbouring images shrink toward 0.8, and
        // scaling pivots on the bottom centre.
        rvTitle.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.05f)
                .setMinScale(0.8f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.BOTTOM)
                .build());


    }


    @OnClick(R.id.tvAddToCart)
    public void onClickBuy() {

        validateItemsAndCheckout();
    }

    /**
     * The checks run in order (quantity, size, belt size, width), and the first one that fails
     * shows its message and stops. Size and belt size both read spSizeSelect, since they share
     * that spinner.
     */
    private void validateItemsAndCheckout() {
        if (spQtySelect.getSelectedItemPosition() == 0) {
            showMessage(getStr(R.string.error_label_pls_select_quantity));
        } else if (isSizeAvailable && spSizeSelect.getSelectedItemPosition() == 0) {
            showMessage(getStr(R.string.label_select_size));

        } else if (isBeltSizeAvailable && spSizeSelect.getSelectedItemPosition() == 0) {
            showMessage(getStr(R.string.label_select_belt_size));
        } else if (isBeltWidthAvailable && spWidthSelect.getSelectedItemPosition() == 0) {
            showMessage(getStr(R.string.error_please_select_width));
        } else if (!itemsAddedFlag) {
            selectedQuantity = spQtySelect.getSelectedItem().toString();
            if (isSizeAvailable) {
                selectedSizePosition = spSizeSelect.getSelectedItemPosition() - 1;
                selectedSize = spSizeSelect.getSelectedItem().toString();
            }
            if (isBeltSizeAvailable) {
                selectedBeltSizePosition = spSizeSelect.getSelectedItemPosition() - 1;
                selectedBeltSize = spSizeSelect.getSelectedItem().toString();
            }
            if (isBeltWidthAvailable) {
                selectedBeltWidthPosition = spWidthSelect.getSelectedItemPosition() - 1;
                selectedBeltWidth = spWidthSelect.getSelectedItem().toString();
            }

            // The presenter gets positions without the prompt row, plus the displayed texts.
            // Choices that do not apply keep their -1 or null values.
            iProductDetailsActivityPresenter.updateSelectedData(selectedQuantity, selectedSizePosition, selectedSize, selectedBeltSizePosition, selectedBeltSize, selectedBeltWidthPosition, selectedBeltWidth);

        } else {
            onClickCart();

        }
    }

    @OnClick(R.id.tvSizeChart)
    public void onClickSizeChart() {
        // The URL is put even when it is null, but tvSizeChart is hidden in that case.
        mBundle.putString("sizecharturl", sizeChartUrl);
        startActivity(new Intent(this, SizeChartActivity.class).putExtras(mBundle));
    }

    @OnClick(R.id.tvInfoGraphic)
    public void onClickImageInfo() {
        Intent infoGraphicIntent = new Intent(this, InfoGraphicActivity.class);
        List<Infography> infoGraphicList = iProductDetailsActivityPresenter.getInfoGraphy();
        if (infoGraphicList != null && !infoGraphicList.isEmpty()) {
            // The cast requires the presenter's list to be an ArrayList. An empty or null list
            // launches the infographic screen without adding this key.
            mBundle.putParcelableArrayList("infoGraphic", (ArrayList<? extends Parcelable>) infoGraphicList);
            infoGraphicIntent.putExtras(mBundle);
        }
        startActivity(infoGraphicIntent);
    }

    @OnClick(R.id.tvTitle)
    public void onClicktvTitle() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK combined with NEW_TASK empties the current task and starts MainActivity as
        // its new root, fading between screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @OnClick(R.id.tvCart)
    public void onClickCart() {
        // Without a connection, checkInternet shows a snackbar and the cart screen is not opened.
        if (checkInternet()) {

            startActivity(new Intent(this, CartActivity.class));
        }

    }

    /**
     * Returns the connection state and, when offline, also shows the no-internet snackbar as a
     * side effect.
     */
    public boolean checkInternet() {
        if (!getCodeSnippet().hasNetworkConnection()) {
            showSnackBar(getResources().getString(R.string.no_internet));
            return false;
        } else {
            return true;
        }
    }

    @OnClick(R.id.tvNotify)
    public void onClickNotify() {

        showMessage(getStr(R.string.notification));
    }

    @Override
    public void flagGoToCart(boolean flag) {
        // The size and quantity spinners are locked so the choices sent to the presenter stay on
        // screen, and itemsAddedFlag sends later button presses to the cart.
        tvAddToCart.setText(getResources().getString(R.string.go_to_cart));
        itemsAddedFlag = true;


        spSizeSelect.setEnabled(false);
        spQtySelect.setEnabled(false);


    }

    @Override
    public void updateCart() {
        // The cart quantity is stored as a string. Null or any value of 0 or less hides the badge,
        // and a non-numeric value throws NumberFormatException. For "3", the badge shows 3 and
        // gets a flip animation.
        if (IndeCultureApplication.getInstance().getCartQty() != null && Integer.parseInt(IndeCultureApplication.getInstance().getCartQty()) > 0) {
            tvCart.setVisibility(View.VISIBLE);
            tvCart.setText(String.valueOf(Integer.parseInt(IndeCultureApplication.getInstance().getCartQty())));
            FlipAnimation flipAnimation = new FlipAnimation(vCart, vCart);
            tvCart.setAnimation(flipAnimation);

        } else {
            tvCart.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigateToCart() {
        // Opens the cart after a short delay

        Timer timer = new Timer();
        // The task runs once, 500 ms later, on the Timer's own thread. Cancelling inside run stops
        // that thread after the cart screen is started.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                startActivity(new Intent(ProductDetailsActivity.this, CartActivity.class));

            }
        }, 500);


    }

    @Override
    public void updateSizeList(ArrayList<String> stringList) {
        // The caller's list is stored and changed in place. The prompt inserted at index 0 lines
        // up with the disabled first spinner row and the minus-1 positions in
        // validateItemsAndCheckout.
        sizeList = stringList;
        sizeList.add(0, getStr(R.string.select_size));
    }

    @Override
    public void updateBeltSizeList(ArrayList<String> beltSizeList) {
        this.beltSizeList = beltSizeList;
        this.beltSizeList.add(0, getStr(R.string.select_size));
    }

    @Override
    public void updateBeltWidthList(ArrayList<String> beltWidthList) {
        this.beltWidthList = beltWidthList;
        this.beltWidthList.add(0, getStr(R.string.label_select_belt_width));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge when returning, for example from the cart. The connection result is
        // ignored here; only the snackbar is shown when offline.
        updateCart();
        checkInternet();
    }

    @Override
    public void showInfographic(boolean showInfoGraphic) {
        tvInfoGraphic.setVisibility(showInfoGraphic ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Builds a spinner adapter like the quantity one: the first entry is a disabled prompt, closed
     * items use 12 sp text, and drop-down rows are centred.
     */
    private ArrayAdapter getAdapters(List<String> products) {
        ArrayAdapter<String> selectSizeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, products) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }

            @Override
            @NonNull
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // Cast the item view as text view
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextSize(12); // Set item text size
                // Return the configured view
                return view;
            }

            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // Get the item view
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;

                // Set gravity to center
                tv.setGravity(Gravity.CENTER);

                // Return the configured view
                return view;
            }

        };
        selectSizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return selectSizeAdapter;
    }
}
