/*
 * Runs the startup login for this device and application name, shows progress and then a success
 * or error state, and after a short pause opens the welcome screen and asks the listener to finish
 * the current one. The outcome is left in the application object's logInResult. On success and on
 * refusal it holds the server reply; on a network or server error it holds null. The welcome
 * screen reads that value. The delayed hand-off checks context, so nothing starts once destroy has
 * run.
 */
package com.sellebex.spideriptv.fr.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.os.Handler;
import android.view.View;

import com.sellebex.spideriptv.fr.DeviceUtils;
import com.sellebex.spideriptv.fr.IpTvApplication;
import com.sellebex.spideriptv.fr.SecurityUtil;
import com.sellebex.spideriptv.fr.model.MyServerService;
import com.sellebex.spideriptv.fr.model.pojo.LogInResult;
import com.sellebex.spideriptv.fr.view.WelcomeActivity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class StartViewModel implements ViewModel {

    public ObservableInt progressVisibility;

    public ObservableInt okVisibility;

    public ObservableInt errorVisibility;

    private Context context;

    private Subscription subscription;

    private DataListener dataListener;

    public StartViewModel(Context context, DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;

        progressVisibility = new ObservableInt(View.VISIBLE);
        okVisibility = new ObservableInt(View.GONE);
        errorVisibility = new ObservableInt(View.GONE);

        startLogin();
    }

    private void startLogin() {

        // Clears any stored key before logging in, so a key from an earlier session does not carry
        // into this one.
        SecurityUtil.clearKey(context);

        IpTvApplication iptvApplication = IpTvApplication.get(context);
        MyServerService myServerService = iptvApplication.getMyServerService();
        // observeOn makes the callbacks run on the main thread. The Handlers created inside them
        // rely on that, since new Handler() binds to the calling thread's looper.
        subscription = myServerService.logIn(DeviceUtils.getDeviceId(context), SecurityUtil.getApplicationName()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(iptvApplication.defaultSubscribeScheduler()).subscribe(new Subscriber<LogInResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                /*show error*/
                // No result from an earlier login may stay: null tells the welcome screen that
                // this one ended in an error.
                IpTvApplication.get(context).logInResult = null;
                // Progress is swapped for the error state, which stays up during the pause.
                progressVisibility.set(View.GONE);
                errorVisibility.set(View.VISIBLE);

                // The 2000 ms pause keeps the error visible before leaving. If destroy ran
                // meanwhile, context is null and the hand-off is skipped. Checking context also
                // covers dataListener, because destroy nulls both.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (context != null) {
                            startWelcomeActivity();
                            dataListener.finishActivity();
                        }

                    }
                }, 2000);
            }

            @Override
            public void onNext(LogInResult logInModel) {

                progressVisibility.set(View.GONE);

                // A reply can arrive and still be a refusal. isOk tells the two apart, and both
                // kinds of reply are stored for the welcome screen.
                if (logInModel.isOk()) {

                    okVisibility.set(View.VISIBLE);
                    IpTvApplication.get(context).logInResult = logInModel;
                    // Success leaves after 500 ms, shorter than the 2000 ms used for errors.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (context != null) {
                                startWelcomeActivity();
                                dataListener.finishActivity();

                            }
                        }
                    }, 500);
                } else {

                    // A refused login shows the error state but keeps the reply. The welcome
                    // screen then gets a non-null result whose isOk is false, and it offers a
                    // subscription instead of reconnect.
                    errorVisibility.set(View.VISIBLE);
                    IpTvApplication.get(context).logInResult = logInModel;
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (context != null) {
                                startWelcomeActivity();
                                dataListener.finishActivity();

                            }


                        }
                    }, 2000);

                }
            }

             });
    }


    private void startWelcomeActivity() {
        Intent intent = new Intent(context, WelcomeActivity.class);
        // SINGLE_TOP together with CLEAR_TOP reuses an existing welcome screen and drops anything
        // above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void destroy() {
        // The nulled context is what the delayed runnables check. Unsubscribing stops the
        // callbacks of a login still in flight.
        if (context != null) {
            context = null;
        }

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
        dataListener = null;
    }

    public interface DataListener {

        void finishActivity();

    }
}
