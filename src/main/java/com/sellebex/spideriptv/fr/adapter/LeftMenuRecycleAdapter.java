/*
 * Shows LeftMenuItem entries in a RecyclerView, each row a left_menu_item_template whose root is a
 * single TextView bound to a LeftMenuItemViewModel. The adapter's one
 * LeftMenuItemViewModel.DataListener and context go to every holder; the listener is placed into
 * each view model created on a holder's first bind, and rebinding a recycled holder only swaps the
 * menu item. Focus on a row tells its view model the group has focus and recolors the text.
 */
package com.sellebex.spideriptv.fr.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellebex.spideriptv.fr.R;
import com.sellebex.spideriptv.fr.databinding.LeftMenuItemTemplateBinding;
import com.sellebex.spideriptv.fr.model.pojo.LeftMenuItem;
import com.sellebex.spideriptv.fr.viewmodel.LeftMenuItemViewModel;

import java.util.ArrayList;

public class LeftMenuRecycleAdapter extends RecyclerView.Adapter<LeftMenuRecycleAdapter.LeftMenuViewHolder> {

    private LeftMenuItemViewModel.DataListener dataListener;
    private ArrayList<LeftMenuItem> menuItems;
    private Context context;

    public LeftMenuRecycleAdapter(LeftMenuItemViewModel.DataListener dataListener, Context context) {
        this.menuItems = new ArrayList<>();
        this.dataListener = dataListener;
        this.context = context;
    }

    @Override
    public LeftMenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LeftMenuItemTemplateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.left_menu_item_template, viewGroup, false);
        return new LeftMenuViewHolder(binding, dataListener, context);
    }

    @Override
    public void onBindViewHolder(LeftMenuViewHolder holder, int position) {
        holder.bindMenuItem(menuItems.get(position));
    }

    @Override
    public int getItemCount() {
        return this.menuItems.size();
    }

    /**
     * Swaps the list reference without copying it or notifying the RecyclerView.
     */
    public void setMenuItems(ArrayList<LeftMenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public static class LeftMenuViewHolder extends RecyclerView.ViewHolder {

        LeftMenuItemTemplateBinding binding;
        private LeftMenuItemViewModel.DataListener dataListener;
        private Context context;

        public LeftMenuViewHolder(final LeftMenuItemTemplateBinding binding, LeftMenuItemViewModel.DataListener dataListener, Context contextLocal) {
            super(binding.textView);
            this.binding = binding;
            this.dataListener = dataListener;
            // Only focus gain reaches the view model; losing focus just restores white text. The
            // context field is read when focus changes and is set at the end of this constructor.
            this.binding.textView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        binding.getViewModel().onGroupHasFocus();
                        binding.textView.setTextColor(context.getResources().getColor(R.color.colorGroupsChannelsBackground));
                    } else {
                        binding.textView.setTextColor(context.getResources().getColor(android.R.color.white));
                    }
                }
            });
            context = contextLocal;
        }

        void bindMenuItem(LeftMenuItem item) {
            // A view model is created only on a holder's first bind; recycled holders keep theirs
            // and receive the new item through setMenuItem.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new LeftMenuItemViewModel(item, dataListener));
            } else {
                binding.getViewModel().setMenuItem(item);
            }
        }
    }
}
