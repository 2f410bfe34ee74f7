package com.elvevio.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import com.bluelinelabs.logansquare.LoganSquare;
import com.elvevio.presenter.LoginActivityPresenter;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Helpers shared by the screens: network state, JSON through LoganSquare, dates and texts. None
 * of them throws: a failure gives null, an empty list or the input back, as each one says.
 */
public class CodeSnippet {

    /**
     * Dates are parsed and formatted in one fixed locale, so an AM/PM text written by one call is
     * read back by another.
     */
    private static final Locale DATE_LOCALE = Locale.ENGLISH;

    private Context mContext;

    /**
     * Without a context only the JSON, date and text helpers may be used.
     */
    public CodeSnippet() {
    }

    public CodeSnippet(Context context) {
        mContext = context;
    }

    public boolean hasNetworkConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * @return the parsed object, or null for null, empty or invalid JSON.
     */
    public <T> T getObjectFromJsonString(String json, Class<T> classType) {
        try {
            return LoganSquare.parse(json, classType);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @return the parsed list, or an empty list for null or invalid JSON.
     */
    public <T> List<T> getListFromJsonString(String jsonArray, Class<T> classType) {
        try {
            return LoganSquare.parseList(jsonArray, classType);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * A List is written as a JSON array of its first element's class; null or a failure gives
     * null.
     */
    @SuppressWarnings("unchecked")
    public String getJsonStringFromObject(Object object) {
        try {
            if (object instanceof List) {
                List list = (List) object;
                return list.isEmpty() ? "[]" : LoganSquare.serialize(list, list.get(0).getClass());
            }
            return object == null ? null : LoganSquare.serialize(object);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @return the date in outPattern, or the input unchanged when it does not match inPattern.
     */
    public String getFormattedDate(String date, String inPattern, String outPattern) {
        try {
            Date parsed = new SimpleDateFormat(inPattern, DATE_LOCALE).parse(date);
            return new SimpleDateFormat(outPattern, DATE_LOCALE).format(parsed);
        } catch (Exception e) {
            return date;
        }
    }

    public String getFormattedDate(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, DATE_LOCALE).format(calendar.getTime());
    }

    /**
     * @return the parsed date, or now when the text does not match the pattern.
     */
    public Date getDateFromString(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, DATE_LOCALE).parse(date);
        } catch (Exception e) {
            return new Date();
        }
    }

    /**
     * The raw status made readable: "pending_payment" becomes "Pending payment".
     */
    public String getOrderStatus(String status) {
        if (status == null || status.isEmpty()) {
            return "";
        }
        String label = status.replace('_', ' ');
        return label.substring(0, 1).toUpperCase(Locale.ROOT) + label.substring(1);
    }

    public Spannable getSpannedUnderlinedText(String text, int start, int end) {
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * The stream's text with line breaks dropped, as LoginActivityPresenter reads its responses.
     */
    public String getStringFromByte(InputStream inputStream) {
        return LoginActivityPresenter.getStringFromByte(inputStream);
    }
}
