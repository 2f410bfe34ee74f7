/*
 * Holds app-wide state as a singleton. onCreate stores the instance in a static field so models
 * can reach preferences and string resources without a Context, sets default fonts, starts the
 * SDKs and opens one private SharedPreferences file. Each session value (tokens, customer and cart
 * ids, language, login status) is a string or boolean under a fixed key. Values are written with
 * commit() and read back as "" or false when absent. The clear methods wipe the file and then put
 * back the login status, and for guests also the language choice and the admin token.
 */
package com.elvevio.common;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.elvevio.model.dto.response.UserDetailsResponse;
import com.elvevio.utils.CodeSnippet;
import com.elvevio.utils.FontOverride;
import com.elvevio.webservice.ApiClient;

import io.fabric.sdk.android.Fabric;

import java.io.InputStream;

/**
 * This class maintains the general state of application.
 */
public class IndeCultureApplication extends Application implements Constants {

    private String                  TAG    = getClass().getSimpleName();

    /**
     * Name of the preferences file; renaming it leaves values stored under the old name
     * unreachable.
     */
    private static final String     SHARED_FILE      = "com.elvevio";
    private SharedPreferences       preferences;

    /**
     * Set once in onCreate and never cleared, so it lives as long as the process.
     */
    private static IndeCultureApplication indeCultureApplication;

