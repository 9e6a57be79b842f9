/*
 * Fetches the category list and this device's channel list together, stores the pair on the
 * application object and opens the main screen, or goes back to the start screen if the fetch
 * fails. The constructor starts the request at once, so the progress indicator begins visible. The
 * listener's onRequestFinished is called after success and after failure, so its screen can close
 * either way. destroy unsubscribes and drops the context and listener, so results that arrive
 * later are not delivered.
 */
package com.sellebex.spideriptv.fr.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.view.View;

import com.sellebex.spideriptv.fr.DeviceUtils;
import com.sellebex.spideriptv.fr.IpTvApplication;
import com.sellebex.spideriptv.fr.model.MyServerService;
import com.sellebex.spideriptv.fr.model.pojo.CategoriesAndChannels;
import com.sellebex.spideriptv.fr.model.pojo.Category;
import com.sellebex.spideriptv.fr.model.pojo.Channel;
import com.sellebex.spideriptv.fr.view.MainActivity;
import com.sellebex.spideriptv.fr.view.StartActivity;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

public class RequestChannelsViewModel implements ViewModel {

    private Context context;

    /**
     * Bound visibility of the progress indicator. It starts as View.VISIBLE, and nothing in this
     * class changes it afterwards.
     */
    public ObservableInt progressVisibility;

    public ObservableInt okVisibility;

    private DataListener dataListener;

    private Subscription subscription;

    public RequestChannelsViewModel(Context context, DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
        progressVisibility = new ObservableInt(View.VISIBLE);
        okVisibility = new ObservableInt(View.GONE);
        // Runs from the constructor, so the context and listener fields must already be assigned
        // above.
        requestChannels();
    }

    private void requestChannels() {

        IpTvApplication iptvApplication = IpTvApplication.get(context);
        MyServerService myServerService = iptvApplication.getMyServerService();
        // Both requests run on the application's subscribe scheduler and deliver on the main
        // thread, which the callbacks need because they start activities.
        Observable<List<Category>> categoriesObservable = myServerService.getCategories().subscribeOn(iptvApplication.defaultSubscribeScheduler()).observeOn(AndroidSchedulers.mainThread());
        // Channels are requested per device, keyed by the device id.
        Observable<List<Channel>> channelsObservable = myServerService.getChannels(DeviceUtils.getDeviceId(context)).subscribeOn(iptvApplication.defaultSubscribeScheduler()).observeOn(AndroidSchedulers.mainThread());
        // zip pairs the n-th category list with the n-th channel list, so onNext fires only once
        // both requests have emitted. An error in either request ends the combined stream through
        // onError.
        Observable<CategoriesAndChannels> categoriesAndChannelsObservable = Observable.zip(categoriesObservable, channelsObservable, new Func2<List<Category>, List<Channel>, CategoriesAndChannels>() {
            @Override
            public CategoriesAndChannels call(List<Category> categories, List<Channel> channels) {
                return new CategoriesAndChannels(categories, channels);
            }
        });

        // The subscription is kept so that destroy can cancel a request still in flight.
        subscription = categoriesAndChannelsObservable.subscribe(new Subscriber<CategoriesAndChannels>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Intent intent = new Intent(context, StartActivity.class);
                // NEW_TASK allows the start from a non-activity context. CLEAR_TOP removes any
                // screens above an existing start screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                RequestChannelsViewModel.this.dataListener.onRequestFinished();
            }

            @Override
            public void onNext(CategoriesAndChannels categoriesAndChannels) {
                // The result is stored on the application object before MainActivity is launched,
                // so it is in place when that screen starts.
                IpTvApplication.get(context).setEncryptedCategoriesAndChannels(categoriesAndChannels);
                context.startActivity(new Intent(context, MainActivity.class));
                RequestChannelsViewModel.this.dataListener.onRequestFinished();
            }
        });
    }

    @Override
    public void destroy() {
        if (context != null) {
            context = null;
        }

        // After unsubscribing, neither callback can run again. The fields are then nulled so no
        // reference to the activity context is kept.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
        dataListener = null;
    }

    public interface DataListener {

        public void onRequestFinished();

    }
}
