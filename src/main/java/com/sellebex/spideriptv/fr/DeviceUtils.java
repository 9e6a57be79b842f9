/*
 * Reads and writes two values in the default shared preferences, an auto-start flag and a device
 * type integer, and reads the system's Android ID.
 */
package com.sellebex.spideriptv.fr;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

public class DeviceUtils {
    private static String AUTO_START_PREF_NAME = "auto_start";
    private static String DEVICE_TYPE__PREF_NAME = "DEVICE_TYPE";

    public static void updateAutoLogin(boolean value, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(AUTO_START_PREF_NAME, value);
        // apply writes to disk in the background, while the new value is visible to readers right
        // away.
        editor.apply();
    }

    /**
     * Defaults to false, so auto-start stays off until updateAutoLogin(true, ...) has been called.
     */
    public static boolean getAutoLogin(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(AUTO_START_PREF_NAME, false);
    }

    public static void updateDeviceType(int value, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(DEVICE_TYPE__PREF_NAME, value);
        editor.apply();
    }

    public static int getDeviceType(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns 3 when no device type has ever been stored.
        return preferences.getInt(DEVICE_TYPE__PREF_NAME, 3);
    }

    public static String getDeviceId(Context context){
        String android_id = Settings.Secure
                .getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
        return android_id;
    }
}
