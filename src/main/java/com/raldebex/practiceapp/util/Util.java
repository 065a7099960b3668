/*
 * Static helpers with no shared state: asset readers that print the error and return null on
 * IOException, an email check and device identity strings. Callers of the asset readers must
 * handle null.
 */
package com.raldebex.practiceapp.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.util.Patterns;

import java.io.IOException;
import java.io.InputStream;

/**
 * Small helpers for assets and the device.
 */
public class Util {

    /** The whole asset as UTF-8 text, or null when it cannot be read. */
    public static String loadJSONFromAsset(String filePath, Context context) {
        try {
            InputStream is = context.getAssets().open(filePath);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean emailValidator(String email) {
        // Surrounding spaces are ignored; a null email throws before matching.
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Maker and model, e.g. "Google Pixel 3". */
    public static String getDeviceName() {
        // The prefix check is case-sensitive. Maker "Google" with model "Google Pixel" gives just
        // the model, while maker "google" with that model gives both names.
        return Build.MODEL.startsWith(Build.MANUFACTURER) ? Build.MODEL : Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** An image asset as a drawable, or null when it cannot be read. */
    public static Drawable getBitmapFromAsset(String filePath, Context context) {
        try {
            InputStream is = context.getAssets().open(filePath);
            // The path doubles as the drawable's source name.
            Drawable drawable = Drawable.createFromStream(is, filePath);
            is.close();
            return drawable;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
