/*
 * Loads the settings form from profile fields in the application and saves edits to the first
 * customer record in the launch bundle. onCreatePresenter has to run with a bundle holding
 * "customerAddress" before updateUserData, which edits element 0 of that list. updateUserData
 * stores the chosen language in selectedLanguage, and the success callback reads it to set the
 * locale before reloading the view with the same, now edited, list.
 */
package com.elvevio.presenter;

import android.os.Bundle;

import com.elvevio.R;
import com.elvevio.common.Constants;
import com.elvevio.common.IndeCultureApplication;
import com.elvevio.library.CustomException;
import com.elvevio.model.EditUserDetailsModel;
import com.elvevio.model.dto.request.AddAddressRequest;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.model.listener.IBaseModelListener;
import com.elvevio.presenter.ipresenter.ISettingsActivityPresenter;
import com.elvevio.utils.LocaleUtils;
import com.elvevio.view.activity.CustomAttributesLanguage;
import com.elvevio.view.iview.ISettingsActivityView;

import java.util.ArrayList;

public class SettingsActivitypresenter extends BasePresenter implements ISettingsActivityPresenter
{
    private ISettingsActivityView iSettingsActivityView;
    /**
     * Replaced by the bundle list on creation; updateUserData reads index 0, so an empty list
     * throws IndexOutOfBoundsException there.
     */
    private ArrayList<UserDetailsResponse> userDetailsResponses = new ArrayList<>();
    /**
     * Carries the language from updateUserData to the success callback; it stays empty until the
     * first update.
     */
    private String selectedLanguage = "";

    public SettingsActivitypresenter(ISettingsActivityView iSettingsActivityView)
    {
        super(iSettingsActivityView);
        this.iSettingsActivityView = iSettingsActivityView;
    }

    @Override
    public void onCreatePresenter(Bundle bundle)
    {
        if (bundle != null)
        {
            // Android returns null here when the key is absent, replacing the empty list; a null
            // bundle keeps the empty list.
            userDetailsResponses = bundle.getParcelableArrayList("customerAddress");

            String firstName = IndeCultureApplication.getInstance().getCustomerName();
            String email = IndeCultureApplication.getInstance().getCustomerEmail();
            // Last name and mobile number fall back to "" when null, while first name and email
            // are passed on as stored, null included.
            String lastName = IndeCultureApplication.getInstance().getLastName() != null ? IndeCultureApplication.getInstance().getLastName():"";
            String mobileNumber = IndeCultureApplication.getInstance().getMobileNumber() != null? IndeCultureApplication.getInstance().getMobileNumber() : "";
            iSettingsActivityView.setUserData(firstName, lastName, email, mobileNumber);
        }
    }

    /**
     * On a non-null response, copies the server's email, names and id into the application,
     * applies selectedLanguage as the locale, and reloads the view with the edited list. A null
     * response only dismisses the progress bar.
     */
    private IBaseModelListener<UserDetailsResponse> userDetailsResponseIBaseModelListener = new IBaseModelListener<UserDetailsResponse>() {
        @Override
        public void onSuccessfulApi(long requestCode, UserDetailsResponse responseDto) {
            iSettingsActivityView.dismissProgressbar();
            if (responseDto != null) {
                iSettingsActivityView.showMessage(iSettingsActivityView.getActivity().getResources().getString(R.string.changes_saved));
                IndeCultureApplication.getInstance().setCustomerEmail(responseDto.getEmail());
                IndeCultureApplication.getInstance().setCustomerName(responseDto.getFirstname());
                IndeCultureApplication.getInstance().setLastName(responseDto.getLastname());
                IndeCultureApplication.getInstance().setCustomerId(responseDto.getId());

                // The locale changes only after a successful save, so a failed update leaves the
                // current language in place.
                new LocaleUtils().setLocale(iSettingsActivityView.getActivity(), selectedLanguage);
                iSettingsActivityView.onReloadView(userDetailsResponses);
            }
        }

        @Override
        public void onFailureApi(long requestCode, CustomException error) {
            iSettingsActivityView.dismissProgressbar();
            iSettingsActivityView.showMessage(error);
        }

        @Override
        public void onFailureApi(long requestCode, UserDetailsResponse errorResponse) {
            iSettingsActivityView.dismissProgressbar();
            iSettingsActivityView.showMessage(errorResponse.toString());
        }
    };

    @Override
    public void updateUserData(String firstName, String lastName, String email, String phoneNumber, String selectedLanguage)
    {
        if(iSettingsActivityView.getCodeSnippet().hasNetworkConnection())
        {
            iSettingsActivityView.showProgressbar();

            // Stored before the request so the callback applies this call's language and not an
            // earlier one.
            this.selectedLanguage = selectedLanguage;
            // The list element is edited in place, so onReloadView later receives these new
            // values.
            userDetailsResponses.get(0).setFirstname(firstName);
            userDetailsResponses.get(0).setLastname(lastName);
            userDetailsResponses.get(0).setEmail(email);

            // The phone number is only stored locally and is not set on the record sent; an empty
            // or null value keeps the earlier stored number.
            if(phoneNumber != null && !phoneNumber.isEmpty())
            {
                IndeCultureApplication.getInstance().setMobileNumber(phoneNumber);
            }

            //Custom Language
            CustomAttributesLanguage customAttributesLanguage = new CustomAttributesLanguage();
            customAttributesLanguage.setAttributeCode("preferred_language");
            customAttributesLanguage.setValue(selectedLanguage);
            ArrayList<CustomAttributesLanguage> customAttributesLanguages = new ArrayList<>();
            customAttributesLanguages.add(customAttributesLanguage);
            // The record's attributes are set to a one-item list holding preferred_language with
            // the selected code.
            userDetailsResponses.get(0).setCustomAttributesLanguages(customAttributesLanguages);



            AddAddressRequest request = new AddAddressRequest();
            request.setAuthToken(IndeCultureApplication.getInstance().getCustomerToken());
            request.setAddAddress(userDetailsResponses.get(0));

            String url = IndeCultureApplication.getInstance().getLanguageUrl();
            new EditUserDetailsModel(userDetailsResponseIBaseModelListener).performEditUserDetailSync(Constants.ApiKeys.EDIT_USER_DETAILS, request, url);
        }
        else
        {
            // Offline, nothing is changed: no progress bar, no field updates, and selectedLanguage
            // keeps its earlier value.
            iSettingsActivityView.showSnackBar(iSettingsActivityView.getActivity().getResources().getString(R.string.no_internet));
        }
    }
}
