package com.elvevio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.elvevio.common.Constants;

import java.util.Locale;

/**
 * The app language: stored in the LANGUAGE_PREF preferences under LANGUAGE, and applied to the
 * resources so that texts read afterwards follow it.
 */
public class LocaleUtils {

    /**
     * @return the stored language code, or German when none is stored yet; never null.
     */
    public String getLanguage(Context context) {
        return getPreferences(context).getString(Constants.Language.LANGUAGE, Constants.Language.GERMAN);
    }

    /**
     * Stores the language and applies it to the given context and to the application.
     */
    public void setLocale(Context context, String language) {
        getPreferences(context).edit().putString(Constants.Language.LANGUAGE, language).apply();
        applyLocale(context, language);
    }

    /**
     * Applies the stored language, or the default one, without storing anything.
     */
    public void setLocaleDefault(Context context) {
        applyLocale(context, getLanguage(context));
    }

    public Locale getLocale(Context context) {
        return new Locale(getLanguage(context));
    }

    /**
     * Locale for prices: the Swiss one of the language, so the grouping and decimal signs match
     * it; English uses the US signs, e.g. 1,234.50.
     */
    public Locale getLocaleCurrency(Context context) {
        switch (getLanguage(context)) {
            case Constants.Language.GERMAN:
                return new Locale("de", "CH");
            case Constants.Language.FRENCH:
                return new Locale("fr", "CH");
            default:
                return Locale.US;
        }
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(Constants.Language.LANGUAGE_PREF, Context.MODE_PRIVATE);
    }

    private void applyLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        updateConfiguration(context.getResources(), locale);
        updateConfiguration(context.getApplicationContext().getResources(), locale);
    }

    private void updateConfiguration(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
