/*
 * Binds a DesignLabGenderActivity to its views. The constructor looks up each required view under
 * a source view, stores it in the activity's fields and attaches debounced click listeners that
 * forward to the activity's handler methods. Each clickable view is also kept in a field of this
 * object so that unbind can detach its listener later. Construction must come first and unbind may
 * run once; a second call throws because target is already null.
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

public class DesignLabGenderActivity_ViewBinding implements Unbinder {
  private DesignLabGenderActivity target;

  private View view2131886539;

  private View view2131886540;

  private View view2131886823;

  private View view2131886820;

  private View view2131886819;

  @UiThread
  public DesignLabGenderActivity_ViewBinding(DesignLabGenderActivity target) {
    // Binds against the window's decor view, so every lookup searches the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignLabGenderActivity_ViewBinding(final DesignLabGenderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // ivMale is fetched as a plain View so the same reference can be cast into the activity field
    // and also kept for unbind; the description string is what a failed lookup reports.
    view = Utils.findRequiredView(source, R.id.ivMale, "field 'ivMale' and method 'onClickMale'");
    target.ivMale = Utils.castView(view, R.id.ivMale, "field 'ivMale'", ImageView.class);
    view2131886539 = view;
    // DebouncingOnClickListener hands clicks to doClick and drops clicks that arrive in quick
    // succession, so a double tap calls onClickMale once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMale();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.ivFemale, "field 'ivFemale' and method 'onClickFemale'");
    target.ivFemale = Utils.castView(view, R.id.ivFemale, "field 'ivFemale'", ImageView.class);
    view2131886540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFemale();
      }
    });
    target.tvDesignLab = Utils.findRequiredViewAsType(source, R.id.tvDesignLab, "field 'tvDesignLab'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tvCart, "field 'tvCart'", TextView.class);
    // vCart, vNotify and tvToolbarTitle only get click handlers; none of them is stored on the
    // target, only in this object's fields.
    view = Utils.findRequiredView(source, R.id.vCart, "method 'onClickCart'");
    view2131886823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCart();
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
    view = Utils.findRequiredView(source, R.id.tvToolbarTitle, "method 'onClicktvTitle'");
    view2131886819 = view;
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
    DesignLabGenderActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind hits this check and throws
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivMale = null;
    target.ivFemale = null;
    target.tvDesignLab = null;
    target.tvGender = null;
    target.tvCart = null;

    // Each listener is removed before the reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable through the view.
    view2131886539.setOnClickListener(null);
    view2131886539 = null;
    view2131886540.setOnClickListener(null);
    view2131886540 = null;
    view2131886823.setOnClickListener(null);
    view2131886823 = null;
    view2131886820.setOnClickListener(null);
    view2131886820 = null;
    view2131886819.setOnClickListener(null);
    view2131886819 = null;
  }
}
