/*
 * Connects DesignLabMainActivity to its layout: the constructor finds each view by id, stores the
 * typed view in the activity's field, and wires click listeners that call the activity's handler
 * methods. Each view that gets a click handler is also kept in a private field here, so unbind can
 * later detach its listener. ivRotate and vNotify get only a listener and no activity field.
 * Binding must run on the UI thread once the content view is set, and unbind may run only once.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class DesignLabMainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; a null value marks the bindings as cleared, which is what
   * makes a second unbind throw.
   */
  private DesignLabMainActivity target;

  /**
   * Each viewX field keeps the view that got a click listener, so unbind can still reach it after
   * the activity's own field is nulled; for rotate and notify this is the only reference, because
   * the activity has no field for them.
   */
  private View viewCart;

  private View viewDrawer;

  private View viewFront;

  private View viewBack;

  private View viewClearAll;

  private View viewConfirmDesign;

  private View viewRotate;

  private View viewNotify;

  @UiThread
  public DesignLabMainActivity_ViewBinding(DesignLabMainActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // window content, and binding before the layout is inflated makes the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignLabMainActivity_ViewBinding(final DesignLabMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the layout has no
    // vCart, and castView throws if the view is not a RelativeLayout, so a layout change fails at
    // binding time rather than at the first click.
    view = Utils.findRequiredView(source, R.id.vCart, "field 'vCart' and method 'onClickCart'");
    target.vCart = Utils.castView(view, R.id.vCart, "field 'vCart'", RelativeLayout.class);
    viewCart = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a later pass of
    // the main thread, so a quick double tap runs onClickCart once; every handler below uses the
    // same pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCart();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.rvBottomSlider = Utils.findRequiredViewAsType(source, R.id.rvBottomSlider, "field 'rvBottomSlider'", RecyclerView.class);
    target.rvItemLayout = Utils.findRequiredViewAsType(source, R.id.rvItemLayout, "field 'rvItemLayout'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivDrawerOpenClose, "field 'ivDrawerOpenClose' and method 'onClickDrawer'");
    target.ivDrawerOpenClose = Utils.castView(view, R.id.ivDrawerOpenClose, "field 'ivDrawerOpenClose'", ImageView.class);
    viewDrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDrawer();
      }
    });
    target.vMain = Utils.findRequiredViewAsType(source, R.id.vMain, "field 'vMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.vFront, "field 'vFront' and method 'onShowFrontPreview'");
    target.vFront = Utils.castView(view, R.id.vFront, "field 'vFront'", RelativeLayout.class);
    viewFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowFrontPreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.vBack, "field 'vBack' and method 'onShowBackPreview'");
    target.vBack = Utils.castView(view, R.id.vBack, "field 'vBack'", RelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowBackPreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClearAll, "field 'tvClearAll' and method 'onClickClear'");
    target.tvClearAll = Utils.castView(view, R.id.tvClearAll, "field 'tvClearAll'", TextView.class);
    viewClearAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirmDesign, "field 'tvConfirmDesign' and method 'onClickConfirmDesign'");
    target.tvConfirmDesign = Utils.castView(view, R.id.tvConfirmDesign, "field 'tvConfirmDesign'", TextView.class);
    viewConfirmDesign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirmDesign();
      }
    });
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tvLoading, "field 'tvLoading'", TextView.class);
    target.vProgressBarLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'vProgressBarLoading'", ProgressBar.class);
    // ivRotate is looked up only to attach onClickRotate, yet the lookup still throws if the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.ivRotate, "method 'onClickRotate'");
    viewRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRotate();
      }
    });
    view = Utils.findRequiredView(source, R.id.vNotify, "method 'onClickNotify'");
    viewNotify = view;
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
    DesignLabMainActivity target = this.target;
    // Copying target to a local and nulling the field first makes any later unbind fail fast
    // instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, code in the activity that reads these fields gets null, so unbind
    // has to come after the activity's last use of its views.
    target.vCart = null;
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.rvBottomSlider = null;
    target.rvItemLayout = null;
    target.ivDrawerOpenClose = null;
    target.vMain = null;
    target.vFront = null;
    target.vBack = null;
    target.tvClearAll = null;
    target.tvConfirmDesign = null;
    target.tvCart = null;
    target.tvLoading = null;
    target.vProgressBarLoading = null;

    // Removing each listener ends the reference the anonymous listener holds to the activity, and
    // then the stored view is dropped as well.
    viewCart.setOnClickListener(null);
    viewCart = null;
    viewDrawer.setOnClickListener(null);
    viewDrawer = null;
    viewFront.setOnClickListener(null);
    viewFront = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClearAll.setOnClickListener(null);
    viewClearAll = null;
    viewConfirmDesign.setOnClickListener(null);
    viewConfirmDesign = null;
    viewRotate.setOnClickListener(null);
    viewRotate = null;
    viewNotify.setOnClickListener(null);
    viewNotify = null;
  }
}
