/*
 * Backs one left menu entry for data binding. It shows a category's channel type for category
 * entries and the entry's own name otherwise, and reports clicks and focus to a DataListener, with
 * a flag that tells the two apart.
 */
package com.sellebex.spideriptv.fr.viewmodel;

import android.databinding.BaseObservable;
import android.view.View;

import com.sellebex.spideriptv.fr.model.pojo.LeftMenuItem;

public class LeftMenuItemViewModel extends BaseObservable implements ViewModel {

    private LeftMenuItem menuItem;
    private LeftMenuItemViewModel.DataListener dataListener;

    public LeftMenuItemViewModel(LeftMenuItem menuItem, LeftMenuItemViewModel.DataListener dataListener) {
        this.menuItem = menuItem;
        this.dataListener = dataListener;
    }

    public String getName() {
        if(menuItem.isCategory()) return menuItem.getCategory().getChannelType();
        else return menuItem.getName();
    }

    public void onItemClick(View v){
        // A click passes false and focus passes true; MainViewModel treats true as focus-only,
        // which scrolls or refreshes the list without moving the selected row.
        dataListener.onLeftMenuItemClicked(menuItem,false);

    }
    public void onGroupHasFocus(){
        dataListener.onLeftMenuItemClicked(menuItem,true);
    }


    public void setMenuItem(LeftMenuItem menuItem) {
        this.menuItem = menuItem;
        // notifyChange makes the bound name refresh when a reused entry is given a new menu item.
        notifyChange();
    }

    @Override
    public void destroy() {
        dataListener = null;
    }

    /* Intermediator for Adapter */
    public interface DataListener{
        void onLeftMenuItemClicked(LeftMenuItem menuItem,boolean focus);
    }

}
