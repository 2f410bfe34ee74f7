/*
 * Wires CustomisedProductActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's fields. Views that respond to taps get a debounced click listener
 * that calls an activity method. Every clickable view is also kept here, so unbind can later null
 * the activity's fields, remove each listener and drop the references. unbind may be called only
 * once per binding.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.elvevio.R;

public class CustomisedProductActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value tells a second unbind call that the
   * bindings are already gone.
   */
  private CustomisedProductActivity target;

  /**
   * Each ...ClickView field holds a view that got a listener, so unbind can detach it. btnClear,
   * ivRotate, imgInfo, BtnEdit and vNotify are held only here, because the activity has no field
   * for them.
   */
  private View vFrontClickView;
  private View vBackClickView;
  private View ivFrontClickView;
  private View ivBackClickView;
  private View tvLiningClickView;
  private View tvZipClickView;
  private View tvSnapClickView;
  private View tvCustomisationsMadeClickView;
  private View tvCustomMesClickView;
  private View tvAddToCartClickView;
  private View vCartClickView;
  private View tvToolbarTitleClickView;
  private View tvSizeChartClickView;
  private View tvInfoGraphicClickView;
  private View btnClearClickView;
  private View ivRotateClickView;
  private View imgInfoClickView;
  private View BtnEditClickView;
  private View vNotifyClickView;

  @UiThread
  public CustomisedProductActivity_ViewBinding(CustomisedProductActivity target) {
    // Uses the window's decor view as the search root. The activity's layout must already be set,
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomisedProductActivity_ViewBinding(final CustomisedProductActivity target,
      View source) {
    this.target = target;

    // Reused for each view that is both stored in a field and given a click listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // description names the field in that error message.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nestedScrollView'", NestedScrollView.class);
    // Views that are both fields and click targets are found once as a plain View. The view is
    // then cast for the field, kept for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.vFront, "field 'vFront' and method 'onShowFrontPreview'");
    target.vFront = Utils.castView(view, R.id.vFront, "field 'vFront'", RelativeLayout.class);
    vFrontClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before it re-enables
    // itself on the main thread. A quick double tap therefore calls the method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowFrontPreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.vBack, "field 'vBack' and method 'onShowBackPreview'");
    target.vBack = Utils.castView(view, R.id.vBack, "field 'vBack'", RelativeLayout.class);
    vBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowBackPreview();
      }
    });
    // ivFront and vFront both open the front preview, and ivBack and vBack below both open the
    // back preview. Tapping either the image or its container has the same effect.
    view = Utils.findRequiredView(source, R.id.ivFront, "field 'ivFront' and method 'onShowFrontPreview'");
    target.ivFront = Utils.castView(view, R.id.ivFront, "field 'ivFront'", ImageView.class);
    ivFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowFrontPreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onShowBackPreview'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowBackPreview();
      }
    });
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tvProductTitle, "field 'tvProductTitle'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tvNewPrice, "field 'tvNewPrice'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvJacketDetails = Utils.findRequiredViewAsType(source, R.id.rvJacketDetails, "field 'rvJacketDetails'", RecyclerView.class);
    // The expandable layouts for customisations, lining, zips and snaps are bound next to their
    // header TextViews. The header taps call the activity methods that work with these sections.
    target.expCustomisationsMade = Utils.findRequiredViewAsType(source, R.id.expCustomisationsMade, "field 'expCustomisationsMade'", ExpandableRelativeLayout.class);
    // The handler name onCLickCM is used exactly as the activity declares it. The description
    // string must name it the same way for error messages.
    view = Utils.findRequiredView(source, R.id.tvCustomisationsMade, "field 'tvCustomisationsMade' and method 'onCLickCM'");
    target.tvCustomisationsMade = Utils.castView(view, R.id.tvCustomisationsMade, "field 'tvCustomisationsMade'", TextView.class);
    tvCustomisationsMadeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickCM();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLining, "field 'tvLining' and method 'onClickLining'");
    target.tvLining = Utils.castView(view, R.id.tvLining, "field 'tvLining'", TextView.class);
    tvLiningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLining();
      }
    });
    target.expLining = Utils.findRequiredViewAsType(source, R.id.expLining, "field 'expLining'", ExpandableRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvZip, "field 'tvZip' and method 'onClickZips'");
    target.tvZip = Utils.castView(view, R.id.tvZip, "field 'tvZip'", TextView.class);
    tvZipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickZips();
      }
    });
    target.expZips = Utils.findRequiredViewAsType(source, R.id.expZips, "field 'expZips'", ExpandableRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSnap, "field 'tvSnap' and method 'onClickSnaps'");
    target.tvSnap = Utils.castView(view, R.id.tvSnap, "field 'tvSnap'", TextView.class);
    tvSnapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSnaps();
      }
    });
    target.expSnaps = Utils.findRequiredViewAsType(source, R.id.expSnaps, "field 'expSnaps'", ExpandableRelativeLayout.class);
    target.rvLining = Utils.findRequiredViewAsType(source, R.id.rvLining, "field 'rvLining'", RecyclerView.class);
    target.rvSnaps = Utils.findRequiredViewAsType(source, R.id.rvSnaps, "field 'rvSnaps'", RecyclerView.class);
    target.rvZips = Utils.findRequiredViewAsType(source, R.id.rvZips, "field 'rvZips'", RecyclerView.class);
    target.spSize = Utils.findRequiredViewAsType(source, R.id.spSize, "field 'spSize'", Spinner.class);
    target.spQty = Utils.findRequiredViewAsType(source, R.id.spQty, "field 'spQty'", Spinner.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", TextView.class);
    // tvCustomMes and, further down, BtnEdit both call onClickCustomMes, so either view starts the
    // same action.
    view = Utils.findRequiredView(source, R.id.tvCustomMes, "field 'tvCustomMes' and method 'onClickCustomMes'");
    target.tvCustomMes = Utils.castView(view, R.id.tvCustomMes, "field 'tvCustomMes'", TextView.class);
    tvCustomMesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustomMes();
      }
    });
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddToCart, "field 'tvAddToCart' and method 'onClickAddToCart'");
    target.tvAddToCart = Utils.castView(view, R.id.tvAddToCart, "field 'tvAddToCart'", TextView.class);
    tvAddToCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddToCart();
      }
    });
    target.tvBuyNow = Utils.findRequiredViewAsType(source, R.id.tvBuyNow, "field 'tvBuyNow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vCart, "field 'vCart' and method 'onClickCart'");
    target.vCart = Utils.castView(view, R.id.vCart, "field 'vCart'", RelativeLayout.class);
    vCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCart();
      }
    });
    target.vselectLay = Utils.findRequiredViewAsType(source, R.id.vselectLay, "field 'vselectLay'", RelativeLayout.class);
    target.spQtySelect = Utils.findRequiredViewAsType(source, R.id.spQtySelect, "field 'spQtySelect'", Spinner.class);
    target.spSizeSelect = Utils.findRequiredViewAsType(source, R.id.spSizeSelect, "field 'spSizeSelect'", Spinner.class);
    // Bound as a plain View with no type check, because any view type in the layout is accepted
    // for this field.
    target.includeMeasurementData = Utils.findRequiredView(source, R.id.includeMeasurementData, "field 'includeMeasurementData'");
    view = Utils.findRequiredView(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle' and method 'onClicktvTitle'");
    target.tvToolbarTitle = Utils.castView(view, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    tvToolbarTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvTitle();
      }
    });
    target.llSizeSelect = Utils.findRequiredViewAsType(source, R.id.llSizeSelect, "field 'llSizeSelect'", LinearLayout.class);
    // The layout id tvSize_chart differs from the field name tvSizeChart. The id must match the
    // layout and the field name must match the activity.
    view = Utils.findRequiredView(source, R.id.tvSize_chart, "field 'tvSizeChart' and method 'onClickSizeChart'");
    target.tvSizeChart = Utils.castView(view, R.id.tvSize_chart, "field 'tvSizeChart'", TextView.class);
    tvSizeChartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSizeChart();
      }
    });
    target.customisationGroupLay = Utils.findRequiredViewAsType(source, R.id.customisationGroupLay, "field 'customisationGroupLay'", LinearLayout.class);
    target.tvCustomisationTitle = Utils.findRequiredViewAsType(source, R.id.tvCustomisationTitle, "field 'tvCustomisationTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvInfoGraphic, "field 'tvInfoGraphic' and method 'onClickInfoGraphic'");
    target.tvInfoGraphic = Utils.castView(view, R.id.tvInfoGraphic, "field 'tvInfoGraphic'", TextView.class);
    tvInfoGraphicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfoGraphic();
      }
    });
    target.rvCustomMeasurement = Utils.findRequiredViewAsType(source, R.id.rvCustomMeasurement, "field 'rvCustomMeasurement'", RecyclerView.class);
    // btnClear, ivRotate, imgInfo, BtnEdit and vNotify have only a click method and no activity
    // field. Their views are found with findRequiredView and kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.btnClear, "method 'btnClear'");
    btnClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRotate, "method 'onClickRotate'");
    ivRotateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRotate();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgInfo, "method 'onClickImageInfo'");
    imgInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.BtnEdit, "method 'onClickCustomMes'");
    BtnEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustomMes();
      }
    });
    // vNotify must exist in the layout because it is a required binding. A missing id throws here,
    // before the activity finishes creating.
    view = Utils.findRequiredView(source, R.id.vNotify, "method 'onClickNotify'");
    vNotifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotify();
      }
    });
  }

  /**
   * Releases everything the constructor set up. target is read and cleared first, so a second call
   * throws IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomisedProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null. Activity code that runs after unbind and
    // touches them gets a NullPointerException.
    target.nestedScrollView = null;
    target.vFront = null;
    target.vBack = null;
    target.ivFront = null;
    target.ivBack = null;
    target.tvProductTitle = null;
    target.tvOldPrice = null;
    target.tvNewPrice = null;
    target.tvProductName = null;
    target.toolbar = null;
    target.rvJacketDetails = null;
    target.expCustomisationsMade = null;
    target.tvCustomisationsMade = null;
    target.tvLining = null;
    target.expLining = null;
    target.tvZip = null;
    target.expZips = null;
    target.tvSnap = null;
    target.expSnaps = null;
    target.rvLining = null;
    target.rvSnaps = null;
    target.rvZips = null;
    target.spSize = null;
    target.spQty = null;
    target.tvSize = null;
    target.tvQty = null;
    target.tvCustomMes = null;
    target.tvCart = null;
    target.tvAddToCart = null;
    target.tvBuyNow = null;
    target.vCart = null;
    target.vselectLay = null;
    target.spQtySelect = null;
    target.spSizeSelect = null;
    target.includeMeasurementData = null;
    target.tvToolbarTitle = null;
    target.llSizeSelect = null;
    target.tvSizeChart = null;
    target.customisationGroupLay = null;
    target.tvCustomisationTitle = null;
    target.tvInfoGraphic = null;
    target.rvCustomMeasurement = null;

    // Removing each listener drops the anonymous listeners, which hold target. Without this the
    // views would keep the activity reachable. This relies on the constructor having set every
    // ...ClickView field, because none is checked for null here.
    vFrontClickView.setOnClickListener(null);
    vFrontClickView = null;
    vBackClickView.setOnClickListener(null);
    vBackClickView = null;
    ivFrontClickView.setOnClickListener(null);
    ivFrontClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvCustomisationsMadeClickView.setOnClickListener(null);
    tvCustomisationsMadeClickView = null;
    tvLiningClickView.setOnClickListener(null);
    tvLiningClickView = null;
    tvZipClickView.setOnClickListener(null);
    tvZipClickView = null;
    tvSnapClickView.setOnClickListener(null);
    tvSnapClickView = null;
    tvCustomMesClickView.setOnClickListener(null);
    tvCustomMesClickView = null;
    tvAddToCartClickView.setOnClickListener(null);
    tvAddToCartClickView = null;
    vCartClickView.setOnClickListener(null);
    vCartClickView = null;
    tvToolbarTitleClickView.setOnClickListener(null);
    tvToolbarTitleClickView = null;
    tvSizeChartClickView.setOnClickListener(null);
    tvSizeChartClickView = null;
    tvInfoGraphicClickView.setOnClickListener(null);
    tvInfoGraphicClickView = null;
    btnClearClickView.setOnClickListener(null);
    btnClearClickView = null;
    ivRotateClickView.setOnClickListener(null);
    ivRotateClickView = null;
    imgInfoClickView.setOnClickListener(null);
    imgInfoClickView = null;
    BtnEditClickView.setOnClickListener(null);
    BtnEditClickView = null;
    vNotifyClickView.setOnClickListener(null);
    vNotifyClickView = null;
  }
}
