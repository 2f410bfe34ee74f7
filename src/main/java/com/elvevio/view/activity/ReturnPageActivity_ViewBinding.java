/*
 * Connects a ReturnPageActivity to its view tree. The constructor looks up six views by id into
 * the activity's fields and attaches click listeners that forward the proceed button and close
 * icon to the activity's handlers. unbind undoes every assignment and listener. The two click
 * views are kept in fields only so that unbind can detach them.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class ReturnPageActivity_ViewBinding implements Unbinder {
  private ReturnPageActivity target;

  private View btProceedView;

  private View ivCloseView;

  @UiThread
  public ReturnPageActivity_ViewBinding(ReturnPageActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnPageActivity_ViewBinding(final ReturnPageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source or the view is not of the given
    // type; the quoted text names the member in that error.
    target.cbReqForm = Utils.findRequiredViewAsType(source, R.id.cbReqForm, "field 'cbReqForm'", CheckBox.class);
    target.tvProdDelDate = Utils.findRequiredViewAsType(source, R.id.tvProdDelDate, "field 'tvProdDelDate'", TextView.class);
    target.tvProdId = Utils.findRequiredViewAsType(source, R.id.tvProdId, "field 'tvProdId'", TextView.class);
    target.tvProdPrice = Utils.findRequiredViewAsType(source, R.id.tvProdPrice, "field 'tvProdPrice'", TextView.class);
    target.tvProdName = Utils.findRequiredViewAsType(source, R.id.tvProdName, "field 'tvProdName'", TextView.class);
    target.ivProdImg = Utils.findRequiredViewAsType(source, R.id.ivProdImg, "field 'ivProdImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btProceed, "method 'onClickProceed'");
    btProceedView = view;
    // The debouncing listener ignores further clicks until the re-enable posted after the first
    // click has run, so one tap calls onClickProceed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProceed();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickClose'");
    ivCloseView = view;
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
    ReturnPageActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbReqForm = null;
    target.tvProdDelDate = null;
    target.tvProdId = null;
    target.tvProdPrice = null;
    target.tvProdName = null;
    target.ivProdImg = null;

    // Removing the listeners stops the views from holding anonymous classes that refer to the
    // activity.
    btProceedView.setOnClickListener(null);
    btProceedView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
