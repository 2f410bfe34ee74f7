/*
 * A language chooser shown with a welcome message. Checking one of three radio buttons sets the
 * application language and the locale and relabels the screen at once. Next asks the presenter for
 * an admin token, but only while a network connection is reported. navigateToHomePage then opens
 * the main screen and finishes this one. Back does nothing beyond the default behaviour, so no
 * earlier language is restored.
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.presenter.SelectLanguageDialogActivityPresenter;
import com.elvevio.presenter.ipresenter.ISelectLanguageDialogActivityPresenter;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.iview.ISelectLanguageDialogActivityView;

public class SelectLanguageDialogActivity extends BaseActivity implements ISelectLanguageDialogActivityView {


    @BindView(R.id.rgLanguage)
    RadioGroup rgLanguage;

    @BindView(R.id.rbenglish)
    RadioButton rbEnglish;

    @BindView(R.id.rbfrench)
    RadioButton rbfrench;

    @BindView(R.id.rbgerman)
    RadioButton rbgerman;

    @BindView(R.id.tvUserName)
    TextView tvUserName;

    @BindView(R.id.tvSelectPreferedLang)
    TextView tvSelectPreferedLang;

    @BindView(R.id.txt_label_welcome)
    TextView tvLabelWelcome;

    @BindView(R.id.btn_next)
    Button btnNext;

    private ISelectLanguageDialogActivityPresenter iSelectLanguageDialogActivityPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_language;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init runs before updateResources: it attaches the radio listener and passes the extras
        // to the presenter, and the labels are then filled in the current locale.
        init();
        updateResources();

    }

    private void updateResources() {
        tvLabelWelcome.setText(getStr(R.string.welcome));
        tvSelectPreferedLang.setText(getStr(R.string.select_preferred_language));
        rbEnglish.setText(getStr(R.string.english));
        rbgerman.setText(getStr(R.string.swis_german));
        rbfrench.setText(getStr(R.string.swis_french));
        btnNext.setText(getStr(R.string.next));


    }

    private void init() {
        rgLanguage.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Resolves the checked id to its child through the child's position in the group,
            // which yields the same button whose id drives the switch.
            View radioButton = rgLanguage.findViewById(checkedId);
            int index = rgLanguage.indexOfChild(radioButton);
            RadioButton btn = (RadioButton) rgLanguage.getChildAt(index);

            switch (btn.getId()) {


                // Each case stores the code in the application before changing the locale, so both
                // agree. An unmatched id changes nothing.
                case R.id.rbgerman:
                    IndeCultureApplication.getInstance().setLanguage("de");
                    changeLanguage("de");
                    break;

                case R.id.rbfrench:
                    IndeCultureApplication.getInstance().setLanguage("fr");
                    changeLanguage("fr");
                    break;

                case R.id.rbenglish:
                    IndeCultureApplication.getInstance().setLanguage("en");
                    changeLanguage("en");
                    break;

            }
        });

        // The presenter field is set here and must exist before Next can be tapped, because
        // onClickNext calls it.
        iSelectLanguageDialogActivityPresenter = new SelectLanguageDialogActivityPresenter(this);
        iSelectLanguageDialogActivityPresenter.onCreatePresenter(getIntent().getExtras());
    }


    private void changeLanguage(String currentSelectedLangCode) {
        LocaleUtils localeUtils = new LocaleUtils();
        localeUtils.setLocale(this, currentSelectedLangCode);
        updateResources();

    }

    @OnClick(R.id.btn_next)
    public void onClickNext() {
        // Without a connection, the presenter is not called.
        if (hasNetworkConnection()) {

            iSelectLanguageDialogActivityPresenter.getAdminTokenApi();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void navigateToHomePage() {
        // No flags are added, so the main screen is pushed onto the existing task and only this
        // activity is finished.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


}
