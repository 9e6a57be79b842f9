/*
 * Lists LeftMenuItem entries through the stock ArrayAdapter, keeping the context and the same list
 * object it hands to the superclass.
 */
package com.sellebex.spideriptv.fr.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sellebex.spideriptv.fr.model.pojo.LeftMenuItem;

import java.util.ArrayList;

public class LeftMenuAdapter extends ArrayAdapter<LeftMenuItem> {

    private Context context;
    private ArrayList<LeftMenuItem> menuItems;

    public LeftMenuAdapter(@NonNull Context context, int resource, ArrayList<LeftMenuItem> items) {
        super(context, resource, items);
        this.context = context;
        this.menuItems = items;
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, ViewGroup parent) {
        // Delegates entirely, so each row is the layout given by resource and each item appears as
        // its toString() text.
        return super.getView(position, convertView, parent);
    }

    private class viewHolder {
        private TextView textView;
    }
}
