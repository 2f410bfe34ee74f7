/*
 * Binds MainActivity's views and click handlers from its layout and releases them on unbind. The
 * constructor looks up twenty-nine views into activity fields and attaches ten click listeners
 * that call the activity's onClick methods. Some of these views are both a field and a click
 * target, and some are click targets only. Every view with a listener is also kept in one of the
 * view fields declared at the end of the class. unbind nulls the activity's fields, removes the
 * listeners through those kept views and then drops them.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;
import com.uncopt.android.widget.text.justify.JustifiedTextView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The search root is the window's decor view, so ids anywhere in the activity's window resolve.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, findRequiredView finds it once and
    // castView then checks its type. The field and the listener therefore share one view. The
    // description string names both uses and appears in the error text if the lookup fails.
    view = Utils.findRequiredView(source, R.id.navHeader, "field 'navHeader' and method 'onClickNavHeader'");
    target.navHeader = Utils.castView(view, R.id.navHeader, "field 'navHeader'", FrameLayout.class);
    // Kept so that unbind can remove the listener. The other views with listeners are stored the
    // same way.
    view2131886322 = view;
    // The listener captures the final constructor parameter target, not this.target. Nulling
    // this.target in unbind therefore does not stop clicks from reaching the activity; only
    // removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavHeader();
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // rvImageList, rvPow and rvTestimonials must be DiscreteScrollView instances; the lookup
    // throws if the layout holds another view type under the id.
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rvImageList, "field 'rvImageList'", DiscreteScrollView.class);
    target.vDotsImageList = Utils.findRequiredViewAsType(source, R.id.vDotsImageList, "field 'vDotsImageList'", LinearLayout.class);
    target.tv_navigation_header = Utils.findRequiredViewAsType(source, R.id.tv_navigation_header, "field 'tv_navigation_header'", TextView.class);
    target.tv_navigation_user_number = Utils.findRequiredViewAsType(source, R.id.tv_navigation_user_number, "field 'tv_navigation_user_number'", TextView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tvNotify, "field 'tvNotify'", TextView.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vCart, "field 'vCart' and method 'onClickCart'");
    target.vCart = Utils.castView(view, R.id.vCart, "field 'vCart'", RelativeLayout.class);
    view2131886823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCart();
      }
    });
    target.tv_navigation_user_mail = Utils.findRequiredViewAsType(source, R.id.tv_navigation_user_mail, "field 'tv_navigation_user_mail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivWomen, "field 'ivWomen' and method 'onClickWomen'");
    target.ivWomen = Utils.castView(view, R.id.ivWomen, "field 'ivWomen'", ImageView.class);
    view2131886457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWomen();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMen, "field 'ivMen' and method 'onClickMen'");
    target.ivMen = Utils.castView(view, R.id.ivMen, "field 'ivMen'", ImageView.class);
    view2131886458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMen();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDesignProductOne, "field 'ivDesignProductOne' and method 'onClickProductOne'");
    target.ivDesignProductOne = Utils.castView(view, R.id.ivDesignProductOne, "field 'ivDesignProductOne'", ImageView.class);
    view2131886460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProductOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDesignProductTwo, "field 'ivDesignProductTwo' and method 'onClickProductTwo'");
    target.ivDesignProductTwo = Utils.castView(view, R.id.ivDesignProductTwo, "field 'ivDesignProductTwo'", ImageView.class);
    view2131886462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProductTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDesignProductThree, "field 'ivDesignProductThree' and method 'onClickProductThree'");
    target.ivDesignProductThree = Utils.castView(view, R.id.ivDesignProductThree, "field 'ivDesignProductThree'", ImageView.class);
    view2131886463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProductThree();
      }
    });
    target.rvPow = Utils.findRequiredViewAsType(source, R.id.rvPow, "field 'rvPow'", DiscreteScrollView.class);
    target.tvPowTitle = Utils.findRequiredViewAsType(source, R.id.tvPowTitle, "field 'tvPowTitle'", TextView.class);
    target.tvPowDes = Utils.findRequiredViewAsType(source, R.id.tvPowDes, "field 'tvPowDes'", JustifiedTextView.class);
    target.rvTestimonials = Utils.findRequiredViewAsType(source, R.id.rvTestimonials, "field 'rvTestimonials'", DiscreteScrollView.class);
    target.vDotsTestimonials = Utils.findRequiredViewAsType(source, R.id.vDotsTestimonials, "field 'vDotsTestimonials'", LinearLayout.class);
    target.rvNavList = Utils.findRequiredViewAsType(source, R.id.rvNavList, "field 'rvNavList'", RecyclerView.class);
    target.progress_bar_one = Utils.findRequiredViewAsType(source, R.id.progress_bar_one, "field 'progress_bar_one'", ProgressBar.class);
    target.progress_bar_two = Utils.findRequiredViewAsType(source, R.id.progress_bar_two, "field 'progress_bar_two'", ProgressBar.class);
    target.progress_bar_three = Utils.findRequiredViewAsType(source, R.id.progress_bar_three, "field 'progress_bar_three'", ProgressBar.class);
    // Here the field name and the id differ. vLinearLayoutTestimonials uses LL_testimonials,
    // vSwipeRefreshLayout uses swipe_refresh_layout, and btnLogin uses btn_login. The error text
    // quotes the field name, so search the layout by the id.
    target.vLinearLayoutTestimonials = Utils.findRequiredViewAsType(source, R.id.LL_testimonials, "field 'vLinearLayoutTestimonials'", LinearLayout.class);
    target.vSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'vSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClickButtonLogin'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131886744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonLogin();
      }
    });
    target.rvReadyToOder = Utils.findRequiredViewAsType(source, R.id.rvReadyToOder, "field 'rvReadyToOder'", RecyclerView.class);
    // tvMore and vNotify are bound only for clicks. They get no field on MainActivity, and their
    // only reference is the kept view used by unbind.
    view = Utils.findRequiredView(source, R.id.tvMore, "method 'onClickMore'");
    view2131886465 = view;
    // As with every listener here, DebouncingOnClickListener drops repeat taps until the main
    // thread re-enables clicks, so onClickMore runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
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
    MainActivity target = this.target;
    // this.target is cleared straight after the check, so a second call throws here instead of
    // dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the twenty-nine activity fields set in the constructor, including those whose
    // views also carry listeners.
    target.navHeader = null;
    target.tvVersion = null;
    target.toolbar = null;
    target.rvImageList = null;
    target.vDotsImageList = null;
    target.tv_navigation_header = null;
    target.tv_navigation_user_number = null;
    target.tvNotify = null;
    target.tvCart = null;
    target.vCart = null;
    target.tv_navigation_user_mail = null;
    target.ivWomen = null;
    target.ivMen = null;
    target.ivDesignProductOne = null;
    target.ivDesignProductTwo = null;
    target.ivDesignProductThree = null;
    target.rvPow = null;
    target.tvPowTitle = null;
    target.tvPowDes = null;
    target.rvTestimonials = null;
    target.vDotsTestimonials = null;
    target.rvNavList = null;
    target.progress_bar_one = null;
    target.progress_bar_two = null;
    target.progress_bar_three = null;
    target.vLinearLayoutTestimonials = null;
    target.vSwipeRefreshLayout = null;
    target.btnLogin = null;
    target.rvReadyToOder = null;

    // Detaches each of the ten listeners, which all refer to the activity, and then drops the kept
    // view reference.
    view2131886322.setOnClickListener(null);
    view2131886322 = null;
    view2131886823.setOnClickListener(null);
    view2131886823 = null;
    view2131886457.setOnClickListener(null);
    view2131886457 = null;
    view2131886458.setOnClickListener(null);
    view2131886458 = null;
    view2131886460.setOnClickListener(null);
    view2131886460 = null;
    view2131886462.setOnClickListener(null);
    view2131886462 = null;
    view2131886463.setOnClickListener(null);
    view2131886463 = null;
    view2131886744.setOnClickListener(null);
    view2131886744 = null;
    view2131886465.setOnClickListener(null);
    view2131886465 = null;
    view2131886820.setOnClickListener(null);
    view2131886820 = null;
  }

  /**
   * These fields are declared after the methods, which Java allows; their position has no effect.
   * Each one is set once in the constructor to a view with a listener and is null after unbind.
   */
  private View view2131886322;
  private View view2131886823;
  private View view2131886457;
  private View view2131886458;
  private View view2131886460;
  private View view2131886462;
  private View view2131886463;
  private View view2131886744;
  private View view2131886465;
  private View view2131886820;
}
