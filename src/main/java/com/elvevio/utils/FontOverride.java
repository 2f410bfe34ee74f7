package com.elvevio.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.elvevio.library.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's static default faces (e.g. "SERIF") with a font from the assets.
 */
public final class FontOverride {

    private FontOverride() {
    }

    /**
     * Any failure, a missing asset or a field that cannot be set, leaves the default face as it is.
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (Exception e) {
            Log.e("FontOverride", e.toString());
        }
    }
}
