package com.sellebex.spideriptv.fr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.sellebex.spideriptv.fr.view.UpdateApkActivity;

public class BootUpReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if(DeviceUtils.getAutoLogin(context)){
            Intent i = new Intent(context, UpdateApkActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            boolean onLine = isOnline(context);
            Log.d("@@@", "onLine = "+ onLine);
            while(!onLine){
                onLine = isOnline(context);
                Log.d("@@@", "onLine = "+ onLine);
            }
            context.startActivity(i);
        }
    }

    public boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }
}
