/*
 * Shows a design screen that builds a product's front and back appearance by stacking image layers
 * in two containers. A presenter created in onCreate supplies adapters for the two horizontal
 * lists and sends the layer data through jacketData. jacketData stores the product details and
 * calls setInvisibleViews, which rebuilds both stacks with Glide and hides the loading indicator
 * after a timer. The stored fields are later packed into a Bundle for CustomisedProductActivity,
 * and the visible stack can be captured as PNG bytes in mByteArray before ImageDialogActivity
 * opens. Clear and confirm stay disabled until both image lists arrive non-empty.
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.elvevio.R;
import com.elvevio.adapter.VariantAdapter;
import com.elvevio.adapter.VariantItemAdapter;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.Log;
import com.elvevio.model.LiningZip;
import com.elvevio.model.SelectedVariationsModel;
import com.elvevio.model.SnapSize;
import com.elvevio.model.dto.common.CustomMeasurement;
import com.elvevio.model.dto.common.Infography;
import com.elvevio.presenter.DesignLabMainActivityPresenter;
import com.elvevio.presenter.ipresenter.IDesignLabMainActivityPresenter;
import com.elvevio.utils.FlipAnimation;
import com.elvevio.view.iview.IDesignLabMainActivityView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class DesignLabMainActivity extends BaseActivity implements IDesignLabMainActivityView {

  @BindView(R.id.vMain)
  RelativeLayout vMain;
  @BindView(R.id.rvItemLayout)
  RecyclerView rvItemLayout;
  @BindView(R.id.ivDrawerOpenClose)
  ImageView ivDrawerOpenClose;
  @BindView(R.id.vFront)
  RelativeLayout vFront;
  @BindView(R.id.vBack)
  RelativeLayout vBack;
  @BindView(R.id.vCart)
  RelativeLayout vCart;
  @BindView(R.id.rvBottomSlider)
  RecyclerView rvBottomSlider;
  @BindView(R.id.tvToolbarTitle)
  TextView tvToolbarTitle;
  @BindView(R.id.tvClearAll)
  TextView tvClearAll;
  @BindView(R.id.tvConfirmDesign)
  TextView tvConfirmDesign;
  @BindView(R.id.tvCart)
  TextView tvCart;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.pb_loading)
  ProgressBar vProgressBarLoading;
  @BindView(R.id.tvLoading)
  TextView tvLoading;
  /**
   * When true, rvItemLayout is a 3-column grid; when false, it is a horizontal strip.
   * onClickDrawer toggles it, and each change is passed to the presenter.
   */
  private boolean isGrid = false;
  /**
   * A single Bundle is reused for every confirm, so each put overwrites the key written by the
   * previous navigation.
   */
  private Bundle bundle = new Bundle();
  /**
   * Gates onShowPreview: set to true at the end of setInvisibleViews and reset to false when clear
   * is requested.
   */
  private boolean imageReady = false;
  /**
   * Set only when both image lists are non-empty, and never reset here; confirm is blocked until
   * it is true.
   */
  private boolean dataArrived = false;
  private IDesignLabMainActivityPresenter iDesignLabMainActivityPresenter;
  private ArrayList<SelectedVariationsModel> selectedVariationsModel = null;
  private String productName = null;
  private String productID = null;
  private String productQty = null;
  private String sizeChartUrl = null;
  private String productSku = null;
  private String leatherName = null;
  private String colorName = null;
  private String oldPrice;
  private String newPrice;
  private boolean hasSpecialPrice = false;
  private ArrayList<String> firstImageFront;
  private ArrayList<String> firstImageBack;
  private ArrayList<LiningZip> liningList;
  private ArrayList<LiningZip> zipList;
  private ArrayList<SnapSize> snapList;
  private ArrayList<SnapSize> sizeList;
  private ArrayList<Infography> infographies;
  private ArrayList<CustomMeasurement> customMeasurementList;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // init reads the bound views directly, so the content view must already be set and bound by
    // the time super.onCreate returns.
    init();
    iDesignLabMainActivityPresenter = new DesignLabMainActivityPresenter(this);
    iDesignLabMainActivityPresenter.onCreatePresenter(getIntent().getExtras());
    // isGrid starts false, matching the horizontal strip that init() sets.
    iDesignLabMainActivityPresenter.gridOrList(isGrid);
  }

  private void init() {
    // Both actions start disabled; jacketData enables them only after a response with front and
    // back layers.
    tvClearAll.setEnabled(false);
    tvConfirmDesign.setEnabled(false);
    toolbar.setNavigationIcon(R.drawable.ic_back);
    toolbar.setNavigationOnClickListener(v -> onBackPressed());
    tvToolbarTitle.setText(R.string.design_lab);
    tvToolbarTitle.setAllCaps(true);
    Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Lato_Regular.ttf");
    tvToolbarTitle.setTypeface(type);
    tvToolbarTitle.setTextSize(16);
    ivDrawerOpenClose.setImageResource(R.drawable.ic_expand_up);
    // Both lists start as horizontal strips; rvItemLayout later switches between this and a grid
    // in onClickDrawer.
    rvItemLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    rvBottomSlider.setLayoutManager(
        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    updateCart();
  }

  @Override public void setAdapter(VariantAdapter adapter) {
    this.rvItemLayout.setAdapter(adapter);
  }

  @Override public void setAdapter(VariantItemAdapter adapter) {
    this.rvBottomSlider.setAdapter(adapter);
  }

  @Override public void jacketData(ArrayList<String> vFront, ArrayList<String> vBack,
      ArrayList<SelectedVariationsModel> selectedVariationsModels, String productName,
      String productSku, String productID, String sellingprice, String specialPrice,
      boolean hasSpecialPrice, String productQty, String leatherName, String colorName,
      ArrayList<LiningZip> liningList, ArrayList<LiningZip> zipList, ArrayList<SnapSize> snapList,
      ArrayList<SnapSize> sizeList, String sizeCharturl,
      ArrayList<Infography> infographies, ArrayList<CustomMeasurement> customMeasurementsList
  ) {
    // A response with an empty list leaves the buttons disabled and dataArrived false, yet its
    // fields are still stored and the stacks are rebuilt empty.
    if (vFront.size() > 0 && vBack.size() > 0) {
      dataArrived = true;
      tvClearAll.setEnabled(true);
      tvConfirmDesign.setEnabled(true);
    }

    // Indexes vBack with vFront's positions, so vBack must have at least as many entries as
    // vFront; setInvisibleViews relies on the same pairing.
    for (int i = 0; i < vFront.size(); i++) {
      System.out.println("RRR :: " + " = " + vFront.get(i));
      System.out.println("RRR :: " + " = " + vBack.get(i));
    }

    this.firstImageFront = vFront;
    this.firstImageBack = vBack;
    this.selectedVariationsModel = selectedVariationsModels;
    this.productName = productName;
    this.productSku = productSku;
    this.productID = productID;
    this.oldPrice = sellingprice;
    this.newPrice = specialPrice;
    this.hasSpecialPrice = hasSpecialPrice;
    this.productQty = productQty;
    this.leatherName = leatherName;
    this.colorName = colorName;
    this.sizeChartUrl = sizeCharturl;
    this.liningList = liningList;
    this.zipList = zipList;
    this.snapList = snapList;
    this.sizeList = sizeList;
    this.infographies = infographies;
    this.customMeasurementList = customMeasurementsList;
    setInvisibleViews();
  }

  /**
   * scrollToPosition jumps straight to the position without animating.
   */
  @Override public void setBottomBarSmoothScroll(int selected) {
    this.rvBottomSlider.scrollToPosition(selected);
  }

  private void setInvisibleViews() {
    vProgressBarLoading.setVisibility(View.GONE);
    // The display size in pixels becomes Glide's override, so each layer is decoded at screen
    // size; on a 1080x1920 display every layer loads at 1080x1920.
    DisplayMetrics displayMetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    int height = displayMetrics.heightPixels;
    int width = displayMetrics.widthPixels;
    // Old layers are removed first, so new data from the presenter (for example after clearAll)
    // replaces the stacks instead of piling on top of them.
    vFront.removeAllViews();
    vBack.removeAllViews();
    vFront.invalidate();
    vBack.invalidate();
    // The progress indicator appears only when there are layers to load and the activity is not
    // closing.
    if (!isFinishing() && !firstImageFront.isEmpty()) {
      showProgressbar();
    }
    try {
      // Each index r yields one front and one back ImageView with the same request options; later
      // children of a RelativeLayout draw over earlier ones, so list order is stacking order.
      for (int r = 0; r < firstImageFront.size(); r+=1) {
        ImageView imgFront = new ImageView(getActivity());
        ImageView imgBack = new ImageView(getActivity());
        RequestOptions requestOptions = new RequestOptions().priority(Priority.HIGH).override(width, height);
        Glide.with(this)
            .load(firstImageFront.get(r))
            .apply(requestOptions)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgFront);
        Glide.with(this)
            .load(firstImageBack.get(r))
            .apply(requestOptions)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgBack);
        // The last layer is skipped when it repeats the first one
        if (r > 0 && r == firstImageFront.size() - 1 && firstImageFront.get(0).equals(firstImageFront.get(r))) {

        } else {
          // With layers [a, b, a], r = 2 is the last index and matches index 0, so only two views
          // go into each container; the match is tested on the front list but skips the back layer
          // too, and both loads have already started.
          vBack.addView(imgBack);
          vFront.addView(imgFront);
        }
        // After the last layer, a one-shot Timer hides the indicator 2000 ms later; run executes
        // on the Timer's own thread and cancels the Timer so it ends.
        if (r == firstImageFront.size() - 1) {
          Timer timer = new Timer();
          timer.schedule(new TimerTask() {
            @Override public void run() {
              timer.cancel();
              dismissProgressbar();
            }
          }, 2000);
        }
      }
    } catch (Exception e) {
      // Any failure while building layers is printed and ignored, and imageReady still becomes
      // true below.
      e.printStackTrace();
    }
    imageReady = true;
  }

  @Override protected void onPause() {
    super.onPause();
    // Hides the indicator so it is not left showing when the screen returns.
    dismissProgressbar();
  }

  @OnClick(R.id.ivFrontBack) public void onClickRotate() {
    final View vAnimationLayout = findViewById(R.id.vMain);
    final View vFront = findViewById(R.id.vFront);
    final View vBack = findViewById(R.id.vBack);
    // Exactly one of the two faces is visible at a time; if the front is hidden the front is
    // shown, otherwise the back is shown.
    if (vFront.getVisibility() == View.GONE) {
      vFront.setVisibility(View.VISIBLE);
      vBack.setVisibility(View.GONE);
    } else {
      vFront.setVisibility(View.GONE);
      vBack.setVisibility(View.VISIBLE);
    }
    Animation fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fadeout);
    // restrictDuration caps the fade, repeats included, at 1000 ms.
    fadeOutAnimation.restrictDuration(1000);
    vAnimationLayout.startAnimation(fadeOutAnimation);
  }

  @OnClick(R.id.tvClearAll) public void onClickClear() {
    if (checkInternet()) {
      // Previews stay blocked until the presenter's new data runs back through jacketData and
      // setInvisibleViews.
      imageReady = false;
      iDesignLabMainActivityPresenter.clearAll();
    }
  }

  @OnClick(R.id.ivDrawerOpenClose) public void onClickDrawer() {
    isGrid = !isGrid;
    if (isGrid) {
      ivDrawerOpenClose.setImageResource(R.drawable.ic_expand_down);
      // The grid has 3 columns; the icon change shows which way the drawer will toggle next.
      rvItemLayout.setLayoutManager(new GridLayoutManager(this, 3));
    } else {
      ivDrawerOpenClose.setImageResource(R.drawable.ic_expand_up);
      rvItemLayout.setLayoutManager(
          new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }
    iDesignLabMainActivityPresenter.gridOrList(isGrid);
  }

  @OnClick(R.id.tvConfirmDesign) public void onClickConfirmDesign() {
    // Needs both a connection and a non-empty response; without a connection checkInternet has
    // already shown the snackbar.
    if (checkInternet() && dataArrived) {
      navigateToCustomisedProduct();
    }
  }

  /**
   * Returns true when connected; otherwise it shows the no-internet snackbar and returns false, so
   * callers simply skip their action.
   */
  public boolean checkInternet() {
    if (getCodeSnippet().hasNetworkConnection()) {
      return true;
    }
    showSnackBar(getResources().getString(R.string.no_internet));
    return false;
  }

  private void navigateToCustomisedProduct() {
    // The keys are case-sensitive strings that the receiving activity must use exactly, e.g.
    // "leathername" and "sizecharturl" are lowercase.
    bundle.putStringArrayList("vFront", firstImageFront);
    bundle.putStringArrayList("vBack", firstImageBack);
    bundle.putParcelableArrayList("variationsData", selectedVariationsModel);
    bundle.putParcelableArrayList("liningList", liningList);
    bundle.putParcelableArrayList("zipList", zipList);
    bundle.putParcelableArrayList("snapList", snapList);
    bundle.putParcelableArrayList("sizeList", sizeList);
    bundle.putString("productName", productName);
    bundle.putString("productSku", productSku);
    bundle.putString("leathername", leatherName);
    bundle.putString("colorname", colorName);
    bundle.putString("productID", productID);
    bundle.putString("oldPrice", oldPrice);
    bundle.putString("newPrice", newPrice);
    bundle.putBoolean("hasSpecialPrice", hasSpecialPrice);
    bundle.putString("productQty", productQty);
    bundle.putString("sizecharturl", sizeChartUrl);
    bundle.putParcelableArrayList("infoGraphic", infographies);
    bundle.putParcelableArrayList("customMeasurementList", customMeasurementList);
    startActivity(new Intent(this, CustomisedProductActivity.class).putExtras(bundle));
  }

  @Override public void onBackPressed() {
    // Back just finishes this activity, with no confirmation and nothing saved.
    finish();
  }

  @OnClick(R.id.vCart) public void onClickCart() {
    if (checkInternet()) {
      startActivity(new Intent(this, CartActivity.class));
    }
  }

  @OnClick(R.id.vNotify) public void onClickNotify() {
    showMessage("Notification");
  }

  @OnClick(R.id.ivFrontRotate) void onShowFrontPreview() {
    onShowPreview();
  }

  @OnClick(R.id.ivBackRotate) void onShowBackPreview() {
    onShowPreview();
  }

  void onShowPreview() {
    if (imageReady) {
      // Both containers stay disabled until onResume or onActivityResult enables them again; this
      // blocks repeated captures while the preview opens.
      vFront.setEnabled(false);
      vBack.setEnabled(false);
      Bitmap original = null;
      if (vFront.getVisibility() == View.VISIBLE) {
        vFront.setVisibility(View.GONE);
        vFront.setVisibility(View.VISIBLE);
        // Only the visible face is captured; the GONE then VISIBLE toggle comes before the
        // drawing-cache snapshot.
        original = ConvertToBitmap(vFront);
      } else {
        vBack.setVisibility(View.GONE);
        vBack.setVisibility(View.VISIBLE);
        original = ConvertToBitmap(vBack);
      }

      // The drawing cache can be null, for instance when the container has zero size; the preview
      // is then abandoned and the containers stay disabled until the next resume.
      if (original == null) {
        Log.d(TAG, "Bitmap is null");
        return;
      }
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // PNG is lossless, so the quality value of 100 has no effect on the bytes produced.
      original.compress(Bitmap.CompressFormat.PNG, 100, stream);

      // The encoded image is left in mByteArray rather than in the Intent extras.
      mByteArray = stream.toByteArray();

      startActivity(new Intent(this, ImageDialogActivity.class));
      Log.d(TAG, "onShowPreview after");
    }
  }

  /**
   * Turns on the view's drawing cache, builds it and returns that bitmap; the cache stays enabled
   * on the container afterwards.
   */
  protected Bitmap ConvertToBitmap(RelativeLayout container) {
    container.setDrawingCacheEnabled(true);
    container.buildDrawingCache();
    return container.getDrawingCache();
  }

  private void updateCart() {
    // A null count or "0" hides the badge, "3" shows "3", and a non-numeric string makes
    // Integer.parseInt throw NumberFormatException.
    if (IndeCultureApplication.getInstance().getCartQty() != null && Integer.parseInt(
        IndeCultureApplication.getInstance().getCartQty()) > 0) {
      tvCart.setVisibility(View.VISIBLE);
      tvCart.setText(IndeCultureApplication.getInstance().getCartQty());
      FlipAnimation flipAnimation = new FlipAnimation(vCart, vCart);
      tvCart.setAnimation(flipAnimation);
    } else {
      tvCart.setVisibility(View.GONE);
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Refreshes the badge each time the screen returns, so a cart changed in another activity is
    // shown here.
    updateCart();
    vFront.setEnabled(true);
    vBack.setEnabled(true);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Also enables the containers again after a result comes back, the second point where
    // onShowPreview's disabling is undone.
    vFront.setEnabled(true);
    vBack.setEnabled(true);
  }

  /**
   * Returns Layout id for this activity
   *
   * @return R.layout.design_lab_layout
   */
  @Override protected int getLayoutId() {
    return R.layout.design_lab_layout;
  }
}
