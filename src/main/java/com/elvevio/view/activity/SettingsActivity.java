/*
 * Lets the user view and edit their first name, family name, email, phone and preferred language,
 * and passes the edited values to a settings presenter. onCreate selects the spinner entry for the
 * stored language before the presenter is built, and the presenter fills the fields through
 * setUserData. The edit icon turns the four text fields on or off. The done button validates the
 * fields, maps the spinner position back to a language code and calls updateUserData. The
 * presenter then closes the screen either through navigateToProfileActivity after a short delay,
 * or through onReloadView, which returns a result list to the caller.
 */
package com.elvevio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvevio.R;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.presenter.SettingsActivitypresenter;
import com.elvevio.presenter.ipresenter.ISettingsActivityPresenter;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.iview.ISettingsActivityView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class SettingsActivity extends BaseActivity implements ISettingsActivityView {

    private ISettingsActivityPresenter iSettingsActivityPresenter;
    /**
     * Edit-mode flag read by onCLickEditOrDone; it starts false, so the first tap enables the
     * fields and shows the done icon.
     */
    private boolean editDone = false;

    @BindView(R.id.btDone)
    Button btDone;

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etFamName)
    EditText etFamName;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.ivEditOrDone)
    ImageView ivEditOrDone;
    @BindView(R.id.spnr_language)
    Spinner spinnerLanguage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs before the presenter is created, so the spinner already shows the stored
        // language when the presenter starts loading user data.
        init();
        iSettingsActivityPresenter = new SettingsActivitypresenter(this);
        iSettingsActivityPresenter.onCreatePresenter(getIntent().getExtras());
    }

    private void init() {
        String currentLanguage = new LocaleUtils().getLanguage(this);
        // The spinner order is de, fr, en at positions 0, 1 and 2, the same order onClickDone uses
        // to map back. Any other non-empty code falls back to position 0. An empty or null
        // language leaves the spinner's own default selection.
        if (!TextUtils.isEmpty(currentLanguage)) {
            switch (currentLanguage) {
                case "de":
                    spinnerLanguage.setSelection(0);
                    break;
                case "fr":
                    spinnerLanguage.setSelection(1);
                    break;
                case "en":
                    spinnerLanguage.setSelection(2);
                    break;
                default:
                    spinnerLanguage.setSelection(0);
                    break;
            }
        }
        // The listener does nothing, so changing the spinner has no effect until the done button
        // reads the selected position.
        spinnerLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


    }

    @OnClick(R.id.ivClose)
    public void onClickClose() {
        dofinish();
    }

    private void dofinish() {
        this.finish();
    }

    @OnClick(R.id.ivEditOrDone)
    public void onCLickEditOrDone() {
        // Each tap flips the state, swaps the icon between done and edit and enables or disables
        // the fields.
        editDone = !editDone;
        setFocasable(editDone);
        if (editDone) {
            ivEditOrDone.setImageResource(R.drawable.ic_done);
        } else {
            ivEditOrDone.setImageResource(R.drawable.ic_edit_black);
        }


    }

    /**
     * Enables or disables all four text fields together; the language spinner is not affected.
     */
    private void setFocasable(boolean isFocasable) {

        etName.setEnabled(isFocasable);
        etFamName.setEnabled(isFocasable);
        etEmail.setEnabled(isFocasable);
        etPhone.setEnabled(isFocasable);

    }


    @OnClick(R.id.btDone)
    public void onClickDone() {
        // Nothing is sent when validation fails, because validData has already shown its message.
        if (validData()) {
            String firstName = etName.getText().toString().trim();
            String lastName = etFamName.getText().toString().trim();
            String email = etEmail.getText().toString().trim();
            String phone = null;
            // An empty or whitespace-only phone is sent as null rather than as an empty string.
            if (!TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                phone = etPhone.getText().toString().trim();
            } else {
                phone = null;
            }
            String language = null;
            // Uses the same position order as init; for example position 1 sends "fr", and any
            // unexpected position falls back to "de".
            switch (spinnerLanguage.getSelectedItemPosition()) {
                case 0:
                    language = "de";
                    break;
                case 1:
                    language = "fr";
                    break;
                case 2:
                    language = "en";
                    break;
                default:
                    language = "de";
                    break;
            }
            iSettingsActivityPresenter.updateUserData(firstName, lastName, email, phone, language);
        }


    }

    /**
     * Checks run in order and stop at the first failure, so only one message is shown. The phone
     * is not checked. Name emptiness is tested on the trimmed text, so whitespace-only input fails
     * here.
     */
    private boolean validData() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            showMessage(getStr(R.string.invalid_first_name));
            return false;
        }
        if (TextUtils.isEmpty(etFamName.getText().toString().trim())) {
            showMessage(getStr(R.string.invalid_family_name));
            return false;
        }
        // Unlike the name checks, this one tests the untrimmed text, so a whitespace-only email
        // passes here and is then rejected by the pattern check below.
        if (TextUtils.isEmpty(etEmail.getText())) {
            showMessage(getStr(R.string.invalid_email_id));
            return false;
        }

        // The pattern runs on the trimmed text, the same value that is sent.
        if (!Patterns.EMAIL_ADDRESS.matcher(etEmail.getText().toString().trim()).matches()) {
            showMessage(getStr(R.string.invalid_e_mail));
            return false;
        }
        return true;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }


    @Override
    public void setUserData(String firstName, String lastName, String email, String phone) {
        // Values are shown as given, without trimming or checks; onClickDone later reads them back
        // from these same fields.
        etName.setText(firstName);
        etFamName.setText(lastName);
        etEmail.setText(email);
        etPhone.setText(phone);
    }

    @Override
    public void navigateToProfileActivity() {

        // The screen closes 500 ms after this call, on the timer's thread. The task cancels its
        // own Timer first, so the timer's thread ends after this single run.
        Timer timer = new Timer();
        TimerTask t = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                finish();
            }
        };
        timer.schedule(t, 500);

    }

    @Override
    public void onReloadView(ArrayList<UserDetailsResponse> sendAddressInfo) {
        // The list goes back to the caller under the key customerAddress with RESULT_OK, and the
        // caller must read that key.
        Intent i = new Intent();
        Bundle b = new Bundle();
        b.putParcelableArrayList("customerAddress", sendAddressInfo);
        setResult(RESULT_OK, i.putExtras(b));
        this.finish();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }



}
