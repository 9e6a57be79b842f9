/*
 * Shows the video player layout bound to a VideoPlayerViewModel that takes only the activity.
 * There is no listener callback, so the activity only creates the view model and destroys it in
 * onDestroy.
 */
package com.sellebex.spideriptv.fr.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.sellebex.spideriptv.fr.R;
import com.sellebex.spideriptv.fr.databinding.VideoPlayerActivityBinding;
import com.sellebex.spideriptv.fr.viewmodel.VideoPlayerViewModel;

public class VideoPlayerActivity extends AppCompatActivity {

    private VideoPlayerActivityBinding binding;
    private VideoPlayerViewModel videoPlayerViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.video_player_activity);

        videoPlayerViewModel = new VideoPlayerViewModel(this);

        binding.setViewModel(videoPlayerViewModel);
    }

    @Override
    protected void onDestroy() {
        // Releasing whatever the view model holds is left to its destroy, which is called after
        // the superclass.
        super.onDestroy();
        videoPlayerViewModel.destroy();
    }

}
