/*
 * Shows a customised product with stacked front and back image layers, prices, size and quantity
 * spinners, lining, zip and snap pickers and a summary of the chosen variations, then turns those
 * choices into an add-to-cart request. A presenter created in onCreate receives the launch extras
 * and calls back into this view. sendJacketView fills the screen and stores the product state in
 * fields, the adapter setters attach the lists, and the selection callbacks record which lining
 * and zip were picked. sendCustomisedMeasurement switches between standard-size mode and
 * custom-measurement mode through flagCustomMeasurement and isSizeCheck. Tapping add to cart runs
 * validLiningAndZip before addItemsToCart, which flattens every choice into custom options,
 * attaches a Base64 snapshot of the front layers and passes the request to the presenter.
 * productAddedSuccessfullyFlag then opens the cart after a short delay.
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.elvevio.R;
import com.elvevio.adapter.CustomMeasurementAdapter;
import com.elvevio.adapter.JackteDataAdapter;
import com.elvevio.adapter.LiningAdapter;
import com.elvevio.adapter.SnapsAdapter;
import com.elvevio.adapter.ZipAdapter;
import com.elvevio.adapter.listner.BaseRecyclerAdapterListener;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.Log;
import com.elvevio.model.LiningZip;
import com.elvevio.model.SelectedVariationsModel;
import com.elvevio.model.dto.common.CustomMeasurement;
import com.elvevio.model.dto.common.Infography;
import com.elvevio.model.dto.request.AddToCartItemsRequest;
import com.elvevio.model.dto.request.AddToCartPowRequest;
import com.elvevio.model.dto.request.CustomOptions;
import com.elvevio.model.dto.request.ExtentsionAttributes;
import com.elvevio.model.dto.request.ProductOptionsAddToCartRequest;
import com.elvevio.presenter.CustomisedProductActivityPresenter;
import com.elvevio.presenter.ipresenter.ICustomisedProductActivityPresenter;
import com.elvevio.utils.FlipAnimation;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.fragment.AddMeasurementDialogFragment;
import com.elvevio.view.iview.ICustomisedProductActivityView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CustomisedProductActivity extends BaseActivity implements ICustomisedProductActivityView {


    @BindView(R.id.vFront)
    RelativeLayout vFront;

    @BindView(R.id.vBack)
    RelativeLayout vBack;

    @BindView(R.id.ivFront)
    ImageView ivFront;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.tvProductName)
    TextView tvProductName;

    @BindView(R.id.tvNewPrice)
    TextView tvNewPrice;

    @BindView(R.id.tvProductTitle)
    TextView tvProductTitle;

    @BindView(R.id.tvCustomMes)
    TextView tvCustomMes;

    @BindView(R.id.tvOldPrice)
    TextView tvOldPrice;

    @BindView(R.id.spSize)
    Spinner spSize;

    @BindView(R.id.spQty)
    Spinner spQty;

    @BindView(R.id.tvLining)
    TextView tvLining;

    @BindView(R.id.rvLining)
    RecyclerView rvLining;

    @BindView(R.id.spQtySelect)
    Spinner spQtySelect;

    @BindView(R.id.spSizeSelect)
    Spinner spSizeSelect;

    @BindView(R.id.tvZip)
    TextView tvZip;

    @BindView(R.id.rvZips)
    RecyclerView rvZips;

    @BindView(R.id.tvSnap)
    TextView tvSnap;

    @BindView(R.id.rvSnaps)
    RecyclerView rvSnaps;

    @BindView(R.id.rvJacketDetails)
    RecyclerView rvJacketDetails;

    @BindView(R.id.tvCart)
    TextView tvCart;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.vCart)
    RelativeLayout vCart;

    @BindView(R.id.tvBuyNow)
    TextView tvBuyNow;

    @BindView(R.id.tvAddToCart)
    TextView tvAddToCart;

    @BindView(R.id.includeMeasurementData)
    View includeMeasurementData;

    @BindView(R.id.rvCustomMeasurement)
    RecyclerView rvCustomMeasurement;

    @BindView(R.id.tvCustomisationsMade)
    TextView tvCustomisationsMade;

    @BindView(R.id.tvCustomisationTitle)
    TextView tvCustomisationTitle;

    @BindView(R.id.tvSize)
    TextView tvSize;

    @BindView(R.id.tvSize_chart)
    TextView tvSizeChart;

    @BindView(R.id.tvQty)
    TextView tvQty;

    @BindView(R.id.tvInfoGraphic)
    TextView tvInfoGraphic;

    @BindView(R.id.vselectLay)
    RelativeLayout vselectLay;

    @BindView(R.id.llSizeSelect)
    LinearLayout llSizeSelect;

    @BindView(R.id.expLining)
    ExpandableRelativeLayout expLining;

    @BindView(R.id.expZips)
    ExpandableRelativeLayout expZips;

    @BindView(R.id.expSnaps)
    ExpandableRelativeLayout expSnaps;

    @BindView(R.id.customisationGroupLay)
    LinearLayout customisationGroupLay;

    @BindView(R.id.expCustomisationsMade)
    ExpandableRelativeLayout expCustomisationsMade;

    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScrollView;

    private CustomMeasurementAdapter customMeasurementAdapter;
    private ICustomisedProductActivityPresenter iCustomisedProductActivityPresenter;
    private String productName = null;
    private String oldPrice;
    private boolean hasSpecialPrice = false;
    private String newPrice;
    private String sizeChartUrl = null;
    private String productSku = null;
    /**
     * Holds the arguments for the measurement dialog. sendCustomisedMeasurement replaces it with
     * the dialog's result, and onClickCustomMes puts the size chart URL and measurement list into
     * it before reopening the dialog.
     */
    private Bundle customMesBundle = null;
    private ArrayList<SelectedVariationsModel> selectedVariationsModel = null;
    private ArrayList<LiningZip> liningList = null;
    private ArrayList<Infography> infoGraphicImages;
    private ArrayList<LiningZip> zipList = null;

    /**
     * Becomes true when the dialog reports custom measurements. While true, addItemsToCart sends
     * size "0", the real measurement values and the surcharged price.
     */
    private boolean flagCustomMeasurement = false;

    /**
     * These are indexes into liningList and zipList as reported by the presenter. addItemsToCart
     * uses them directly with get(), so they must stay within the size of those lists.
     */
    private int selectedLining = 0;
    private int selectedZip = 0;
    private List<String> sizeList;
    /**
     * Both flags are set through presenter callbacks. Validation refuses to add to cart until both
     * are true.
     */
    private boolean isZipSelected = false;
    private boolean isLiningSelected = false;
    /**
     * Controls whether validation demands a real size choice. It is false while custom
     * measurements replace the standard size.
     */
    private boolean isSizeCheck = true;
    private ArrayList<CustomMeasurement> customMeasurementList;
    /**
     * When true, the add-to-cart button opens the cart instead of adding, and the measurement
     * dialog will not open. btnClear resets it to false.
     */
    private boolean itemsAddedFlag = false;


    @Override
    protected int getLayoutId() {
        return R.layout.customised_product_layout;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs first so that the layout managers and the visibility defaults exist before the
        // presenter starts calling back into this view.
        init();
        iCustomisedProductActivityPresenter = new CustomisedProductActivityPresenter(this);
        // Hands the launch extras to the presenter. The view methods below receive whatever it
        // derives from them.
        iCustomisedProductActivityPresenter.onCreatePresenter(getIntent().getExtras());
        updateCart();


    }

    private void init() {
        vselectLay.setVisibility(View.VISIBLE);
        expLining.setVisibility(View.VISIBLE);
        expZips.setVisibility(View.VISIBLE);
        includeMeasurementData.setVisibility(View.GONE);

        // Both buttons start disabled. sendJacketView enables them only when both the front and
        // back image lists are non-empty.
        tvAddToCart.setEnabled(false);
        tvBuyNow.setEnabled(false);

        // Flips the snaps panel away from its layout-defined state, whereas the lining and zip
        // panels are only made visible.
        expSnaps.toggle();
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        rvJacketDetails.setLayoutManager(new GridLayoutManager(this, 1));
        rvLining.setLayoutManager(new LinearLayoutManager(getParent(), LinearLayoutManager.HORIZONTAL, false));
        rvZips.setLayoutManager(new LinearLayoutManager(getParent(), LinearLayoutManager.HORIZONTAL, false));
        rvSnaps.setLayoutManager(new LinearLayoutManager(getParent(), LinearLayoutManager.HORIZONTAL, false));

        // Nested scrolling is turned off so these lists move with the outer NestedScrollView
        // instead of scrolling independently.
        rvJacketDetails.setNestedScrollingEnabled(false);
        rvLining.setNestedScrollingEnabled(false);
        rvZips.setNestedScrollingEnabled(false);
        rvSnaps.setNestedScrollingEnabled(false);

        tvToolbarTitle.setAllCaps(true);
        tvToolbarTitle.setText(getStr(R.string.label_your_customized_product));
        tvToolbarTitle.setTextSize(16);
        tvToolbarTitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Lato_Regular.ttf"));

        // Limit the dropdown height of the spinners through the private popup field
        try {
            // Reads the Spinner's private "mPopup" field by reflection. The cast to
            // ListPopupWindow succeeds only in dropdown mode. If the field is missing or the
            // spinner uses another popup type, the exception is caught and the default height
            // remains.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            ListPopupWindow popupWindowQty = (ListPopupWindow) popup.get(spQty);
            ListPopupWindow popupWindowSize = (ListPopupWindow) popup.get(spSize);

            // setHeight takes pixels. This applies to spQty and spSize, whereas the spinners that
            // receive adapters in sendJacketView are spQtySelect and spSizeSelect.
            int height = 500;
            popupWindowQty.setHeight(height);
            popupWindowSize.setHeight(height);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        updateCart();


    }

    /**
     * Receives the product data from the presenter. It copies the data into fields, rebuilds the
     * image layers, formats the prices, fills the size and quantity spinners, shows the
     * info-graphic link and appends the customisation summary.
     */
    @Override
    public void sendJacketView(ArrayList<String> images, ArrayList<String> backimages, String productName, String sku, String productId, String oldPrice, String newPrice, boolean hasSpecialPrice, String type_interne, String size_apparel_group, String dressing_fit, List<String> sizes, String sizeChartUrl, ArrayList<SelectedVariationsModel> selectedVariationsModel, ArrayList<LiningZip> liningList, ArrayList<LiningZip> zipList, ArrayList<Infography> infoGraphicImages, ArrayList<CustomMeasurement> customMeasurementList) {

        // The buttons are only ever enabled here, never disabled, so a later call with empty lists
        // leaves them in whatever state they already had.
        if (images.size() > 0 && backimages.size() > 0) {
            tvAddToCart.setEnabled(true);
            tvBuyNow.setEnabled(true);
        }
        // The loop is bounded by the front list. backimages.get(i) therefore requires the back
        // list to hold at least as many entries, otherwise an IndexOutOfBoundsException is thrown.
        int imageCount = images.size();
        // Both containers are emptied first so that a repeated call replaces the layers instead of
        // stacking new ones on top of old ones.
        vFront.removeAllViews();
        vBack.removeAllViews();
        vFront.invalidate();
        vBack.invalidate();
        this.liningList = liningList;
        this.zipList = zipList;
        this.selectedVariationsModel = selectedVariationsModel;
        this.productSku = sku;
        this.productName = productName;
        this.oldPrice = oldPrice;
        this.newPrice = newPrice;
        this.hasSpecialPrice = hasSpecialPrice;
        this.sizeChartUrl = sizeChartUrl;
        this.infoGraphicImages = infoGraphicImages;
        this.customMeasurementList = customMeasurementList;


        // Each index creates one front and one back ImageView. Children of a RelativeLayout with
        // no positioning rules overlap, so later layers draw over earlier ones and form a
        // composite picture.
        for (int i = 0; i < imageCount; i++) {

            ImageView ivFront = new ImageView(getActivity());
            ImageView ivBack = new ImageView(getActivity());

            // Each iteration shows the progress bar twice and can dismiss it up to three times.
            // Every dismissal is delayed by one second through dismissProgressbarFunc.
            showProgressbar();
            Glide.with(this)
                    .load(images.get(i))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean
                                b) {
                            dismissProgressbarFunc();
                            // Returning false lets Glide carry on with its default handling of the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource
                                dataSource, boolean b) {
                            dismissProgressbarFunc();
                            return false;
                        }
                    })
                    .into(ivFront);

            showProgressbar();
            Glide.with(this)
                    .load(backimages.get(i)).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                    dismissProgressbarFunc();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    dismissProgressbarFunc();
                    return false;
                }
            })
                    .into(ivBack);

            Log.d(TAG, "frontImage" + images.get(i));
            Log.d(TAG, "backImage" + backimages.get(i));

            // A pair is skipped only when it is the last index and its front URL equals the first
            // one. For [a, b, a], indexes 0 and 1 are added and 2 is skipped. For a single image
            // [a], index 0 is both last and equal to itself, so nothing is added. Glide still
            // loads into the detached views.
            if (i != (images.size() - 1) || !images.get(0).equals(images.get(i))) {
                vBack.addView(ivBack);
                vFront.addView(ivFront);
            }

            dismissProgressbarFunc();

        }
        tvProductName.setText(productName);

        // The price strings go through Double.parseDouble, so non-numeric text throws
        // NumberFormatException. "%,.2f" adds grouping and two decimals in the locale LocaleUtils
        // returns, for example "1234.5" becomes "CHF 1,234.50" where comma grouping applies.
        if (!TextUtils.isEmpty(oldPrice))
            tvOldPrice.setText("CHF " + String.format(new LocaleUtils().getLocaleCurrency(this), "%,.2f",
                    Double.parseDouble(oldPrice)));
        if (!TextUtils.isEmpty(newPrice))
            tvNewPrice.setText("CHF " + String.format(new LocaleUtils().getLocaleCurrency(this), "%,.2f",
                    Double.parseDouble(newPrice)));


        // Paint flags persist between calls, so the strike-through is explicitly removed when
        // there is no special price.
        if (hasSpecialPrice) {
            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvNewPrice.setVisibility(View.VISIBLE);
        } else {
            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            tvNewPrice.setVisibility(View.GONE);
        }

        // Index 0 is the hint, so spinner position p shows sizes.get(p - 1). addItemsToCart reads
        // sizeList by spinner position directly, which yields the visible text.
        sizeList = new ArrayList<>();
        sizeList.add(getStr(R.string.select_size));
        sizeList.addAll(sizes);
        List<String> qtyList = new ArrayList<>();
        // Positions 1 to 10 show the matching quantity. addItemsToCart parses the selected text as
        // an integer, which works only because validation has already rejected position 0, whose
        // hint text is not a number.
        qtyList.addAll(Arrays.asList(getStr(R.string.quantity), "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"));
        // The first entry is a hint and cannot be selected
        ArrayAdapter sizeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, sizeList) {

            // Returning false greys out the hint row in the dropdown so it cannot be picked. It
            // still shows as the initial selection.
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        };
        sizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSizeSelect.setAdapter(sizeAdapter);

        ArrayAdapter qtyAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, qtyList) {

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        };
        qtyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spQtySelect.setAdapter(qtyAdapter);

        if (infoGraphicImages != null && !infoGraphicImages.isEmpty()) {
            tvInfoGraphic.setVisibility(View.VISIBLE);
            tvInfoGraphic.setPaintFlags(tvInfoGraphic.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            tvInfoGraphic.setVisibility(View.GONE);
        }

        // setCustomisedData appends rows without clearing the group first, so each call adds
        // another set of rows.
        setCustomisedData(selectedVariationsModel);
    }

    /**
     * java.util.Timer runs the task on its own background thread after 1000 ms, not on the UI
     * thread. Each call creates a new Timer.
     */
    private void dismissProgressbarFunc() {
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                dismissProgressbar();
            }
        }, 1000);
    }

    @Override
    public void setJacketDataAdapter(JackteDataAdapter jackteDataAdapter) {
        rvJacketDetails.setAdapter(jackteDataAdapter);
    }

    @Override
    public void setLiningAdapter(LiningAdapter liningAdapter) {
        rvLining.setAdapter(liningAdapter);
    }

    @Override
    public void setZipAdapter(ZipAdapter zipAdapter) {
        rvZips.setAdapter(zipAdapter);
    }

    @Override
    public void setSnapAdapter(SnapsAdapter snapsAdapter) {
        rvSnaps.setAdapter(snapsAdapter);
    }

    /**
     * This is the result callback of the measurement dialog. "iscustomflag" is parsed with
     * Boolean.parseBoolean, so only "true" in any case enables custom mode. If the bundle is null
     * or has no flag, only customMesBundle changes, and onClickCustomMes later replaces a null
     * with a new Bundle.
     */
    @Override
    public void sendCustomisedMeasurement(Bundle bundle) {
        customMesBundle = new Bundle();
        // The caller's bundle itself is kept, so the values onClickCustomMes puts in later are
        // written into that same object.
        customMesBundle = bundle;
        if (bundle != null && bundle.getString("iscustomflag") != null) {
            flagCustomMeasurement = Boolean.parseBoolean(bundle.getString("iscustomflag"));
            if (flagCustomMeasurement) {
                if (bundle.containsKey("customMeasurementList")) {
                    customMeasurementList = bundle.getParcelableArrayList("customMeasurementList");
                }
                includeMeasurementData.setVisibility(View.VISIBLE);
                // bindMeasurementData reads customMeasurementList, so the list has to be replaced
                // from the bundle before this call.
                bindMeasurementData();
                isSizeCheck = false;
            } else {
                isSizeCheck = true;
            }
        }
    }

    private void bindMeasurementData() {

        // A fresh adapter is built on every call from the current list, then laid out as a
        // two-column grid.
        customMeasurementAdapter = new CustomMeasurementAdapter(customMeasurementList, customMeasurementAdapterListener);

        rvCustomMeasurement.setLayoutManager(new GridLayoutManager(this, 2));
        rvCustomMeasurement.setAdapter(customMeasurementAdapter);

    }

    /**
     * Clicking a measurement item has no effect on this screen.
     */
    private BaseRecyclerAdapterListener<CustomMeasurement> customMeasurementAdapterListener = new BaseRecyclerAdapterListener<CustomMeasurement>() {

        @Override
        public void onClickItem(CustomMeasurement measurement) {

        }
    };

    @Override
    public void selectedLining(int position) {
        selectedLining = position;

    }

    @Override
    public void selectedZip(int position) {
        selectedZip = position;
    }

    /**
     * The application singleton holds the cart quantity as a string, and Integer.parseInt throws
     * on non-numeric text. A value of "3" shows a badge reading 3, while "0" or null hides the
     * badge.
     */
    @Override
    public void updateCart() {
        if (IndeCultureApplication.getInstance().getCartQty() != null && Integer.parseInt(IndeCultureApplication.getInstance().getCartQty()) > 0) {
            tvCart.setVisibility(View.VISIBLE);
            tvCart.setText(String.valueOf(Integer.parseInt(IndeCultureApplication.getInstance().getCartQty())));

            // The same container is passed as both views of the flip, and the animation is
            // attached to the badge with setAnimation.
            FlipAnimation flipAnimation = new FlipAnimation(vCart, vCart);


            tvCart.setAnimation(flipAnimation);

        } else
            tvCart.setVisibility(View.GONE);
    }

    /**
     * Only a true flag triggers navigation, which happens after the 500 ms delay below.
     */
    @Override
    public void productAddedSuccessfullyFlag(boolean flag) {
        if (flag) {
            navigateToCartInDelay();
        }
    }

    @Override
    public void isLiningSelected(boolean isLiningSelected) {
        this.isLiningSelected = isLiningSelected;
    }

    @Override
    public void setZipSelected(boolean isZipSelected) {
        this.isZipSelected = isZipSelected;
    }


    /**
     * Hides the standard size controls. btnClear makes them visible again.
     */
    @Override
    public void onChangeSizeView() {
        llSizeSelect.setVisibility(View.GONE);
        tvCustomMes.setVisibility(View.GONE);
        tvSizeChart.setVisibility(View.GONE);
    }

    /**
     * The Handler is bound to the main looper, so the runnable runs on the UI thread. The runnable
     * is kept in a field so onDestroy can cancel that exact instance.
     */
    private final Handler navigateHandler = new Handler(Looper.getMainLooper());

    private final Runnable navigateToCartRunnable = () -> startActivity(new Intent(CustomisedProductActivity.this, CartActivity.class));

    private void navigateToCartInDelay() {
        navigateHandler.postDelayed(navigateToCartRunnable, 500);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops CartActivity from being started after this screen
        // has been destroyed.
        navigateHandler.removeCallbacks(navigateToCartRunnable);
        super.onDestroy();
    }

    /**
     * Does nothing unless validation passes. Otherwise it requires selectedVariationsModel,
     * liningList, zipList and customMeasurementList to be non-null, and the lining and zip indexes
     * to be in range. The request nests as custom options, then extension attributes, then product
     * options, then items, then the outer request.
     */
    private void addItemsToCart() {

        if (validLiningAndZip()) {


            Log.d(TAG, "npQty" + spQtySelect.getSelectedItem());
            Log.d(TAG, "oldPrice" + oldPrice);
            Log.d(TAG, "newPrice" + newPrice);
            Log.d(TAG, "hasSpecialPrice" + hasSpecialPrice);
            Log.d(TAG, "productName" + productName);
            Log.d(TAG, "productSku" + productSku);

            StringBuilder sbJsonName = new StringBuilder();
            StringBuilder sbJsonId = new StringBuilder();

            // Builds "name=value" pairs joined by ";" with no trailing separator. For example,
            // variations Collar/Round and Sleeve/Long give "Collar=Round;Sleeve=Long". sbJsonId
            // follows the same pattern with designId=variationId. An empty list yields empty
            // strings.
            for (int i = 0; i < selectedVariationsModel.size(); i++) {
                if (i == selectedVariationsModel.size() - 1) {
                    sbJsonName.append(selectedVariationsModel.get(i).getName())
                            .append("=")
                            .append(selectedVariationsModel.get(i).getValue());
                    sbJsonId.append(selectedVariationsModel.get(i).getDesignId()).append("=")
                            .append(selectedVariationsModel.get(i).getVariationId());

                } else {
                    sbJsonName.append(selectedVariationsModel.get(i).getName())
                            .append("=")
                            .append(selectedVariationsModel.get(i).getValue()).append(";");

                    sbJsonId.append(selectedVariationsModel.get(i).getDesignId()).append("=")
                            .append(selectedVariationsModel.get(i).getVariationId()).append(";");


                }
            }


            Log.d(TAG, "variationData" + sbJsonName);
            Log.d(TAG, "variationIds" + sbJsonId);
            Log.d(TAG, "selectedLining" + liningList.get(selectedLining).getLabel());
            Log.d(TAG, "selectedZip" + zipList.get(selectedZip).getLabel());
            // Custom mode sends size "0". Otherwise the spinner text is sent, which may still be
            // the hint when isSizeCheck is false.
            String size = "0";
            if (!flagCustomMeasurement) {
                size = sizeList.get(spSizeSelect.getSelectedItemPosition());
            }

            // Every measurement key is emitted. Only custom mode carries the real values, so keys
            // chest and waist give "chest=98;waist=82" in custom mode but "chest=0;waist=0" in
            // standard mode.
            StringBuilder sbCustmsg = new StringBuilder();
            for (int i = 0; i < customMeasurementList.size(); i++) {


                if (flagCustomMeasurement) {
                    if (i == customMeasurementList.size() - 1) {
                        sbCustmsg.append(customMeasurementList.get(i).getKey())
                                .append("=")
                                .append(customMeasurementList.get(i).getValue());
                    } else {
                        sbCustmsg.append(customMeasurementList.get(i).getKey())
                                .append("=")
                                .append(customMeasurementList.get(i).getValue()).append(";");
                    }
                } else {
                    if (i == customMeasurementList.size() - 1) {
                        sbCustmsg.append(customMeasurementList.get(i).getKey())
                                .append("=0");
                    } else {
                        sbCustmsg.append(customMeasurementList.get(i).getKey())
                                .append("=0").append(";");
                    }

                }

            }


            // Snapshots the front layer stack from the view's drawing cache, compresses it as JPEG
            // at quality 100 and encodes it with flag 0, which is Base64.DEFAULT and inserts line
            // breaks.
            Bitmap bitmap = ConvertToBitmap(vFront);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            String encoded = Base64.encodeToString(stream.toByteArray(), 0);

            Log.d(TAG, "encoded" + encoded);

            // The option ids are the string keys the request carries. Eight options are added in a
            // fixed order: lining, zip, size, variation names, variation ids, image, quantity and
            // measurements.
            ArrayList<CustomOptions> option = new ArrayList<>();
            CustomOptions liningCustomOption = new CustomOptions();
            liningCustomOption.setOptionId("lining");
            liningCustomOption.setOptionValue(liningList.get(selectedLining).getLabel());
            option.add(liningCustomOption);

            CustomOptions zipCustomOption = new CustomOptions();
            zipCustomOption.setOptionId("zips-type1");
            zipCustomOption.setOptionValue(zipList.get(selectedZip).getLabel());
            option.add(zipCustomOption);

            CustomOptions size_apparel_group_CustomOption = new CustomOptions();
            size_apparel_group_CustomOption.setOptionId("size");
            size_apparel_group_CustomOption.setOptionValue(size);
            option.add(size_apparel_group_CustomOption);


            CustomOptions jsonNamevar = new CustomOptions();
            jsonNamevar.setOptionId("jsonNameVal");
            jsonNamevar.setOptionValue(sbJsonName.toString());
            option.add(jsonNamevar);

            CustomOptions jsonidVal = new CustomOptions();
            jsonidVal.setOptionId("jsonidVal");
            jsonidVal.setOptionValue(sbJsonId.toString());
            option.add(jsonidVal);

            CustomOptions CustomImage = new CustomOptions();
            CustomImage.setOptionId("customImagepath");
            CustomImage.setOptionValue(encoded);
            option.add(CustomImage);


            CustomOptions qty = new CustomOptions();
            qty.setOptionId("qty");
            qty.setOptionValue(String.valueOf(spQtySelect.getSelectedItem()));
            option.add(qty);


            CustomOptions customMesarr = new CustomOptions();
            customMesarr.setOptionId("customMeasure");
            customMesarr.setOptionValue(sbCustmsg.toString());
            option.add(customMesarr);

            ExtentsionAttributes extentsionAttributes = new ExtentsionAttributes();
            extentsionAttributes.setCustomOptions(option);

            ProductOptionsAddToCartRequest productOptionsAddToCartRequest = new ProductOptionsAddToCartRequest();
            productOptionsAddToCartRequest.setExtentsionAttributes(extentsionAttributes);

            AddToCartItemsRequest addToCartItemsRequest = new AddToCartItemsRequest();
            addToCartItemsRequest.setSku(productSku);
            // The quantity appears twice: as a parsed integer here and as text in the "qty"
            // option.
            addToCartItemsRequest.setQty(Integer.parseInt(spQtySelect.getSelectedItem().toString()));
            addToCartItemsRequest.setName(productName);
            String finalPrice;
            if (hasSpecialPrice) {
                finalPrice = newPrice;
            } else {
                finalPrice = oldPrice;
            }
            // Custom measurements add a surcharge to the price
            if (flagCustomMeasurement) {
                // The custom-measurement surcharge is added to whichever base price was chosen.
                // For example, "450" becomes "600.0", because String.valueOf on a double keeps the
                // decimal.
                double finalCustomPrice = 150.0;
                String customPrice = String.valueOf(Double.parseDouble(finalPrice) + finalCustomPrice);
                addToCartItemsRequest.setPrice(customPrice);
                Log.d(TAG, "PriceCustom==" + customPrice);
            } else {
                addToCartItemsRequest.setPrice(finalPrice);
                Log.d(TAG, "Price==" + finalPrice);
            }


            // A login role of exactly "User" uses the customer cart id. Any other value, including
            // empty, uses the guest cart id.
            if (!TextUtils.isEmpty(IndeCultureApplication.getInstance().getLoggedInAs()) && IndeCultureApplication.getInstance().getLoggedInAs().equals("User")) {
                addToCartItemsRequest.setQuote_id(IndeCultureApplication.getInstance().getCartId());
            } else {
                addToCartItemsRequest.setQuote_id(IndeCultureApplication.getInstance().getGuestCartId());
            }

            addToCartItemsRequest.setProductOptionsAddToCartRequest(productOptionsAddToCartRequest);

            AddToCartPowRequest addToCartPowRequest = new AddToCartPowRequest();
            addToCartPowRequest.setAddToCartItemsRequest(addToCartItemsRequest);
            iCustomisedProductActivityPresenter.addToCartRequest(addToCartPowRequest, true);
        }

    }

    /**
     * Checks quantity, then size (only when isSizeCheck is true), then lining, then zip. It stops
     * at the first failure with a message. Lining and zip failures turn their header red and
     * scroll to it, and passing those checks restores the normal background.
     */
    private boolean validLiningAndZip() {
        boolean status = true;
        if (spQtySelect.getSelectedItemPosition() == 0) {
            showMessage(getStr(R.string.select_quantity));
            return false;
        }

        if (isSizeCheck) {
            if (spSizeSelect.getSelectedItemPosition() == 0) {
                showMessage(getStr(R.string.select_size_val));
                return false;
            }
        }
        if (!isLiningSelected) {
            tvLining.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_error_red));
            try {
                // The scroll target is the header's top within its parent plus the grandparent's
                // top within its own parent. A cast failure or a null parent is caught, and the
                // message is still shown.
                int top = ((View) tvLining.getParent().getParent()).getTop() + tvLining.getTop();
                nestedScrollView.smoothScrollTo(0, top);
            } catch (Exception e) {
                e.printStackTrace();
            }
            showMessage(getStr(R.string.select_lining));
            return false;
        } else {
            tvLining.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_spinner));
        }

        if (!isZipSelected) {
            tvZip.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_error_red));
            try {
                int top = ((View) tvZip.getParent().getParent()).getTop() + tvZip.getTop();
                nestedScrollView.smoothScrollTo(0, top);
            } catch (Exception e) {
                e.printStackTrace();
            }
            status = false;
            showMessage(getStr(R.string.select_zip));
            return status;
        } else {
            tvZip.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_spinner));
        }

        return status;

    }

    /**
     * Returns the screen to standard-size mode and blanks every measurement value. The values stay
     * blank in customMesBundle's list as well, because it holds the same list instance.
     */
    @OnClick(R.id.tvClear)
    public void btnClear() {
        itemsAddedFlag = false;
        tvCustomMes.setVisibility(View.VISIBLE);
        llSizeSelect.setVisibility(View.VISIBLE);
        tvSizeChart.setVisibility(View.VISIBLE);
        includeMeasurementData.setVisibility(View.GONE);

        flagCustomMeasurement = false;
        isSizeCheck = true;
        for (int i = 0; i < customMeasurementList.size(); i++) {
            customMeasurementList.get(i).setValue("");
        }
    }


    @OnClick(R.id.tvAddToCart)
    public void onClickAddToCart() {
        // When itemsAddedFlag is set, the button acts as a shortcut to the cart.
        if (itemsAddedFlag) {
            onClickCart();
        } else {
            addItemsToCart();
        }
    }

    @OnClick(R.id.ivRotate)
    public void onClickRotate() {

        // The views are looked up again by id. vFront and vBack are the same views as the bound
        // fields.
        View mainlayout = findViewById(R.id.vMain);
        View viewFront = findViewById(R.id.vFront);
        View viewBack = findViewById(R.id.vBack);
        if (viewFront.getVisibility() == View.GONE) {
            viewFront.setVisibility(View.VISIBLE);
            viewBack.setVisibility(View.GONE);
        } else {
            viewFront.setVisibility(View.GONE);
            viewBack.setVisibility(View.VISIBLE);

        }
        // Only the visibility swap matters for the result. The fade animation plays on vMain, and
        // restrictDuration caps it at 1000 ms.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fadeout);

        animation.restrictDuration(1000);

        mainlayout.startAnimation(animation);
    }

    @OnClick(R.id.tvCustomisationsMade)
    public void onCLickCM() {

        // The arrow icon is chosen from isExpanded as read immediately after the toggle.
        expCustomisationsMade.toggle();
        if (expCustomisationsMade.isExpanded()) {
            tvCustomisationsMade.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_drop_down), null);
        } else {
            tvCustomisationsMade.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_drop_up), null);
        }

    }

    @OnClick(R.id.tvLining)
    public void onClickLining() {
        expLining.toggle();
        if (expLining.isExpanded()) {
            tvLining.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_drop_down), null);
        } else {
            // When the panel is not expanded after the toggle, the list is scrolled back to the
            // current lining index.
            rvLining.scrollToPosition(selectedLining);
            tvLining.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_drop_up), null);
        }

    }

    @OnClick(R.id.tvZip)
    public void onClickZips() {
        expZips.toggle();
        if (expZips.isExpanded()) {
            tvZip.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_drop_down), null);
        } else {
            // Same pattern as the lining panel: the list is scrolled back to the stored zip index.
            rvZips.scrollToPosition(selectedZip);
            tvZip.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_drop_up), null);
        }

    }

    @OnClick(R.id.tvSnap)
    public void onClickSnaps() {

        expSnaps.toggle();
        if (expSnaps.isExpanded()) {
            tvSnap.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_drop_down), null);
        } else {
            tvSnap.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_drop_up), null);
        }
    }


    @OnClick(R.id.tvSize_chart)
    public void onClickSizeChart() {
        Log.d(TAG, "sizeChartUrl" + sizeChartUrl);
        Bundle bundle = new Bundle();
        // The URL may still be null if sendJacketView has not run yet.
        bundle.putString("sizecharturl", sizeChartUrl);
        Intent sizechart = new Intent(getActivity(), SizeChartActivity.class).putExtras(bundle);
        startActivity(sizechart);
    }

    /**
     * Bound by a raw resource id, this starts InfoGraphicActivity without extras, unlike
     * onClickInfoGraphic.
     */
    @OnClick(2131886508)
    public void onClickImageInfo() {
        startActivity(new Intent(CustomisedProductActivity.this, InfoGraphicActivity.class));
    }


    /**
     * The dialog reports back through sendCustomisedMeasurement because this activity is
     * registered as its measurement view. Reusing customMesBundle hands the earlier result back
     * into the dialog.
     */
    @OnClick({R.id.tvSelectMeasure, R.id.tvCustomMes})
    public void onClickCustomMes() {
        if (!itemsAddedFlag) {
            AddMeasurementDialogFragment addMeasurementDialogFragment = new AddMeasurementDialogFragment();
            addMeasurementDialogFragment.setIMeasurementView(this);
            addMeasurementDialogFragment.setCancelable(true);
            if (customMesBundle == null) {
                customMesBundle = new Bundle();
            }
            customMesBundle.putString("sizecharturl", sizeChartUrl);
            customMesBundle.putParcelableArrayList("customMeasurementList", customMeasurementList);
            addMeasurementDialogFragment.setArguments(customMesBundle);
            addMeasurementDialogFragment.show(getSupportFragmentManager(), "Add Measurement");

        }
    }

    @OnClick(R.id.vCart)
    public void onClickCart() {
        if (checkInternet()) {
            startActivity(new Intent(CustomisedProductActivity.this, CartActivity.class));
        }

    }

    @OnClick(R.id.tvNotify)
    public void onClickNotify() {
        showMessage(getStr(R.string.notification));

    }

    /**
     * Both the image and its container open a preview of whichever side is currently visible.
     */
    @OnClick({R.id.ivFront, R.id.vFront})
    void onShowFrontPreview() {
        onShowPreview();
    }

    @OnClick({R.id.ivBack, R.id.vBack})
    void onShowBackPreview() {
        onShowPreview();
    }


    @OnClick(R.id.tvInfoGraphic)
    public void onClickInfoGraphic() {
        Intent intent = new Intent(CustomisedProductActivity.this, InfoGraphicActivity.class);
        // The images are attached only when there are some, so the started screen may receive no
        // extras.
        if (infoGraphicImages != null && !infoGraphicImages.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("infoGraphic", infoGraphicImages);
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    /**
     * Takes a PNG of the visible side and stores the bytes in mByteArray instead of putting them
     * on the intent.
     */
    void onShowPreview() {

        Bitmap bitmap = vFront.getVisibility() == View.VISIBLE ? ConvertToBitmap(vFront) : ConvertToBitmap(vBack);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        mByteArray = stream.toByteArray();
        Intent intent = new Intent(CustomisedProductActivity.this, ImageDialogActivity.class);
        startActivity(intent);

    }

    /**
     * The returned bitmap belongs to the view's drawing cache, so callers compress it immediately
     * rather than keeping it.
     */
    protected Bitmap ConvertToBitmap(RelativeLayout relativeLayout) {
        relativeLayout.setDrawingCacheEnabled(true);
        relativeLayout.buildDrawingCache();
        return relativeLayout.getDrawingCache();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateCart();
        // The result is ignored here. The call only shows the offline snackbar.
        checkInternet();
    }

    /**
     * Returns true when a network connection exists. Otherwise it shows the no-internet snackbar
     * and returns false.
     */
    public boolean checkInternet() {
        boolean status = false;
        if (getCodeSnippet().hasNetworkConnection()) {
            status = true;
        } else {
            showSnackBar(getResources().getString(R.string.no_internet));

        }
        return status;
    }


    /**
     * Adds one row per variation: a label with a star icon and a value rendered from HTML, each
     * half the screen width wide.
     */
    public void setCustomisedData(ArrayList<SelectedVariationsModel> selectedVariationsModel) {

        customisationGroupLay.setVisibility(View.VISIBLE);
        tvCustomisationTitle.setVisibility(View.VISIBLE);
        customisationGroupLay.invalidate();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Half of the screen's pixel width, so a 1080-pixel-wide display gives two 540-pixel
        // columns.
        int width = displaymetrics.widthPixels / 2;
        for (int i = 0; i < selectedVariationsModel.size(); i++) {

            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setPadding(10, 20, 10, 20);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            TextView tvLable = new TextView(getActivity());
            tvLable.setWidth(width);
            tvLable.setAllCaps(false);
            tvLable.setCompoundDrawablePadding(10);
            tvLable.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_star), null, null, null);
            tvLable.setTextColor(getResources().getColor(R.color.black));
            TextView tvLableValue = new TextView(getActivity());

            String lable = selectedVariationsModel.get(i).getName();
            String lablevalue = selectedVariationsModel.get(i).getValue();
            tvLable.setText(lable);
            // Html.fromHtml lets values that contain markup display formatted instead of as raw
            // tags.
            tvLableValue.setText(Html.fromHtml(lablevalue));

            tvLableValue.setWidth(width);
            linearLayout.addView(tvLable);
            linearLayout.addView(tvLableValue);
            customisationGroupLay.addView(linearLayout);
        }


    }

    /**
     * Bound by a raw resource id. Clicking it does nothing.
     */
    @OnClick(2131886819)
    public void onClicktvTitle() {
    }


}
