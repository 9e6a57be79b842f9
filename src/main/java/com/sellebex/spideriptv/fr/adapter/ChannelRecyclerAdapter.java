/*
 * Feeds a list of Channel items into a RecyclerView, inflating one channel_simple_template row per
 * holder and binding each row to a ChannelViewModel. The adapter passes two listeners down: the
 * holder-level DataListener hears focus gains and losses, and the ChannelViewModel.DataListener is
 * handed to each view model on its first bind. Row width comes from the static minWidth, which the
 * constructor writes and each new holder reads while it is being built, so a constructor must run
 * before any holder is created.
 */
package com.sellebex.spideriptv.fr.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellebex.spideriptv.fr.R;
import com.sellebex.spideriptv.fr.databinding.ChannelSimpleTemplateBinding;
import com.sellebex.spideriptv.fr.model.pojo.Channel;
import com.sellebex.spideriptv.fr.viewmodel.ChannelViewModel;

import java.util.ArrayList;

public class ChannelRecyclerAdapter extends RecyclerView.Adapter<ChannelRecyclerAdapter.ChannelViewHolder> {
    /**
     * Static so that the static ChannelViewHolder can read it; every adapter constructed
     * overwrites it, so all holders created afterwards, from any adapter, take the latest width.
     */
    private static int minWidth;
    private ArrayList<Channel> channels;
    private Context context;
    private ChannelViewHolder.DataListener dataListener;
    private ChannelViewModel.DataListener channelViewModelDataListener;

    public ChannelRecyclerAdapter(Context context, ChannelViewHolder.DataListener dataListener, ChannelViewModel.DataListener channelViewModelDataListener, int minWidth) {
        this.channels = new ArrayList<>();
        this.context = context;
        this.dataListener = dataListener;
        this.channelViewModelDataListener = channelViewModelDataListener;
        this.minWidth = minWidth;
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the root gets layout params, which the holder constructor then resizes.
        ChannelSimpleTemplateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.channel_simple_template, viewGroup, false);
        return new ChannelViewHolder(binding, context, dataListener);
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        // A recycled holder keeps its view model and is re-pointed at the channel at this position
        // instead of getting a new one.
        holder.bindChannelItem(channels.get(position), channelViewModelDataListener);
    }

    @Override
    public int getItemCount() {
        return this.channels.size();
    }

    /**
     * Replaces the list reference without copying it or notifying the RecyclerView; caller and
     * adapter then share the same list object.
     */
    public void setChannels(ArrayList<Channel> channels) {
        this.channels = channels;
    }

    public ArrayList<Channel> getChannels() {
        return channels;
    }

    public static class ChannelViewHolder extends RecyclerView.ViewHolder {

        ChannelSimpleTemplateBinding binding;
        Context context;

        public interface DataListener {
            void updateLostFocusChannel(ChannelViewModel vm);
            void updateCurrentFocusChannel(ChannelViewModel vm);
        }

        public ChannelViewHolder(final ChannelSimpleTemplateBinding binding, Context contextLocal, final DataListener dataListener) {
            super(binding.rootViewFrameLayout);
            this.binding = binding;
            // Edits the inflated layout params in place, which relies on onCreateViewHolder having
            // passed a parent so those params exist.
            binding.rootViewFrameLayout.getLayoutParams().width = minWidth;
            // On focus gain the view model is told first, then the listener receives it, then the
            // name takes the highlight color; focus loss mirrors this with white text. The context
            // field is read when focus changes, and it is assigned at the end of this constructor.
            binding.rootViewFrameLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        binding.getViewModel().currentFocusChannel();
                        dataListener.updateCurrentFocusChannel(binding.getViewModel());
                        binding.channelNameTextView.setTextColor(
                                context.getResources().getColor(R.color.colorGroupsChannelsBackground));
                    } else {
                        binding.getViewModel().lostFocusChannel();
                        dataListener.updateLostFocusChannel(binding.getViewModel());
                        binding.channelNameTextView.setTextColor(
                                context.getResources().getColor(android.R.color.white));
                    }
                }
            });
            context = contextLocal;
        }

        void bindChannelItem(Channel channel, ChannelViewModel.DataListener channelViewModelDataListener) {
            // Only the first bind creates the view model, using this holder's context; later binds
            // just swap the channel, so the listener passed on those calls is not used.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new ChannelViewModel(channel, context, channelViewModelDataListener));
            } else {
                binding.getViewModel().setChannel(channel);
            }
        }
    }
}
