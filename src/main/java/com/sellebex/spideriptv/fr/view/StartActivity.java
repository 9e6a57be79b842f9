/*
 * Binds the start screen layout to a StartViewModel, which closes the activity through
 * finishActivity; onDestroy hands teardown back to that view model.
 */
package com.sellebex.spideriptv.fr.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.sellebex.spideriptv.fr.R;
import com.sellebex.spideriptv.fr.databinding.StartActivityBinding;
import com.sellebex.spideriptv.fr.viewmodel.StartViewModel;

public class StartActivity extends AppCompatActivity implements StartViewModel.DataListener{

    private StartViewModel startViewModel;
    private StartActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.start_activity);

        // Created after setContentView so that the binding exists when the view model is attached
        // to it on the next line.
        startViewModel = new StartViewModel(this,this);

        binding.setViewModel(startViewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        startViewModel.destroy();
    }

    @Override
    public void finishActivity() {
        this.finish();
    }
}
