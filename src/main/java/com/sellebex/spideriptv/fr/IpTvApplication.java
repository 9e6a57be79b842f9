/*
 * Application-wide holder for shared state: a lazily built server service, an IO scheduler, the
 * login result and the channel catalogue. The catalogue setter passes every channel through
 * SecurityUtil.decryptChannel, which reads the key from logInResult, so logInResult must be set
 * before the setter runs. The setter also numbers channels in category order and records the total
 * count and the longest numbered label.
 */
package com.sellebex.spideriptv.fr;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.sellebex.spideriptv.fr.model.ChannelsProvider;
import com.sellebex.spideriptv.fr.model.MyServerService;
import com.sellebex.spideriptv.fr.model.pojo.CategoriesAndChannels;
import com.sellebex.spideriptv.fr.model.pojo.Category;
import com.sellebex.spideriptv.fr.model.pojo.Channel;
import com.sellebex.spideriptv.fr.model.pojo.LogInResult;
import com.sellebex.spideriptv.fr.view.UpdateApkActivity;

import java.util.ArrayList;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class IpTvApplication extends Application {

    private MyServerService myServerService;
    private Scheduler defaultSubscribeScheduler;
    private CategoriesAndChannels categoriesAndChannels;
    private String largestChannelName;
    private int totalChannelsCount;
    /**
     * Public and read directly by SecurityUtil for the decryption key; it must be non-null before
     * channels are decrypted.
     */
    public LogInResult logInResult;

    public static IpTvApplication get(Context context) {
        return (IpTvApplication) context.getApplicationContext();
    }

    public MyServerService getMyServerService() {
        if (myServerService == null) {
            // Created once on first use from the base_url string resource and reused afterwards.
            myServerService = MyServerService.Factory.create(getString(R.string.base_url));
        }
        return myServerService;
    }

    public Scheduler defaultSubscribeScheduler() {
        if (defaultSubscribeScheduler == null) {
            defaultSubscribeScheduler = Schedulers.io();
        }
        return defaultSubscribeScheduler;
    }

    public CategoriesAndChannels
    getEncryptedCategoriesAndChannels() {
        return categoriesAndChannels;
    }

    public void setEncryptedCategoriesAndChannels(
            CategoriesAndChannels categoriesAndChannels) {
        // Numbering starts at 1, so after the loop cpt is one past the last number: three channels
        // leave cpt at 4 and a total of 3, and no channels leave 0.
        int cpt = 1;
        String largestChannelName = "";
        ArrayList<Channel> sortedChannels =  new ArrayList<>();
        for (Category category : categoriesAndChannels.getCategories()) {
            // The channel list is rebuilt from each category's channels in category order, so
            // numbering follows categories rather than the order of the original channel list.
            ArrayList<Channel> channelsOfCategory = ChannelsProvider.getChannelsOfCategory(category, (ArrayList<Channel>) categoriesAndChannels.getChannels());
            for (Channel channel : channelsOfCategory) {
                SecurityUtil.decryptChannel(channel, this);
                channel.setChannel_name(channel.getChannel_name().replace("_", " ").replace("-", " "));
                // The candidate label includes the number: a channel named A_B at number 1 becomes
                // "A B 1", length 5, and replaces any shorter earlier label; ties keep the first.
                if(((channel.getChannel_name()+" "+cpt).length() > largestChannelName.length()))
                largestChannelName = channel.getChannel_name()+" "+cpt;
                channel.setDisplayNumber(cpt);
                sortedChannels.add(channel);
                cpt++;
            }
        }
        categoriesAndChannels.setChannels(sortedChannels);
        this.largestChannelName = largestChannelName;
        this.totalChannelsCount = cpt - 1;
        this.categoriesAndChannels = categoriesAndChannels;
    }

    public void createShortCut() {
        Intent shortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        shortcutintent.putExtra("duplicate", false);
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME,getString(R.string.app_name));
        Parcelable icon = Intent.ShortcutIconResource.fromContext(
                getApplicationContext(), R.drawable.ic_launcher);
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon );
        shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(getApplicationContext(), UpdateApkActivity.class));
        this.sendBroadcast(shortcutintent);
    }

    public int getTotalChannelsCount() {
        return totalChannelsCount;
    }

    public String getLargestChannelName() {
        return largestChannelName;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
