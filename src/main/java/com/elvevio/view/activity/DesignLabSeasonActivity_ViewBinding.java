/*
 * Attaches the views of DesignLabSeasonActivity by id to its fields, and routes taps on the
 * spring, autumn, cart, notification and toolbar-title views to the matching activity handlers.
 * The five clickable views are also kept here so unbind can remove their listeners after it nulls
 * the activity's six view fields. A second call to unbind throws.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class DesignLabSeasonActivity_ViewBinding implements Unbinder {
  private DesignLabSeasonActivity target;

  private View viewSpring;

  private View viewAutumn;

  /**
   * The cart, notify and title views have no field in the activity, so these stored references are
   * the only way unbind reaches them.
   */
  private View viewCart;

  private View viewNotify;

  private View viewTitle;

  @UiThread
  public DesignLabSeasonActivity_ViewBinding(DesignLabSeasonActivity target) {
    // Searches the whole window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignLabSeasonActivity_ViewBinding(final DesignLabSeasonActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    // Throws IllegalStateException quoting this description if ivSpring is absent, and castView
    // throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ivSpring, "field 'ivSpring' and method 'onClickSpring'");
    target.ivSpring = Utils.castView(view, R.id.ivSpring, "field 'ivSpring'", ImageView.class);
    viewSpring = view;
    // The debouncing listener ignores repeat taps that arrive before it re-enables itself, so a
    // double tap triggers onClickSpring only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSpring();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAutumn, "field 'ivAutumn' and method 'onClickAutumn'");
    target.ivAutumn = Utils.castView(view, R.id.ivAutumn, "field 'ivAutumn'", ImageView.class);
    viewAutumn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAutumn();
      }
    });
    target.tvDesignLab = Utils.findRequiredViewAsType(source, R.id.tvDesignLab, "field 'tvDesignLab'", TextView.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vCart, "method 'onClickCart'");
    viewCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCart();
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
    view = Utils.findRequiredView(source, R.id.tvToolbarTitle, "method 'onClicktvTitle'");
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicktvTitle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignLabSeasonActivity target = this.target;
    // Nulling target before clearing makes the binding single-use: any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvGender = null;
    target.ivSpring = null;
    target.ivAutumn = null;
    target.tvDesignLab = null;
    target.tvCart = null;

    // Removing the listeners releases the activity captured by each anonymous listener.
    viewSpring.setOnClickListener(null);
    viewSpring = null;
    viewAutumn.setOnClickListener(null);
    viewAutumn = null;
    viewCart.setOnClickListener(null);
    viewCart = null;
    viewNotify.setOnClickListener(null);
    viewNotify = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
  }
}