    public static IndeCultureApplication getInstance()
    {

        // Returns null until onCreate has run, so callers that run earlier get a
        // NullPointerException on their first call.
        return indeCultureApplication;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        // Assigned before the rest of setup, so getInstance works from this point on.
        indeCultureApplication = this;

        // Installs the asset font under the typeface name "SERIF", and the next call does the same
        // for "SANS_SERIF", so views using those families draw with these files.
        FontOverride.setDefaultFont(this, "SERIF", "fonts/Lato_Regular.ttf");

        FontOverride.setDefaultFont(this, "SANS_SERIF", "fonts/GochiHand_Regular.ttf");

        FacebookSdk.sdkInitialize(getApplicationContext());

        // Every getter and setter below dereferences this field directly, so none of them may be
        // called before this line has run.
        preferences = getSharedPreferences(SHARED_FILE, Context.MODE_PRIVATE);

        crashLytics();

        // Pictures load through ApiClient, so that they go where the store calls go.
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(ApiClient::newPictureCall));
    }

    @Override
    protected void attachBaseContext(Context paramContext)
    {
        super.attachBaseContext(paramContext);
        // attachBaseContext runs before onCreate, so classes in secondary dex files are loadable
        // by the time onCreate starts.
        MultiDex.install(this);
    }

    private void crashLytics(){
        Fabric.with(this, new Crashlytics());

    }

    private SharedPreferences getPreferences()
    {
        return preferences;
    }

    private SharedPreferences.Editor getEditor()
    {
        return preferences.edit();
    }

    /**
     * This user to get the string from resource.
     * 
     * @param stringId ID of the string resource.
     * @return Localized string for the current UI language.
     */
    public String getStringFromRes(int stringId)
    {
        return getString(stringId);
    }

    /**
     * This user to set string property in shared preference.
     * 
     * @param key Name of property.
     * @param value Value of the property to be stored.
     */
    public void setSharedStringData(String key, String value)
    {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key, value);
        // commit() writes synchronously on the calling thread, so the value is on disk when the
        // method returns; the returned success flag is not checked.
        editor.commit();
    }

    /**
     * This user to set boolean property in shared preference.
     * 
     * @param key Name of property.
     * @param value Value of the property to be stored.
     */
    public void setSharedBooleanData(String key, boolean value)
    {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * This user to get string property in shared preference.
     * 
     * @param key Name of property.
     * @return Value of the property according to the key.
     */
    public String getSharedStringData(String key)
    {
        // A missing key yields "" rather than null, so callers test for emptiness, not null.
        return getPreferences().getString(key, "");
    }

    /**
     * This user to get boolean property in shared preference.
     * 
     * @param key Name of property.
     * @return Value of the property according to the key.
     */
    public boolean getSharedBooleanData(String key)
    {
        // A missing key yields false, so a flag that was never set reads the same as one stored as
        // false.
        return getPreferences().getBoolean(key, false);
    }


    /**
     * This user to get Gender type.
     * 
     */
    public String getGender()
    {
        return getSharedStringData("gender");
    }

    /**
     * This user to set Gender type.
     * 
     * @param gender
     *            Gender to be set.
     */
    public void setGender(String gender)
    {
        setSharedStringData("gender", gender);
    }


    /**
     * This user to get season type.
     * 
     */
    public String getSeason()
    {
        return getSharedStringData("season");
    }

    /**
     * This user to set season type.
     * 
     * @param season
     *            Season to be set.
     */
    public void setSeason(String season)
    {
        setSharedStringData("season", season);
    }

    /**
     * Maps a language code to the stored languageUrl: "en" gives "default", "de" gives
     * "german_swedish", "fr" gives "german_french", and any other non-empty code gives
     * "german_swedish". For example, setLanguage("it") stores "german_swedish". A null or empty
     * code leaves the stored value unchanged.
     */
    public void setLanguage(String language)
    {
        if(!TextUtils.isEmpty(language)) {
            switch (language) {
                case "en": {
                    setLanguageUrl("default");
                    break;
                }
                case "de": {
                    setLanguageUrl("german_swedish");
                    break;
                }
                case "fr": {
                    setLanguageUrl("german_french");
                    break;
                }
                default: {
                    setLanguageUrl("german_swedish");
                    break;
                }
            }
        }
    }

    /**
     * Returns "" until setLanguage or setLanguageUrl has stored a value.
     */
    public String getLanguageUrl(){
        return getSharedStringData("languageUrl");
    }

    public void setLanguageUrl(String languageUrl) {
        setSharedStringData("languageUrl", languageUrl);
    }


    public String getAdminToken()
    {
        return getSharedStringData("admintoken");
    }

    public void setAdminToken(String adminToken) {
        setSharedStringData("admintoken", adminToken);
    }


    public String getCustomerToken() {
        return getSharedStringData("customertoken");
    }

    public void setCustomerToken(String customerToken) {
        setSharedStringData("customertoken", customerToken);
    }


    public String getCustomerName() {
        return getSharedStringData("customername");
    }

    public void setCustomerName(String customerName) {
        setSharedStringData("customername", customerName);
    }


    public String getCustomerEmail() {
        return getSharedStringData("customermail");
    }

    public void setCustomerEmail(String customerEmail) {
        setSharedStringData("customermail", customerEmail);
    }


    /**
     * The two clear methods below store "out" here after wiping the file.
     */
    public void setLogginStatus(String logginStatus) {
        setSharedStringData("loginstatus", logginStatus);
    }

    public String getLoginStatus() {
        return getSharedStringData("loginstatus");
    }


    public String getFacebookId() {
        return getSharedStringData("facebookid");
    }

    public void setFacebookId(String facebookId) {
        setSharedStringData("facebookid", facebookId);
    }


    public String getCustomerId() {
        return getSharedStringData("customerid");
    }

    public void setCustomerId(String customer_id) {
        setSharedStringData("customerid", customer_id);
    }


    public String getCartId() {
        return getSharedStringData("cartId");
    }

    public void setCartId(String cartId) {
        setSharedStringData("cartId", cartId);
    }


    public String getGuestCartId() {
        return getSharedStringData("guestCartId");
    }

    public void setGuestCartId(String guestCartId) {
        setSharedStringData("guestCartId", guestCartId);
    }


    public String getCartQty() {
        return getSharedStringData("cartqty");
    }

    public void setCartQty(String cartQty) {
        setSharedStringData("cartqty", cartQty);
    }


    public String getMobileNumber() {
        return getSharedStringData("mobileNumber");
    }

    public void setMobileNumber(String mobileNumber) {
        setSharedStringData("mobileNumber", mobileNumber);
    }


    public String getLastName() {
        return getSharedStringData("lname");
    }

    public void setLastName(String lastName) {
        setSharedStringData("lname", lastName);
    }


    public String getSelectedBillingAddressId() {
        return getSharedStringData("billingaddressId");
    }

    public void setSelectedBillingAddressId(String billingAddressId) {
        setSharedStringData("billingaddressId", billingAddressId);
    }


    public String getSelectedShippingAddressId() {
        return getSharedStringData("shippingaddressId");
    }

    public void setSelectedShippingAddressId(String shippingAddressId) {
        setSharedStringData("shippingaddressId", shippingAddressId);
    }


    public String getLoggedInAs() {
        return getSharedStringData("loggedInAs");
    }

    public void setLoggedInAs(String loggedInAs) {
        setSharedStringData("loggedInAs", loggedInAs);
    }

    public boolean isGuestLanguageSelected() {
        return getSharedBooleanData("isGuestLanguageSelected");
    }

    public void setIsGuestLanguageSelected(boolean isguestlanguageselected) {
        setSharedBooleanData("isGuestLanguageSelected", isguestlanguageselected);
    }

    public String getLoginType() {
        return getSharedStringData("loginType");
    }

    public void setLoginType(String loginType) {
        setSharedStringData("loginType", loginType);
    }


    @Override
    public void onTerminate()
    {
        super.onTerminate();
    }

    /**
     * Turns the JSON written by setUserDetails back into a UserDetailsResponse through
     * CodeSnippet.
     */
    public UserDetailsResponse getUserDetails(){
        if(getSharedStringData("USER_DETAIL") == null)
            return null;
        else
            return new CodeSnippet(getApplicationContext()).getObjectFromJsonString(getSharedStringData("USER_DETAIL"),
                    UserDetailsResponse.class);
    }

    /**
     * Stores the user details as a JSON string.
     */
    public void setUserDetails(UserDetailsResponse userDetailsResponse)
    {
        setSharedStringData("USER_DETAIL", new CodeSnippet(getApplicationContext())
                .getJsonStringFromObject(userDetailsResponse));
    }


    /**
     * Removes every key, then stores login status "out". Afterwards every getter returns "" or
     * false except getLoginStatus. preferences is null only before onCreate, in which case nothing
     * happens.
     */
    public void clearAllPreferences(){
        if (preferences != null){
            // apply() updates the in-memory map at once even though the disk write is
            // asynchronous, so the setLogginStatus that follows adds its key to an already empty
            // map.
            preferences.edit().clear().apply();
            getEditor();

            setLogginStatus("out");


        }
    }

    /**
     * Resets the file to a logged-out guest. It keeps the guest-language flag and the admin token,
     * and sets loggedInAs "Guest", loginstatus "out" and languageUrl "german_swedish" through
     * setLanguage("de").
     */
    public void clearAllPreferencesExceptGuest(){
        if (preferences != null){
            // Both values must be read before the clear below, which would otherwise erase them.
            boolean isguestlanguageselected = isGuestLanguageSelected();
            String admintoken = getAdminToken();
            preferences.edit().clear().apply();
            getEditor();
            setIsGuestLanguageSelected(isguestlanguageselected);
            setLoggedInAs("Guest");
            setLogginStatus("out");
            setLanguage("de");
            setAdminToken(admintoken);

        }
    }

}
