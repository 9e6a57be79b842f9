/*
 * Drives the main playback screen. Picking a left menu entry loads its channels into the list
 * through the DataListener, and picking a channel plays its URL on either the platform MediaPlayer
 * or ExoPlayer, chosen at construction from the device type. The selected entry, its channel list,
 * the playing channel and the entry it was played from are shared by the key handlers, which use
 * index lookups in that list to zap and to restore the highlighted row. Observable visibility
 * fields switch between the navigation views, the left menu and a short-lived channel info
 * overlay. The listener must supply the surface view when the constructor runs, and destroy
 * releases both players.
 */
package com.sellebex.spideriptv.fr.viewmodel;

import android.content.Context;
import android.content.res.Configuration;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.sellebex.spideriptv.fr.CustomizedSurfaceView;
import com.sellebex.spideriptv.fr.DeviceUtils;
import com.sellebex.spideriptv.fr.IpTvApplication;
import com.sellebex.spideriptv.fr.R;
import com.sellebex.spideriptv.fr.SecurityUtil;
import com.sellebex.spideriptv.fr.adapter.ChannelRecyclerAdapter;
import com.sellebex.spideriptv.fr.model.ChannelsProvider;
import com.sellebex.spideriptv.fr.model.pojo.Category;
import com.sellebex.spideriptv.fr.model.pojo.Channel;
import com.sellebex.spideriptv.fr.model.pojo.LeftMenuItem;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveVideoTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The class is its own listener for menu entries, channel rows and row view holders, so every
 * click and focus change comes back here.
 */
