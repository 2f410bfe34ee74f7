/*
 * Wires InfoGraphicActivity to its layout. The constructor assigns the carousel, the page
 * indicator, the toolbar and the toolbar title, each checked against its expected class. It also
 * routes clicks on the close view to onClickClose. unbind reverses this: it clears the four fields
 * and the click listener, and throws if called a second time.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;
import com.elvevio.view.widget.pageIndicator.PageIndicatorView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class InfoGraphicActivity_ViewBinding implements Unbinder {
  private InfoGraphicActivity target;

  private View view2131886364;

  @UiThread
  public InfoGraphicActivity_ViewBinding(InfoGraphicActivity target) {
    // Starts from the decor view, so setContentView must already have run for the lookups to find
    // these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoGraphicActivity_ViewBinding(final InfoGraphicActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is missing or the view has another
    // type.
    target.rvInfoList = Utils.findRequiredViewAsType(source, R.id.rvInfoList, "field 'rvInfoList'", DiscreteScrollView.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pagerIndicator, "field 'pagerIndicator'", PageIndicatorView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickClose'");
    view2131886364 = view;
    // Debouncing ignores a repeated tap until the current one has been handled, so onClickClose
    // runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoGraphicActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInfoList = null;
    target.pagerIndicator = null;
    target.toolbar = null;
    target.tvToolbarTitle = null;

    view2131886364.setOnClickListener(null);
    view2131886364 = null;
  }
}
