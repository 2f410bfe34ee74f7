/*
 * Binds ChangePassword's views to its fields and connects the activity's handlers to three
 * sources: focus changes and text edits in the new-password and confirm fields, and clicks on the
 * update button. Each view that gets a listener is kept in this object, and each text watcher is
 * kept too, so that unbind can remove that exact instance. The constructor must run after the
 * layout is set, and unbind can run only once; a second call throws.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class ChangePassword_ViewBinding implements Unbinder {
  private ChangePassword target;

  private View etNewPassView;

  /**
   * removeTextChangedListener removes a watcher by reference, so the same instance has to be kept
   * until unbind.
   */
  private TextWatcher etNewPassTextWatcher;

  private View etConfPassView;

  private TextWatcher etConfPassTextWatcher;

  private View btUpdatePassView;

  @UiThread
  public ChangePassword_ViewBinding(ChangePassword target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePassword_ViewBinding(final ChangePassword target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.vCart = Utils.findRequiredViewAsType(source, R.id.vCart, "field 'vCart'", RelativeLayout.class);
    target.vNotify = Utils.findRequiredViewAsType(source, R.id.vNotify, "field 'vNotify'", RelativeLayout.class);
    target.etCurrentPass = Utils.findRequiredViewAsType(source, R.id.etCurrentPass, "field 'etCurrentPass'", EditText.class);
    // A single lookup serves the field, the focus listener and the text watcher.
    view = Utils.findRequiredView(source, R.id.etNewPass, "field 'etNewPass', method 'onFocusChangedToNewPass', and method 'onNewPassChanged'");
    target.etNewPass = Utils.castView(view, R.id.etNewPass, "field 'etNewPass'", EditText.class);
    etNewPassView = view;
    // The hasFocus flag is ignored, so onFocusChangedToNewPass runs both when focus arrives and
    // when it leaves.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangedToNewPass();
      }
    });
    // Only onTextChanged forwards to the activity. By then the EditText already holds the edited
    // text, which onNewPassChanged reads directly.
    etNewPassTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNewPassChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etNewPassTextWatcher);
    view = Utils.findRequiredView(source, R.id.etConfPass, "field 'etConfPass', method 'onFocusConfirmPass', and method 'onConfpassChanged'");
    target.etConfPass = Utils.castView(view, R.id.etConfPass, "field 'etConfPass'", EditText.class);
    etConfPassView = view;
    // The confirm field is wired the same way: every focus change calls onFocusConfirmPass, and
    // every edit calls onConfpassChanged.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusConfirmPass();
      }
    });
    etConfPassTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onConfpassChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etConfPassTextWatcher);
    target.lCurrentPass = Utils.findRequiredViewAsType(source, R.id.lCurrentPass, "field 'lCurrentPass'", TextInputLayout.class);
    target.lnewPass = Utils.findRequiredViewAsType(source, R.id.lnewPass, "field 'lnewPass'", TextInputLayout.class);
    target.lConfPass = Utils.findRequiredViewAsType(source, R.id.lConfPass, "field 'lConfPass'", TextInputLayout.class);
    // The update button has no activity field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btupdatePass, "method 'onCLickUpdate'");
    btUpdatePassView = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // handled, so a double tap calls onCLickUpdate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePassword target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.vCart = null;
    target.vNotify = null;
    target.etCurrentPass = null;
    target.etNewPass = null;
    target.etConfPass = null;
    target.lCurrentPass = null;
    target.lnewPass = null;
    target.lConfPass = null;

    // The saved view references are used here because the activity's etNewPass and etConfPass
    // fields were nulled above.
    etNewPassView.setOnFocusChangeListener(null);
    ((TextView) etNewPassView).removeTextChangedListener(etNewPassTextWatcher);
    etNewPassTextWatcher = null;
    etNewPassView = null;
    etConfPassView.setOnFocusChangeListener(null);
    ((TextView) etConfPassView).removeTextChangedListener(etConfPassTextWatcher);
    etConfPassTextWatcher = null;
    etConfPassView = null;
    btUpdatePassView.setOnClickListener(null);
    btUpdatePassView = null;
  }
}
