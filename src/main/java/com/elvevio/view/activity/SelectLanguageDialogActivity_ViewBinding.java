/*
 * Binds SelectLanguageDialogActivity's radio group, three radio buttons, three text views and Next
 * button to their views by id, and sends Next clicks to onClickNext. unbind nulls those fields and
 * detaches the listener.
 */
package com.elvevio.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvevio.R;

public class SelectLanguageDialogActivity_ViewBinding implements Unbinder {
  private SelectLanguageDialogActivity target;

  private View btnNextView;

  @UiThread
  public SelectLanguageDialogActivity_ViewBinding(SelectLanguageDialogActivity target) {
    // Looks up views under the window's decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLanguageDialogActivity_ViewBinding(final SelectLanguageDialogActivity target,
      View source) {
    this.target = target;

    View view;
    target.rgLanguage = Utils.findRequiredViewAsType(source, R.id.rgLanguage, "field 'rgLanguage'", RadioGroup.class);
    // Some ids differ from their fields, such as rbenglish for rbEnglish and txt_label_welcome for
    // tvLabelWelcome. The quoted text uses the field name, so a missing view is reported by its
    // field.
    target.rbEnglish = Utils.findRequiredViewAsType(source, R.id.rbenglish, "field 'rbEnglish'", RadioButton.class);
    target.rbfrench = Utils.findRequiredViewAsType(source, R.id.rbfrench, "field 'rbfrench'", RadioButton.class);
    target.rbgerman = Utils.findRequiredViewAsType(source, R.id.rbgerman, "field 'rbgerman'", RadioButton.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvSelectPreferedLang = Utils.findRequiredViewAsType(source, R.id.tvSelectPreferedLang, "field 'tvSelectPreferedLang'", TextView.class);
    target.tvLabelWelcome = Utils.findRequiredViewAsType(source, R.id.txt_label_welcome, "field 'tvLabelWelcome'", TextView.class);
    // The Next view is looked up once for both the field and the click listener; castView throws
    // if it is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClickNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // Debouncing ignores further clicks until the re-enable posted after this one has run, so Next
    // fires once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLanguageDialogActivity target = this.target;
    // Target is cleared before the fields, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgLanguage = null;
    target.rbEnglish = null;
    target.rbfrench = null;
    target.rbgerman = null;
    target.tvUserName = null;
    target.tvSelectPreferedLang = null;
    target.tvLabelWelcome = null;
    target.btnNext = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
