/*
 * Connects ForgotPasswordActivity's annotated fields and handlers to the views of its layout, and
 * detaches them again. The constructor finds each required view by id under the source view and
 * assigns etEmail and lEmail. It also attaches a text watcher that forwards to onChangeMail, plus
 * click listeners for submit and back. unbind may run only once: it clears the activity's fields
 * and removes each listener it added, using the view references kept in the private fields.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View view2131886373;

  private TextWatcher view2131886373TextWatcher;

  private View view2131886567;

  private View view2131886494;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and is used in the exception thrown when
    // no view with this id exists.
    view = Utils.findRequiredView(source, R.id.etEmail, "field 'etEmail' and method 'onChangeMail'");
    target.etEmail = Utils.castView(view, R.id.etEmail, "field 'etEmail'", EditText.class);
    view2131886373 = view;
    // Only onTextChanged forwards, and the other two callbacks are empty, so onChangeMail runs
    // once per edit. The watcher is kept in a field because the same instance is needed to remove
    // it in unbind.
    view2131886373TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onChangeMail();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131886373TextWatcher);
    target.lEmail = Utils.findRequiredViewAsType(source, R.id.lEmail, "field 'lEmail'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btSubmit, "method 'OnClickSubmit'");
    view2131886567 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap runs OnClickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    view2131886494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second call fails here instead of dereferencing views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding its views after unbinding.
    target.etEmail = null;
    target.lEmail = null;

    ((TextView) view2131886373).removeTextChangedListener(view2131886373TextWatcher);
    view2131886373TextWatcher = null;
    view2131886373 = null;

    view2131886567.setOnClickListener(null);
    view2131886567 = null;
    view2131886494.setOnClickListener(null);
    view2131886494 = null;
  }
}
