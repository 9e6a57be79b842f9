/*
 * Launches the update activity when auto-login is enabled, at once if the device is online, or
 * else after a connectivity change that finds a connected network.
 */
package com.sellebex.spideriptv.fr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.sellebex.spideriptv.fr.view.UpdateApkActivity;

public class BootUpReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Nothing happens unless the stored auto-start preference is true, and it defaults to
        // false.
        if(DeviceUtils.getAutoLogin(context)){
            final Intent i = new Intent(context, UpdateApkActivity.class);
            // Required because the activity is started from a receiver context, not from an
            // activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            boolean onLine = isOnline(context);
            Log.d("@@@", "onLine = "+ onLine);
            if(onLine) context.startActivity(i);
            // Offline, the app starts on the first connectivity change that finds the network.
            else context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean onLine = isOnline(context);
                    Log.d("@@@", "onLine = "+ onLine);
                    if(onLine){
                        // Unregistering first ensures later connectivity broadcasts do not start
                        // the activity again.
                        context.unregisterReceiver(this);
                        context.startActivity(i);
                    }
                }
            }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // No active network yields false instead of a null dereference.
        return netInfo != null && netInfo.isConnected();
    }
}
