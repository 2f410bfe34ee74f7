/*
 * Connects the products-of-the-week screen's layout to its activity: the constructor looks up each
 * required view by id, stores the ones the activity declares as fields, and puts a click listener
 * on six views that forwards taps to the activity's matching onClick methods. The clickable views
 * are also kept in this object's own fields so that unbind can later detach their listeners.
 * Binding happens once in the constructor, and unbind may then be called only once, after which
 * both the activity fields and the listeners are cleared.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class ProductsOfTheWeekActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value there is how a second unbind call is detected.
   */
  private ProductsOfTheWeekActivity target;

  /**
   * Held only so unbind can remove the click listener later; each clickable view has one such
   * field.
   */
  private View vCartView;

  private View vGridListView;

  private View vSortView;

  private View vFilterView;

  private View tvToolbarTitleView;

  private View vNotifyView;

  @UiThread
  public ProductsOfTheWeekActivity_ViewBinding(ProductsOfTheWeekActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found, provided the layout has already been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductsOfTheWeekActivity_ViewBinding(final ProductsOfTheWeekActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout lacking any of these ids makes binding fail at that point.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvPow = Utils.findRequiredViewAsType(source, R.id.rvPow, "field 'rvPow'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivGridList = Utils.findRequiredViewAsType(source, R.id.ivGridList, "field 'ivGridList'", ImageView.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    // vCart is both a field and a click target, so it is found once as a plain View, cast to
    // RelativeLayout for the field, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.vCart, "field 'vCart' and method 'onClickCart'");
    target.vCart = Utils.castView(view, R.id.vCart, "field 'vCart'", RelativeLayout.class);
    vCartView = view;
    // The debouncing listener ignores a repeat tap that comes before the first one is handled, so
    // a fast double tap calls onClickCart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCart();
      }
    });
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    // The views from here on are only click targets and are not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.vGridList, "method 'onClickGridList'");
    vGridListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGridList();
      }
    });
    view = Utils.findRequiredView(source, R.id.vSort, "method 'onClickSort'");
    vSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSort();
      }
    });
    view = Utils.findRequiredView(source, R.id.vFilter, "method 'onClickFilter'");
    vFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToolbarTitle, "method 'onClicktvTitle'");
    tvToolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.vNotify, "method 'onClickNotify'");
    vNotifyView = view;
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
    ProductsOfTheWeekActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvPow = null;
    target.toolbar = null;
    target.ivGridList = null;
    target.tvCart = null;
    target.vCart = null;
    target.swipeToRefresh = null;

    // Clearing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    vCartView.setOnClickListener(null);
    vCartView = null;
    vGridListView.setOnClickListener(null);
    vGridListView = null;
    vSortView.setOnClickListener(null);
    vSortView = null;
    vFilterView.setOnClickListener(null);
    vFilterView = null;
    tvToolbarTitleView.setOnClickListener(null);
    tvToolbarTitleView = null;
    vNotifyView.setOnClickListener(null);
    vNotifyView = null;
  }
}
