/*
 * Wires ImageDialogActivity to its layout. The constructor assigns ivImage as a TouchImageView and
 * sends clicks on the close view to onClickClose. unbind clears the field and the click listener,
 * and throws if it runs twice.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;
import com.elvevio.utils.TouchImageView;

public class ImageDialogActivity_ViewBinding implements Unbinder {
  private ImageDialogActivity target;

  private View view2131886364;

  @UiThread
  public ImageDialogActivity_ViewBinding(ImageDialogActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageDialogActivity_ViewBinding(final ImageDialogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the class, so a view of another type under this id fails
    // here instead of at first use.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", TouchImageView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClickClose'");
    view2131886364 = view;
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
    ImageDialogActivity target = this.target;
    // A repeated unbind throws rather than touching references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;

    view2131886364.setOnClickListener(null);
    view2131886364 = null;
  }
}
