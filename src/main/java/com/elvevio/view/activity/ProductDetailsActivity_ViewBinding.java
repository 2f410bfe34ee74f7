/*
 * Fills an activity's view fields from its layout, wires click handlers that call the activity's
 * methods, and undoes all of this in unbind. The two-argument constructor looks up each required
 * view under a source view and casts it to the field's type. For the six clickable views, it also
 * keeps the view in a private field and attaches a debouncing listener that calls the matching
 * activity method. The one-argument constructor uses the window's decor view as the source. unbind
 * clears the activity's fields and detaches every listener, and a second call throws.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import com.elvevio.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a repeat unbind is detected.
   */
  private ProductDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener set on this view. The five view fields below
   * do the same for their own clickable views.
   */
  private View view2131886525;

  private View view2131886823;

  private View view2131886510;

  private View view2131886502;

  private View view2131886819;

  private View view2131886820;

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // Lookups start from the decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error that includes the quoted description if the id is
    // missing or the view has the wrong type.
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    target.tvDetailDes = Utils.findRequiredViewAsType(source, R.id.tvDetailDes, "field 'tvDetailDes'", TextView.class);
    target.llColor = Utils.findRequiredViewAsType(source, R.id.llColor, "field 'llColor'", LinearLayout.class);
    target.rvColour = Utils.findRequiredViewAsType(source, R.id.rvColour, "field 'rvColour'", RecyclerView.class);
    target.tvProductDes = Utils.findRequiredViewAsType(source, R.id.tvProductDes, "field 'tvProductDes'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductOldPrice = Utils.findRequiredViewAsType(source, R.id.tvProductOldPrice, "field 'tvProductOldPrice'", TextView.class);
    target.tvProductNewPrice = Utils.findRequiredViewAsType(source, R.id.tvProductNewPrice, "field 'tvProductNewPrice'", TextView.class);
    target.vDotsImage = Utils.findRequiredViewAsType(source, R.id.vDotsImage, "field 'vDotsImage'", LinearLayout.class);
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rvImageList, "field 'rvImageList'", DiscreteScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A view that is both a field and a click target is looked up once. It is then cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvAddToCart, "field 'tvAddToCart' and method 'onClickBuy'");
    target.tvAddToCart = Utils.castView(view, R.id.tvAddToCart, "field 'tvAddToCart'", TextView.class);
    view2131886525 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap results in only one
    // call to onClickBuy.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.vCart, "field 'vCart' and method 'onClickCart'");
    target.vCart = Utils.castView(view, R.id.vCart, "field 'vCart'", RelativeLayout.class);
    view2131886823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCart();
      }
    });
    target.vImageLayout = Utils.findRequiredViewAsType(source, R.id.vImageLayout, "field 'vImageLayout'", RelativeLayout.class);
    target.ivDummyImage = Utils.findRequiredViewAsType(source, R.id.ivDummyImage, "field 'ivDummyImage'", ImageView.class);
    target.spSizeSelect = Utils.findRequiredViewAsType(source, R.id.spSizeSelect, "field 'spSizeSelect'", Spinner.class);
    target.spQtySelect = Utils.findRequiredViewAsType(source, R.id.spQtySelect, "field 'spQtySelect'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tvInfoGraphic, "field 'tvInfoGraphic' and method 'onClickImageInfo'");
    target.tvInfoGraphic = Utils.castView(view, R.id.tvInfoGraphic, "field 'tvInfoGraphic'", TextView.class);
    view2131886510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageInfo();
      }
    });
    target.llSpnrSize = Utils.findRequiredViewAsType(source, R.id.ll_spnr_size, "field 'llSpnrSize'", LinearLayout.class);
    target.llSpnrWidth = Utils.findRequiredViewAsType(source, R.id.ll_spnr_width, "field 'llSpnrWidth'", LinearLayout.class);
    target.spWidthSelect = Utils.findRequiredViewAsType(source, R.id.spWidthSelect, "field 'spWidthSelect'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tvSizeChart, "field 'tvSizeChart' and method 'onClickSizeChart'");
    target.tvSizeChart = Utils.castView(view, R.id.tvSizeChart, "field 'tvSizeChart'", TextView.class);
    view2131886502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSizeChart();
      }
    });
    // This view and vNotify are click targets only and have no field on the activity, so the
    // private reference is the only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.tvToolbarTitle, "method 'onClicktvTitle'");
    view2131886819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.vNotify, "method 'onClickNotify'");
    view2131886820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first, so the null check and all the clearing below act on
    // the same object.
    ProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields are cleared, which makes any later unbind call hit
    // the exception above.
    this.target = null;

    target.tvCart = null;
    target.tvDetailDes = null;
    target.llColor = null;
    target.rvColour = null;
    target.tvProductDes = null;
    target.tvProductName = null;
    target.tvProductOldPrice = null;
    target.tvProductNewPrice = null;
    target.vDotsImage = null;
    target.rvImageList = null;
    target.toolbar = null;
    target.tvAddToCart = null;
    target.vCart = null;
    target.vImageLayout = null;
    target.ivDummyImage = null;
    target.spSizeSelect = null;
    target.spQtySelect = null;
    target.tvInfoGraphic = null;
    target.llSpnrSize = null;
    target.llSpnrWidth = null;
    target.spWidthSelect = null;
    target.tvSizeChart = null;

    // Detaching the listeners drops the anonymous listeners that capture the activity, so these
    // views no longer reach it.
    view2131886525.setOnClickListener(null);
    view2131886525 = null;
    view2131886823.setOnClickListener(null);
    view2131886823 = null;
    view2131886510.setOnClickListener(null);
    view2131886510 = null;
    view2131886502.setOnClickListener(null);
    view2131886502 = null;
    view2131886819.setOnClickListener(null);
    view2131886819 = null;
    view2131886820.setOnClickListener(null);
    view2131886820 = null;
  }
}
