/*
 * Lets the user pick English, French or German from a radio group. Each pick switches the
 * application language and the locale at once and relabels the screen in the new language.
 * updateSelectedLanguage records a starting language and checks its button. Done either sends the
 * choice to the presenter, for a user logged in as "User" with a selection, or goes straight to
 * the main screen. Leaving by back instead restores the recorded language, unless navigation to
 * the main screen has already happened.
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.presenter.SelectLanguagePresenter;
import com.elvevio.presenter.ipresenter.ISelectLanguagePresenter;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.iview.ISelectLanguageView;

public class SelectLanguageActivity extends BaseActivity implements ISelectLanguageView {

    @BindView(R.id.rgLanguage)
    RadioGroup rgLanguage;

    @BindView(R.id.rbEnglish)
    RadioButton rbEnglish;

    @BindView(R.id.rbFrench)
    RadioButton rbFrench;

    @BindView(R.id.rbGerman)
    RadioButton rbGerman;

    @BindView(R.id.btnDone)
    Button btnDone;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    //current selected one from the RadioButton List
    private String currentSelectedLangCode;

    //language code that was selected when the screen was opened
    private String lastSelectedLangCode;

    private ISelectLanguagePresenter iPresenter;

    /**
     * Set only by navigateToHomePage. While it is false, back restores lastSelectedLangCode.
     */
    private boolean isLanguageUpdated;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_language;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

        iPresenter = new SelectLanguagePresenter(this);
        iPresenter.onCreatePresenter(getIntent().getExtras());
    }


    private void init() {
        setUpToolbar();
        // Checking a button stores its code in both the application and the locale before
        // relabelling, so the choice takes effect before Done is pressed. An id outside these
        // three cases changes nothing.
        rgLanguage.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {

                case R.id.rbGerman:
                    currentSelectedLangCode = "de";
                    IndeCultureApplication.getInstance().setLanguage("de");
                    changeLanguage(currentSelectedLangCode);
                    break;

                case R.id.rbFrench:
                    currentSelectedLangCode = "fr";
                    IndeCultureApplication.getInstance().setLanguage("fr");
                    changeLanguage(currentSelectedLangCode);
                    break;

                case R.id.rbEnglish:
                    currentSelectedLangCode = "en";
                    IndeCultureApplication.getInstance().setLanguage("en");
                    changeLanguage(currentSelectedLangCode);
                    break;

            }
        });
    }


    /**
     * tool bar part
     */
    private void setUpToolbar() {
        // remove default title and handle back navigation over toolbar
        toolbar.setTitle("");
        toolbar.setNavigationOnClickListener(view -> onClickBack());
        setSupportActionBar(toolbar);
        // set Toolbar title
        toolbarTitle.setText(getStr(R.string.language));
        toolbarTitle.setAllCaps(true);

    }


    private void changeLanguage(String currentSelectedLangCode) {
        LocaleUtils localeUtils = new LocaleUtils();
        localeUtils.setLocale(this, currentSelectedLangCode);
        // Texts are read from resources again after the locale change, so each label appears in
        // the new language.
        updateResources();
    }

    private void updateResources() {
        toolbarTitle.setText(getStr(R.string.language));
        rbEnglish.setText(getStr(R.string.english));
        rbGerman.setText(getStr(R.string.swis_german));
        rbFrench.setText(getStr(R.string.swis_french));
        btnDone.setText(getStr(R.string.done));
    }

    @OnClick(R.id.btnDone)
    public void onClickDone() {

        // Example: when getLoggedInAs returns anything other than "User", Done goes straight to
        // the main screen. For "User" with "fr" checked, "fr" goes to the presenter instead, and
        // navigation then depends on the presenter.
        if (IndeCultureApplication.getInstance().getLoggedInAs().equals("User") && !TextUtils.isEmpty(currentSelectedLangCode)) {
            iPresenter.updateUserLanguageRequest(currentSelectedLangCode);
        } else {
            navigateToHomePage();
        }
    }

    @Override
    public void navigateToHomePage() {
        isLanguageUpdated = true;
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP together with finishAffinity removes this task's activities, so the main
        // screen starts fresh in the chosen language.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void updateSelectedLanguage(String storeCode) {
        lastSelectedLangCode = storeCode;

        // Checking a button here also fires the group listener when the check changes, so the
        // stored language and the locale follow it. An unknown code checks German, while
        // lastSelectedLangCode keeps the unknown value.
        switch (storeCode) {

            case "de":
                rbGerman.setChecked(true);
                break;

            case "fr":
                rbFrench.setChecked(true);
                break;

            case "en":
                rbEnglish.setChecked(true);
                break;

            default:
                //default select in German language
                rbGerman.setChecked(true);
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home item leads to the same back handling as the toolbar's navigation icon.
        if (item.getItemId() == android.R.id.home) {
            onClickBack();
        }

        return super.onOptionsItemSelected(item);
    }

    private void onClickBack() {
        onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {

        // Reverts to the language recorded at open, undoing any picks made without pressing Done.
        if (!isLanguageUpdated) {
            LocaleUtils localeUtils = new LocaleUtils();
            localeUtils.setLocale(this, lastSelectedLangCode);
            IndeCultureApplication.getInstance().setLanguage(lastSelectedLangCode);
        }

        super.onBackPressed();
    }
}
