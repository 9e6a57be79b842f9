/*
 * Downloads an app update with DownloadManager and opens the system package installer when the
 * file arrives. onCreate checks the write-storage permission and hands the answer to
 * UpdateApkViewModel, which then calls requestStoragePermission or startDownload. A denied or
 * cancelled permission request finishes the activity. startDownload removes any earlier file,
 * queues the download into the app's external files directory and registers a receiver tied to
 * that download's id. The receiver launches the installer, unregisters itself and finishes;
 * onDestroy unregisters a receiver that is still waiting.
 */
package com.sellebex.spideriptv.fr.view;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.sellebex.spideriptv.fr.R;
import com.sellebex.spideriptv.fr.databinding.UpdateApkActivityBinding;
import com.sellebex.spideriptv.fr.viewmodel.UpdateApkViewModel;

import java.io.File;

public class UpdateApkActivity extends AppCompatActivity implements UpdateApkViewModel.DataListener,ActivityCompat.OnRequestPermissionsResultCallback{

    private UpdateApkViewModel viewModel;
    private UpdateApkActivityBinding binding;
    private String TAG = "updateApk";
    /**
     * Set at the end of onCreate; the completion receiver uses it to build the FileProvider URI
     * and to start the installer on Android N and above.
     */
    Context context;
    /**
     * Shared between startDownload and the receiver: destination is the target path, and uri and
     * file are reassigned to match it as the download proceeds.
     */
    String destination;
    Uri uri;
    File file;
    BroadcastReceiver onComplete;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.update_apk_activity);

        // The permission state is read before the view model exists, so the view model knows at
        // creation whether it may download at once.
        viewModel = new UpdateApkViewModel(this,this,isStoragePermissionGranted());

        binding.setViewModel(viewModel);

        context = this;
    }
    public  boolean isStoragePermissionGranted() {

        boolean result = false;
        // Runtime permission checks exist only from API 23 (M).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v(TAG,"Permission is granted");
                result = true;
            } else {
                Log.v(TAG,"Permission is revoked");
                result = false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v(TAG,"Permission is granted");
            result = true;
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, matching the single permission requested; an empty array,
        // as when the request is cancelled, also finishes the activity.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v(TAG,"Permission: "+permissions[0]+ "was "+grantResults[0]);
            //resume tasks needing this permission
            viewModel.storagePermissionGranted();
        }
        else {
            finish();
        }
    }

    @Override
    public void startDownload(String url,String fileName) {
        // The same fixed file name is used for every update, so a leftover from an earlier
        // download is deleted before the new one is queued.
        destination = getExternalFilesDir(null) + "/";
        destination += "spider-tv-15-1cdn.apk";
        uri = Uri.parse("file://" + destination);

        //Delete update file if exists
        file = new File(destination);
        if (file.exists())
            file.delete();

        //set downloadmanager
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDescription("Downloading update ");
        request.setTitle("Spider IpTv updating");

        //set destination
        request.setDestinationUri(uri);

        // get download service and enqueue file
        final DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once with an id; the receiver compares completion broadcasts against
        // it and ignores other downloads.
        final long downloadId = manager.enqueue(request);

        //set BroadcastReceiver to install app when .apk is downloaded
        onComplete = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctxt, Intent intent) {
                // Only the end of this download installs.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) return;

                Intent install;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    file = new File(destination);
                    uri = FileProvider.getUriForFile(context,
                            context.getApplicationContext()
                                    .getPackageName()+".provider", file);
                    install = new Intent(Intent.ACTION_VIEW, uri);
                    install.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                    install.setDataAndType(uri, "application/vnd.android.package-archive");
                    // The installer opens in a new task that is cleared first.
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(install);

                    // The receiver unregisters itself and clears the field so that onDestroy does
                    // not unregister it a second time, which would throw.
                    unregisterReceiver(this);
                    onComplete = null;

                    finish();
                }
                else {
                    // Before N, a plain file URI for the downloaded path goes straight to the
                    // installer.
                    install = new Intent(Intent.ACTION_VIEW);
                    install.setDataAndType(Uri.fromFile(new File(destination)), "application/vnd.android.package-archive");
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(install);
                    unregisterReceiver(this);
                    onComplete = null;

                    finish();
                }
            }
        };
        //register receiver for when .apk download is compete
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }

    @Override
    public void requestStoragePermission() {
        // Asks for the single write permission with request code 1; the answer comes back in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An update check or a download that has not ended when the screen goes opens nothing.
        viewModel.destroy();
        // unregisterReceiver throws for a receiver that is not registered, hence the null check.
        if (onComplete != null) unregisterReceiver(onComplete);
    }

    @Override
    public void finishActivity() {
        this.finish();
    }
}
