/*
 * Hosts a screen whose logic lives in RequestChannelsViewModel. onCreate binds the layout to a new
 * view model with this activity as its listener, the view model closes the screen by calling
 * onRequestFinished, and onDestroy releases the view model.
 */
package com.sellebex.spideriptv.fr.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.sellebex.spideriptv.fr.R;
import com.sellebex.spideriptv.fr.databinding.RequestChannelsActivityBinding;
import com.sellebex.spideriptv.fr.viewmodel.RequestChannelsViewModel;

public class RequestChannelsActivity extends AppCompatActivity implements RequestChannelsViewModel.DataListener {

    private RequestChannelsActivityBinding binding;
    private RequestChannelsViewModel requestChannelsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.request_channels_activity);

        requestChannelsViewModel = new RequestChannelsViewModel(this,this);

        binding.setViewModel(requestChannelsViewModel);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestChannelsViewModel.destroy();
    }

    @Override
    public void onRequestFinished() {
        this.finish();
    }
}
