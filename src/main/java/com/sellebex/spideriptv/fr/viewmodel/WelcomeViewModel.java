/*
 * Backs the welcome screen shown after the startup login. The constructor reads the login outcome
 * left on the application object and picks a state: proceed at once when the login was accepted,
 * offer an activation code when it was refused, or offer reconnect when it failed. It also
 * restores the auto-login flag and the device type from DeviceUtils, and sets the title and slogan
 * margins through the listener. Get started either opens the channel request screen directly when
 * a key is stored, or logs in again first. Activation and login replies decide whether the user
 * moves forward or returns to the start screen.
 */
package com.sellebex.spideriptv.fr.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.sellebex.spideriptv.fr.DeviceUtils;
import com.sellebex.spideriptv.fr.IpTvApplication;
import com.sellebex.spideriptv.fr.SecurityUtil;
import com.sellebex.spideriptv.fr.model.MyServerService;
import com.sellebex.spideriptv.fr.model.pojo.LogInResult;
import com.sellebex.spideriptv.fr.model.pojo.StringResult;
import com.sellebex.spideriptv.fr.view.RequestChannelsActivity;
import com.sellebex.spideriptv.fr.view.StartActivity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class WelcomeViewModel extends BaseObservable implements ViewModel {

    private Context context;
    private DataListener dataListener;

    private Subscription subscription;

    /**
     * Latest text of the activation code field, written by the watcher from
     * getActiveCodeEditTextWatcher. It stays null until the user first edits the field.
     */
    private String activeCode;

    public ObservableInt logoVisibility;
    public ObservableField<String> infoMessage;
    public ObservableBoolean isAutoStart;
    public ObservableBoolean mobileChecked;
    public ObservableBoolean tabletChecked;
    public ObservableBoolean tvChecked;
    public ObservableInt progressVisibility;
    public ObservableInt subscribeVisibility;
    public ObservableInt reconnectVisibility;
    public ObservableInt startVisibility;
    public ObservableInt subscribeButtonVisibility;
    public ObservableInt cancelExtendSubVisibility;

    public WelcomeViewModel(final Context context, DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;

        subscribeButtonVisibility = new ObservableInt(View.GONE);
        progressVisibility = new ObservableInt(View.GONE);
        // The logo and the wider slogan margin go together: only the names "az" and "mj" show the
        // logo.
        logoVisibility = new ObservableInt((SecurityUtil.getApplicationName().equals("az") || SecurityUtil.getApplicationName().equals("mj")) ? View.VISIBLE : View.GONE);

        if (SecurityUtil.getApplicationName().equals("az") || SecurityUtil.getApplicationName().equals("mj")) {
            // With the logo shown, the slogan margin is 175 and the title margin is 10; otherwise
            // both are 70.
            dataListener.setSloganMarginLeft(175);
            dataListener.setTitleMarginLeft(10);
        } else {
            dataListener.setSloganMarginLeft(70);
            dataListener.setTitleMarginLeft(70);
        }

        isAutoStart = new ObservableBoolean(DeviceUtils.getAutoLogin(context));
        int deviceType = DeviceUtils.getDeviceType(context);

        // Device type is stored as 1, 2 or 3, matching the mobile, tablet and tv radio handlers
        // below. Exactly one button is checked for those values, and none for any other value.
        mobileChecked = new ObservableBoolean(deviceType == 1);
        tabletChecked = new ObservableBoolean(deviceType == 2);
        tvChecked = new ObservableBoolean(deviceType == 3);

        // logInResult is null when the startup login ended in an error. Only that case offers
        // reconnect.
        if (IpTvApplication.get(context).logInResult != null) {
            /*LogIn was executed*/
            reconnectVisibility = new ObservableInt(View.GONE);
            // cancelExtendSubVisibility is created only on this branch, when a login result
            // exists.
            cancelExtendSubVisibility = new ObservableInt(View.GONE);
            // The server's message from the login reply becomes the info text, both for an
            // accepted and for a refused login.
            infoMessage = new ObservableField<>(IpTvApplication.get(context).logInResult.getValue());
            if (IpTvApplication.get(context).logInResult.isOk()) {
                /*LogIn result is OK*/
                startVisibility = new ObservableInt(View.VISIBLE);
                subscribeVisibility = new ObservableInt(View.GONE);
                // An accepted login moves on at once, as if Get started were clicked. null is
                // passed because the view argument is not used.
                onGetStartedClick(null);

            } else {
                startVisibility = new ObservableInt(View.GONE);
                subscribeVisibility = new ObservableInt(View.VISIBLE);
            }
        } else {
            infoMessage = new ObservableField<>("Connection error");
            reconnectVisibility = new ObservableInt(View.VISIBLE);
            subscribeVisibility = new ObservableInt(View.GONE);
            startVisibility = new ObservableInt(View.GONE);
        }
    }

    public void onAutoUpdateClicked(View v) {
        // Toggles the stored flag, then reads it back, so the bound checkbox shows the value that
        // was actually saved.
        DeviceUtils.updateAutoLogin(!DeviceUtils.getAutoLogin(context), context);
        isAutoStart.set(DeviceUtils.getAutoLogin(context));
        notifyChange();
    }

    public void onGetStartedClick(View v) {

        // With a stored key, the channel request screen opens directly. Without one, a fresh login
        // runs first and opens that screen on success.
        if (SecurityUtil.isKeyExist(context)) {
            context.startActivity(new Intent(context, RequestChannelsActivity.class));
        } else {
            startLoginAndRequestChannels();
        }
    }

    public void onReconnectClick(View v) {
        // Reconnect restarts the whole flow from the start screen, which logs in again.
        context.startActivity(new Intent(context, StartActivity.class));
        dataListener.finishActivity();
    }

    public void onRadioMobileClick(View v) {
        // Only the stored preference changes. The checked fields are set from it in the
        // constructor and are not updated here.
        DeviceUtils.updateDeviceType(1, context);
    }

    public void onRadioTabletClick(View v) {
        DeviceUtils.updateDeviceType(2, context);
    }

    public void onRadioTvClick(View v) {
        DeviceUtils.updateDeviceType(3, context);
    }

    public void onSubscribeClick(View v) {
        // An empty code does nothing; the request runs only for non-empty text.
        if (!activeCode.equals("")) {
            progressVisibility.set(View.VISIBLE);
            subscribeVisibility.set(View.GONE);
            infoMessage.set("");
            IpTvApplication iptvApplication = IpTvApplication.get(context);
            MyServerService myServerService = iptvApplication.getMyServerService();
            subscription = myServerService.activate(activeCode, DeviceUtils.getDeviceId(context),
                    SecurityUtil.getApplicationName())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(iptvApplication.defaultSubscribeScheduler())
                    .subscribe(new Subscriber<StringResult>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            infoMessage.set("Something wrong, please try again later!");
                            progressVisibility.set(View.GONE);
                            subscribeVisibility.set(View.VISIBLE);
                        }

                        @Override
                        public void onNext(StringResult activationModel) {
                            // Any reply clears the stored key, so the next Get started logs in
                            // again before requesting channels.
                            SecurityUtil.clearKey(context);
                            progressVisibility.set(View.GONE);
                            infoMessage.set(activationModel.getValue());
                            if (activationModel.isOk()) {
                                // On success, the start and subscribe fields are replaced with new
                                // objects instead of being set. The notifyChange below makes the
                                // bindings read the new objects.
                                startVisibility = new ObservableInt(View.VISIBLE);
                                subscribeVisibility = new ObservableInt(View.GONE);
                                dataListener.hideSoftKeyboard();
                            } else {
                                // A refused code brings the form back, showing the server's
                                // message.
                                subscribeVisibility.set(View.VISIBLE);
                            }
                            notifyChange();


                        }
                    });

        }
    }

    private void startLoginAndRequestChannels() {
        // The login restarts with progress showing and both action groups hidden.
        progressVisibility.set(View.VISIBLE);
        subscribeVisibility.set(View.GONE);
        startVisibility.set(View.GONE);

        IpTvApplication iptvApplication = IpTvApplication.get(context);
        MyServerService myServerService = iptvApplication.getMyServerService();

        subscription = myServerService.logIn(DeviceUtils.getDeviceId(context), SecurityUtil.getApplicationName()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(iptvApplication.defaultSubscribeScheduler()).subscribe(new Subscriber<LogInResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A login failure of any kind sends the user back to the start screen and closes
                // this one.
                context.startActivity(new Intent(context, StartActivity.class));
                dataListener.finishActivity();
            }

            @Override
            public void onNext(LogInResult logInModel) {

                /*stop progress*/
                progressVisibility.set(View.GONE);

                if (logInModel.isOk()) {
                    /*access ok show ok button*/
                    startVisibility.set(View.VISIBLE);
                    // The accepted reply replaces the stored result before the channel request
                    // screen starts. This screen is not finished, so it stays underneath.
                    IpTvApplication.get(context).logInResult = logInModel;
                    context.startActivity(new Intent(context, RequestChannelsActivity.class));
                } else {
                    context.startActivity(new Intent(context, StartActivity.class));
                    dataListener.finishActivity();
                }
            }

        });
    }

    /**
     * Leaves the extend form. Like an accepted activation, it swaps in new field objects and then
     * refreshes every binding.
     */
    public void onCancelExtendSub(View v) {
        startVisibility = new ObservableInt(View.VISIBLE);
        subscribeVisibility = new ObservableInt(View.GONE);
        notifyChange();
    }

    /**
     * Shows the activation form in place of the start button, along with a cancel option to go
     * back.
     */
    public void onExtendSubscribeClick(View v) {
        startVisibility.set(View.GONE);
        subscribeVisibility.set(View.VISIBLE);
        cancelExtendSubVisibility.set(View.VISIBLE);
    }

    public TextWatcher getActiveCodeEditTextWatcher() {

        // On each text change, the full text is stored, and the subscribe button is shown only
        // while the field is non-empty.
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                activeCode = s.toString();
                subscribeButtonVisibility.set((s.length() > 0) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    @Override
    public void destroy() {
        // Clearing the context and listener drops the references to the activity. Unsubscribing
        // stops pending activation or login replies.
        if (context != null) {
            context = null;
        }
        dataListener = null;

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        subscription = null;
    }

    public interface DataListener {

        void hideSoftKeyboard();

        void setTitleMarginLeft(int left);

        void setSloganMarginLeft(int left);

        void finishActivity();
    }
}