public class MainViewModel extends BaseObservable implements ViewModel,
        LeftMenuItemViewModel.DataListener,
        ChannelRecyclerAdapter.ChannelViewHolder.DataListener, ChannelViewModel.DataListener {
    public ObservableField<String> selectedCategoryName;
    private SimpleExoPlayer exoPlayer;
    private CustomizedSurfaceView customizedSurfaceView;

    private DataListener dataListener;
    private Context context;
    /**
     * The entry whose channels are listed; it is compared by reference, so only the same object
     * counts as a repeat pick.
     */
    private  LeftMenuItem currentSelectedMenuItem ;
    /**
     * Index lookups in this list drive up, down, back-to-list and right-button selection; it stays
     * null until an entry is picked.
     */
    private ArrayList<Channel> currentSelectedMenuItemChannels;
    /**
     * The entry that was selected when the current channel started; it tells whether the listed
     * channels contain the playing one.
     */
    private LeftMenuItem currentPlayingMenuItem ;
    private Channel currentPlayingChannel ;

    public ObservableInt selectedChannelRecycleViewVisibility ;
    public ObservableInt leftMenuContainerVisibility ;
    public ObservableInt navigationViewsVisibility ;
    public ObservableInt channelInfoVisibility ;
    public ObservableField<String> channelInfoChannelName ;
    public ObservableField<Drawable> favDrawable;
    public ObservableInt channelInfoFavIconVisibility;
    public ObservableInt channelNumberTextViewVisibility;

    /**
     * Created lazily in showToast, together with the runnable that hides the info overlay.
     */
    private android.os.Handler handler;
    private Runnable runnable;
    /**
     * The last row given focus; losing focus does not clear it, so key 0 keeps acting on that row.
     */
    private ChannelViewModel currentFocusedChannelViewModel;
    private MediaPlayer mediaPlayer;

    private Handler reconnectChannelHandler;
    private Runnable reconnectChannelRunnable;

    /**
     * Static, so each construction overwrites the choice for every instance; playChannel
     * dispatches on it.
     */
    private static VideoPlayerUsed VIDEO_PLAYER_USED;
    private enum VideoPlayerUsed{NATIVE, EXO_PLAYER }

    /**
     * Masks the size bits of screenLayout. The size constants rise from small to xlarge, so the
     * test holds only on xlarge screens.
     */
    private static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    public MainViewModel(Context context, DataListener dataListener) {
        reconnectChannelHandler = new Handler();
        // Replays the playing channel and shows a short notice; the info listener removes any
        // pending run of it.
        reconnectChannelRunnable = new Runnable() {
            @Override
            public void run() {
                playChannel(currentPlayingChannel);
                Toast.makeText(MainViewModel.this.context, "reconnecting", Toast.LENGTH_SHORT).show();
            }
        };
        this.context = context;
        this.dataListener = dataListener;
        selectedCategoryName = new ObservableField<>("");
        selectedChannelRecycleViewVisibility = new ObservableInt(View.GONE);
        // The left menu starts visible and the channel list hidden until an entry is picked.
        leftMenuContainerVisibility = new ObservableInt(View.VISIBLE);
        navigationViewsVisibility = new ObservableInt(View.VISIBLE);
        channelInfoVisibility = new ObservableInt(View.GONE);

        channelInfoChannelName = new ObservableField<>("");
        favDrawable = new ObservableField<Drawable>(context.getResources().getDrawable(R.drawable.star));

        channelInfoFavIconVisibility = new ObservableInt(View.INVISIBLE);
        channelNumberTextViewVisibility = new ObservableInt(View.GONE);

        // The listener is called from inside the constructor, so it must be ready before this
        // object is created.
        dataListener.showSideMenu();

        // device type 3 uses the native media player
        VIDEO_PLAYER_USED = DeviceUtils.getDeviceType(context)==3
                ?VideoPlayerUsed.NATIVE: VideoPlayerUsed.EXO_PLAYER;

        if(VIDEO_PLAYER_USED.equals(VideoPlayerUsed.NATIVE))initNativeMediaPlayer();
        else if(VIDEO_PLAYER_USED.equals(VideoPlayerUsed.EXO_PLAYER))initExoPlayer();
    }

    private void initExoPlayer(){
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // Adaptive track selection uses the bandwidth meter to choose among video tracks. The
        // player renders into the listener's view, which must be a CustomizedSurfaceView for the
        // cast to succeed.
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveVideoTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);

        LoadControl loadControl = new DefaultLoadControl();
        exoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector, loadControl );
        exoPlayer.setVideoSurfaceView((CustomizedSurfaceView)dataListener.getCustomizedSurfaceView());
    }

    private void initNativeMediaPlayer(){
        // Any earlier native player is reset and released before a new one replaces it, so its
        // resources are freed as well.
        if(mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        // Kept so that onPrepared can hand the prepared player to the view.
        customizedSurfaceView = (CustomizedSurfaceView)dataListener.getCustomizedSurfaceView();
        setMediaPlayerListeners(mediaPlayer);

    }

    private void setMediaPlayerListeners(MediaPlayer mediaPlayer){
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The view gets the prepared player before playback starts; start is only valid
                // after preparation, which is why it sits in this callback.
                customizedSurfaceView.mediaPrepared(mp);
                mp.start();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so the player does not also report
                // completion; the user gets the navigation views back.
                showNavigationViews();
                return true;
            }
        });

        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Any info event cancels a pending reconnect run.
                reconnectChannelHandler.removeCallbacks(reconnectChannelRunnable);
                Log.d("MediaPlayer info", "what = "+what + " extra = " +extra);
                return false;
            }
        });

    }

    @Override
    public void destroy() {
        // The key is cleared before the context is dropped, because clearing it needs the context.
        if(context != null) SecurityUtil.clearKey(context);
        context = null;
        dataListener = null;
        if(exoPlayer != null) exoPlayer.release();
        // stop throws IllegalStateException in states such as idle, so it is tried on its own;
        // reset and release still run after it fails.
        try {
            if(mediaPlayer != null )  mediaPlayer.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        try {
            if(mediaPlayer != null ) {
                mediaPlayer.reset();
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPlayer = null;


    }

    public void onFrameLayoutClicked(View view){
        // Position 0 is passed as the row to show selected once the menu hides.
        dataListener.hideSideMenu(0);
    }

    public void onSurfaceViewClicked(View view){
        // A click on the video toggles the navigation views. Showing them goes through
        // showNavigationViews, which also hides the info overlay and reselects the playing row.
        if(navigationViewsVisibility.get() == View.INVISIBLE) showNavigationViews();
        else navigationViewsVisibility.set(View.INVISIBLE);

    }
    public void showLeftMenuContainer(){
        leftMenuContainerVisibility.set(View.VISIBLE);
    }

    @Override
    public void onLeftMenuItemClicked(LeftMenuItem menuItem,boolean FocusOnly){
        // Reference comparison: only a different entry object, or the favourites entry, gets past
        // this test.
        if(menuItem != currentSelectedMenuItem
                || menuItem.getMenuItemSpecialType().equals(LeftMenuItem.MenuItemSpecialType.FAVORITE)
                ){// the favorite list is always reloaded

            currentSelectedMenuItem = menuItem;
            if(selectedChannelRecycleViewVisibility.get() == View.GONE) {
                selectedChannelRecycleViewVisibility.set(View.VISIBLE);
            }
            if(menuItem.isCategory()){
                // Finds the category by id in the application's list, then filters all channels
                // down to that category. The loop stops at the first match and does nothing when
                // no id matches.
                List<Category> categories = IpTvApplication.get(context).getEncryptedCategoriesAndChannels().getCategories();
                for (Category category :categories) {
                    if(category.getId() == menuItem.getCategory().getId()){
                        ArrayList<Channel> channels = (ArrayList<Channel>) IpTvApplication.get(context).getEncryptedCategoriesAndChannels().getChannels();
                        //get channels of category from channel array
                        currentSelectedMenuItemChannels = ChannelsProvider.getChannelsOfCategory(category,channels);
                        dataListener.selectedCategoryChanged(ChannelsProvider.getChannelsOfCategory(category,currentSelectedMenuItemChannels));
                        // A real click highlights the playing channel's row when that channel was
                        // started from this entry, and row 0 otherwise; indexOf gives -1 if the
                        // channel is absent. With focus only, the list just scrolls to the top.
                        if(!FocusOnly) {
                            if (currentPlayingMenuItem == menuItem) {
                                dataListener.setSelectedChannelIndex(currentSelectedMenuItemChannels.indexOf(currentPlayingChannel));
                            } else {
                                dataListener.setSelectedChannelIndex(0);
                            }
                        } else {
                            dataListener.scrollToChannelIndex(0);
                        }
                        selectedCategoryName.set(menuItem.getCategory().getChannelType());
                        break;
                    }
                }

            }else{ // special Category
                // Starts empty, so an entry of any other special type lists no channels.
                ArrayList<Channel> channelArrayList = new ArrayList<>();
                if(menuItem.getMenuItemSpecialType().equals(LeftMenuItem.MenuItemSpecialType.FAVORITE)){
                    channelArrayList = ChannelsProvider.getFavoriteChannels(context);
                }else if(menuItem.getMenuItemSpecialType().equals(LeftMenuItem.MenuItemSpecialType.RECENTLY)){
                    channelArrayList = ChannelsProvider.getRecentlyChannels(context);
                }else if(menuItem.getMenuItemSpecialType().equals(LeftMenuItem.MenuItemSpecialType.ALL)){
                    channelArrayList = (ArrayList<Channel>) IpTvApplication.get(context).getEncryptedCategoriesAndChannels().getChannels();
                }
                dataListener.selectedCategoryChanged(channelArrayList);
                // An empty list hides the channel view, and a non-empty one shows it again if it
                // was hidden.
                if(channelArrayList.size() == 0){
                    selectedChannelRecycleViewVisibility.set(View.GONE);
                }else if(selectedChannelRecycleViewVisibility.get() == View.GONE){
                    selectedChannelRecycleViewVisibility.set(View.VISIBLE);
                }
                currentSelectedMenuItemChannels = channelArrayList;
                // Unlike the category path, focus only leaves the scroll position unchanged here.
                if(!FocusOnly) {
                    if (currentPlayingMenuItem == menuItem) {
                        dataListener.setSelectedChannelIndex(currentSelectedMenuItemChannels.indexOf(currentPlayingChannel));
                    } else {
                        dataListener.setSelectedChannelIndex(0);
                    }
                }
                selectedCategoryName.set(menuItem.getName());
            }
        }
    }

    @Override
    public void updateCurrentFocusChannel(ChannelViewModel channelViewModel) {
        // Remembered so that key 0 can toggle this row's favourite while the navigation views
        // show.
        currentFocusedChannelViewModel = channelViewModel;
        channelViewModel.currentFocusChannel();
    }

    @Override
    public void updateLostFocusChannel(ChannelViewModel channelViewModel) {
       channelViewModel.lostFocusChannel();
    }



    public void onBackPressed() {
        // Back first hides the navigation views; a second press, with them hidden, asks the
        // listener to close the screen.
        if(navigationViewsVisibility.get() == View.INVISIBLE) dataListener.destroyMe();
        else{
            navigationViewsVisibility.set(View.INVISIBLE);
        }
    }


    private void addRemoveChannelFav(){
        if(navigationViewsVisibility.get() == View.INVISIBLE) {
            // With the navigation views hidden, the toggle acts on the playing channel, if any, and
            // shows the info overlay. Otherwise it acts on the last focused row, if any.
            if(currentPlayingChannel == null) return;
            if(ChannelsProvider.isFavorite(context,currentPlayingChannel.getChannel_id())){
                ChannelsProvider.removeChannelFromFavorite(context,currentPlayingChannel.getChannel_id());
            } else {
                ChannelsProvider.addChannelToFavorites(context,currentPlayingChannel.getChannel_id());
            }
            showToast();
        }else if(currentFocusedChannelViewModel != null) {
            currentFocusedChannelViewModel.addRemoveFavorite(null);
        }

        // After a toggle the favourites list is rebuilt so a removed channel disappears; focus
        // only keeps the selected row from being reset.
        if(currentSelectedMenuItem != null && !currentSelectedMenuItem.isCategory()
                && currentSelectedMenuItem.getMenuItemSpecialType().equals(
                LeftMenuItem.MenuItemSpecialType.FAVORITE)) {
            onLeftMenuItemClicked(currentSelectedMenuItem,true);// refresh Fav category
        }



    }

    public void numberPressed(int keyCode){
        // Only the 0 key has an action; other digits are ignored.
        if (keyCode == KeyEvent.KEYCODE_0){
            addRemoveChannelFav();
        }
    }

    public LeftMenuItem getCurrentSelectedMenuItem(){
        return currentSelectedMenuItem;
    }
    public void okButtonClicked(){
        showNavigationViews();
    }

    private void showNavigationViews(){
        // Acts only when the views are hidden. It then selects the playing channel's row again,
        // passing -1 when that channel is not in the listed entry.
        if(navigationViewsVisibility.get() == View.INVISIBLE){
            navigationViewsVisibility.set(View.VISIBLE);
            channelInfoVisibility.set(View.GONE);
            int i = currentSelectedMenuItemChannels.indexOf(currentPlayingChannel);
            dataListener.setSelectedChannelIndex(i);
        }
    }

    public void leftButtonClicked(){
        if(leftMenuContainerVisibility.get() == View.GONE){
           dataListener.showSideMenuIfFirstCol();
        }
    }

    public void rightButtonClicked(){
        if(leftMenuContainerVisibility.get() == View.VISIBLE){
            int position = 0;
            // The playing row is shown selected only if the channel was started from the entry now
            // listed; a channel started from another entry gives row 0.
            if(currentPlayingMenuItem == currentSelectedMenuItem
                    && currentSelectedMenuItemChannels != null){
                position = currentSelectedMenuItemChannels.indexOf(currentPlayingChannel);
            }
            dataListener.hideSideMenu(position);
        }
    }

    public void upButtonClicked(){
        // Up and down zap only while the navigation views are hidden, stepping through the listed
        // entry's channels.
        if(navigationViewsVisibility.get() == View.INVISIBLE) {
            int channelIndex = currentSelectedMenuItemChannels.indexOf(currentPlayingChannel);
            // Up wraps from the last channel to the first. With 5 channels, index 4 plays index 0,
            // and -1, a playing channel missing from the list, also plays index 0.
            if(channelIndex == currentSelectedMenuItemChannels.size()-1){
                playChannel(currentSelectedMenuItemChannels.get(0));
            } else {
                playChannel(currentSelectedMenuItemChannels.get(channelIndex+1));
            }
        }
    }

    public void downButtonClicked(){
        if(navigationViewsVisibility.get() == View.INVISIBLE) {
            int channelIndex = currentSelectedMenuItemChannels.indexOf(currentPlayingChannel);
            // Down wraps from the first channel to the last. With 5 channels, index 0 plays index
            // 4, as does -1, a playing channel that has left the list (e.g. unfavourited).
            if(channelIndex <= 0){
                playChannel(currentSelectedMenuItemChannels.get(currentSelectedMenuItemChannels.size()-1));
            } else {
                playChannel(currentSelectedMenuItemChannels.get(channelIndex-1));
            }
        }
    }

    private void showToast(){
        // Shows the playing channel's number and name, with the star only if it is a favourite;
        // the caller must make sure a channel is playing.
        channelInfoVisibility.set(View.VISIBLE);
        if(ChannelsProvider.isFavorite(context,currentPlayingChannel.getChannel_id())){
            channelInfoFavIconVisibility.set(View.VISIBLE);
        }else {
            channelInfoFavIconVisibility.set(View.INVISIBLE);
        }
        channelInfoChannelName.set(currentPlayingChannel.getDisplayNumber()
                + " " + currentPlayingChannel.getChannel_name());

        // notifyChange makes the bound views read all properties again.
        notifyChange();

        if(handler == null) handler = new Handler();
        if(runnable == null) runnable = new Runnable() {
            @Override
            public void run() {
                channelInfoVisibility.set(View.GONE);
            }
        };
        // Removing the pending hide first means repeated calls restart the 2000 ms timer instead
        // of hiding the overlay early.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable,2000);
    }

    @Override
    public void playChannel(Channel channel) {
        // Reference comparison: picking the playing channel again does not restart the stream. It
        // only hides the navigation views and shows the overlay.
        if(currentPlayingChannel == channel){
            navigationViewsVisibility.set(View.INVISIBLE);
            showToast();
        }else {
            currentPlayingChannel = channel;
            Log.d("MediaPlayer","playing " + currentPlayingChannel.getChannel_name());
            if(navigationViewsVisibility.get() == View.INVISIBLE) {
                showToast();
            }
            // Each new channel is added to the recent list and tied to the entry it was picked
            // from, which up, down and right use later.
            ChannelsProvider.addChannelToRecently(context, channel.getChannel_id());
            currentPlayingMenuItem = currentSelectedMenuItem;

            if(VIDEO_PLAYER_USED.equals(VideoPlayerUsed.NATIVE))playStreamNative(channel);
            else if(VIDEO_PLAYER_USED.equals(VideoPlayerUsed.EXO_PLAYER))playStreamExoPlayer(channel);

        }



    }


    private void playStreamExoPlayer(Channel channel){
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // Produces DataSource instances through which media data is loaded.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, "yourApplicationName"), bandwidthMeter);
        // This is the MediaSource representing the media to be played.
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // Each channel gets a new extractor-based source built from its play URL, with no event
        // handler or listener. prepare replaces whatever was playing, and play-when-ready starts
        // playback once it is buffered.
        Uri uri = Uri.parse(channel.getPlayURL());

        MediaSource videoSource = new ExtractorMediaSource(uri,
                dataSourceFactory, extractorsFactory, null, null);
        exoPlayer.prepare(videoSource);

        exoPlayer.setPlayWhenReady(true);
    }

    private void playStreamNative(Channel channel){

        // Each channel gets a fresh player: the old one is reset and released first, and the
        // listeners are attached again because they belonged to the old instance.
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;
        mediaPlayer = new MediaPlayer();

        mediaPlayer.reset();
        setMediaPlayerListeners(mediaPlayer);
        try {

            mediaPlayer.setDataSource(channel.getPlayURL());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDisplay(((CustomizedSurfaceView)dataListener.getCustomizedSurfaceView()).getHolder());
            // Preparation runs in the background; the prepared listener then starts playback, and
            // an error brings the navigation views back.
            mediaPlayer.prepareAsync();


        } catch (IOException e) {
            e.printStackTrace();
            // Nothing will play, so the navigation views come back, as on a player error.
            showNavigationViews();
        }



    }

    /* Intermediator for left menu Adapter */
    public interface DataListener{
        void changeSideMenuVisibility();
        /**
         * Receives the channel list to show, which may be empty.
         */
        void selectedCategoryChanged(ArrayList<Channel> channels);
        void showSideMenu();
        double getScreenSize();
        void destroyMe();
        void scrollToChannelIndex(int index);
        void showSideMenuIfFirstCol();
        /**
         * The index may be -1 when the playing channel is not in the listed entry.
         */
        void setSelectedChannelIndex(int index);
        /**
         * The argument is the row to show selected once the menu is hidden.
         */
        void hideSideMenu(int indexPosToShowSelected);
        /**
         * Both players cast the returned view to CustomizedSurfaceView.
         */
        View getCustomizedSurfaceView();
    }



}
