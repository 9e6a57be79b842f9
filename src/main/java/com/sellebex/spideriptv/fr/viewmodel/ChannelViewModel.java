/*
 * Backs one channel row for data binding. It exposes the channel's name and number, a favourite
 * marker and a name text size as observable fields. It toggles the favourite flag through
 * ChannelsProvider and forwards clicks to a DataListener that plays the channel. The marker is
 * read from ChannelsProvider each time a channel is bound, so it follows the stored flag rather
 * than anything kept here.
 */
package com.sellebex.spideriptv.fr.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.sellebex.spideriptv.fr.R;
import com.sellebex.spideriptv.fr.model.ChannelsProvider;
import com.sellebex.spideriptv.fr.model.pojo.Channel;

public class ChannelViewModel extends BaseObservable implements ViewModel {

    private Channel channel;
    private ChannelViewModel.DataListener dataListener;

    // star when the channel is a favorite, transparent otherwise
    public ObservableField<Drawable> favDrawable;
    private Drawable drawableFavBorder;
    private Drawable drawableFav;

    private Context context;
    public ObservableField<Float> channelNameTextSize;

    public ChannelViewModel(Channel channel, Context context, ChannelViewModel.DataListener dataListener) {
        this.context = context;
        this.channel = channel;
        this.dataListener = dataListener;
        // A transparent drawable marks the non-favourite state, so the icon slot keeps its place
        // but shows nothing.
        drawableFavBorder = new ColorDrawable(Color.TRANSPARENT);
        drawableFav =  context.getResources().getDrawable(R.drawable.star);

        if(ChannelsProvider.isFavorite(context,channel.getChannel_id())){
            favDrawable = new ObservableField<>(drawableFav);
        }else {
            favDrawable = new ObservableField<>(drawableFavBorder);
        }
        // Rows start at the unfocused size, and the two focus methods below switch between the
        // focused and unfocused dimension resources.
        channelNameTextSize = new ObservableField<Float>(context.getResources().getDimension(R.dimen.channel_name_not_focused));
    }


    public String getName() {
        return channel.getChannel_name();
    }
    public String getChannelNumber(){
     // Joining with the empty string turns the display number into text for the binding, whatever
     // its numeric type.
     return "" + channel.getDisplayNumber();
    }

    /**
     * Used when a row is bound to another channel. A new favourite field is built from the stored
     * flag, and notifyChange makes bound views read every property again, including the new field.
     */
    public void setChannel(Channel channel) {
        this.channel = channel;
        if(ChannelsProvider.isFavorite(context,channel.getChannel_id())){
            favDrawable = new ObservableField<>(drawableFav);
        }else {
            favDrawable = new ObservableField<>(drawableFavBorder);
        }
        notifyChange();
    }

    public void addRemoveFavorite(@Nullable View view) {
        // The stored flag decides, not the drawable on screen. The opposite flag is written and
        // the icon is swapped to match, and the view may be null when this is called from key
        // handling.
        if(ChannelsProvider.isFavorite(context,channel.getChannel_id())){
            ChannelsProvider.removeChannelFromFavorite(context,channel.getChannel_id());
            favDrawable.set(drawableFavBorder);
        } else {
            ChannelsProvider.addChannelToFavorites(context,channel.getChannel_id());
            favDrawable.set(drawableFav);

        }
    }

    public void channelClicked(View view) {
        dataListener.playChannel(channel);
    }

    public void currentFocusChannel(){
        // Both focus methods reread the dimension on each call, so the size always follows the
        // current resources.
        channelNameTextSize.set(context.getResources().getDimension(R.dimen.channel_name_focused));
    }
    public void lostFocusChannel(){
        channelNameTextSize.set(context.getResources().getDimension(R.dimen.channel_name_not_focused));
    }

    public Channel getChannel() {
        return channel;
    }

    @Override
    public void destroy() {
        // Only the context reference is dropped here; the channel and the listener stay set.
        context = null;
    }

    /* Intermediator for Adapter */
    public interface DataListener{
        void playChannel(Channel channel);
    }

}
