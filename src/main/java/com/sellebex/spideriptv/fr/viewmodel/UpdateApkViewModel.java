/*
 * Drives an app-update screen. Once storage permission is held, it asks the server whether a newer
 * build exists, then offers update now, update later or retry, and hands the download itself to
 * the listener. Without permission it first shows only a grant-permission button, and the host
 * calls storagePermissionGranted after the user accepts. When no update exists, or the user defers
 * an optional one, it opens the start screen and asks the listener to finish. The visibility
 * fields and infoMessage are bound to the layout, and notifyChange after a batch of changes
 * refreshes every binding.
 */
package com.sellebex.spideriptv.fr.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.sellebex.spideriptv.fr.IpTvApplication;
import com.sellebex.spideriptv.fr.SecurityUtil;
import com.sellebex.spideriptv.fr.model.MyServerService;
import com.sellebex.spideriptv.fr.model.pojo.ApkUpdateResult;
import com.sellebex.spideriptv.fr.view.StartActivity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class UpdateApkViewModel extends BaseObservable implements ViewModel {

    private Context context;
    private DataListener dataListener;

    private Subscription subscription;

    private String apkUrl;
    private String apkName;

    public ObservableField<String> infoMessage;
    public ObservableInt progressVisibility;
    public ObservableInt grantPermissionButtonVisibility;
    public ObservableInt updateButtonVisibility;
    public ObservableInt updateLaterButtonVisibility;
    public ObservableInt tryAgainVisibility;

    /**
     * isGranted picks the first state. If permission is granted, the check starts immediately;
     * otherwise progress is hidden and the grant button is shown.
     */
    public UpdateApkViewModel(DataListener dataListener, Context context, boolean isGranted) {
        this.dataListener = dataListener;
        this.context = context;
        infoMessage = new ObservableField<>("Update info");
        progressVisibility = new ObservableInt(View.VISIBLE);
        grantPermissionButtonVisibility = new ObservableInt(View.GONE);
        tryAgainVisibility = new ObservableInt(View.GONE);
        updateButtonVisibility = new ObservableInt(View.GONE);
        updateLaterButtonVisibility = new ObservableInt(View.GONE);

        if (isGranted) {
            storagePermissionGranted();
        } else {
            grantPermissionButtonVisibility.set(View.VISIBLE);
            progressVisibility.set(View.GONE);
            infoMessage.set("Please accept the permission to continue");
            notifyChange();
        }
    }

    /**
     * Uses the apkUrl and apkName saved from the last update reply. The update button only becomes
     * visible in that same reply, so both values are set by the time it is clicked.
     */
    public void updateNowClicked(View v) {
        updateButtonVisibility.set(View.GONE);
        updateLaterButtonVisibility.set(View.GONE);
        infoMessage.set("Please wait, downloading new version...");
        progressVisibility.set(View.VISIBLE);
        dataListener.startDownload(apkUrl, apkName);
    }

    /**
     * Shown only for an optional update. Skipping it goes straight to the start screen.
     */
    public void updateLaterClicked(View v) {
        context.startActivity(new Intent(context, StartActivity.class));
        dataListener.finishActivity();
    }

    public void requestPermissionClicked(View v) {
        dataListener.requestStoragePermission();
    }

    public void tryAgainClicked(View v) {
        startCheckForUpdate();
    }

    /**
     * Entry point for the host once permission is granted; it runs the same check as a retry.
     */
    public void storagePermissionGranted() {
        startCheckForUpdate();
    }

    /**
     * Resets the screen to the checking state first, so a retry from the error state hides the
     * retry button and shows progress again.
     */
    private void startCheckForUpdate() {
        grantPermissionButtonVisibility.set(View.GONE);
        infoMessage.set("Checking for update");
        progressVisibility.set(View.VISIBLE);
        tryAgainVisibility.set(View.GONE);
        notifyChange();

        IpTvApplication iptvApplication = IpTvApplication.get(context);
        MyServerService myServerService = iptvApplication.getMyServerService();
        // The reply is observed on the main thread, so the callbacks may change bindings and start
        // activities directly.
        subscription = myServerService.checkForUpdate(
                "11",
                SecurityUtil.getApplicationName())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(iptvApplication.defaultSubscribeScheduler())
                .subscribe(new Subscriber<ApkUpdateResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or server failure keeps the user on this screen with a retry
                        // button instead of moving on.
                        infoMessage.set("Connection error");
                        progressVisibility.set(View.GONE);
                        tryAgainVisibility.set(View.VISIBLE);
                        notifyChange();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ApkUpdateResult apkUpdateModel) {
                        progressVisibility.set(View.GONE);
                        // When an update exists, the update button is always shown. The later
                        // button appears only when the update is not forced, so a forced update
                        // leaves updating as the only way forward.
                        if (apkUpdateModel.isUpdateExist()) {
                            updateButtonVisibility.set(View.VISIBLE);
                            apkUrl = apkUpdateModel.getApkUrl();
                            apkName = apkUpdateModel.getApkName();

                            if (apkUpdateModel.isForceUpdate()) {
                                infoMessage.set("A new COMPULSORY update is available, please update to continue");
                            } else {
                                infoMessage.set("A new optional update is available, do you want to install now ?");
                                updateLaterButtonVisibility.set(View.VISIBLE);
                            }

                        } else {
                            // With no update available, the flow continues to the start screen.
                            context.startActivity(new Intent(context, StartActivity.class));
                            dataListener.finishActivity();
                        }
                    }
                });
    }

    @Override
    public void destroy() {

        if (context != null) {
            context = null;
        }

        // Unsubscribing stops a check still in flight from using the cleared context or listener.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
        dataListener = null;
    }

    public interface DataListener {

        void finishActivity();

        void startDownload(String apkUrl, String apkName);

        void requestStoragePermission();
    }


}
