/*
 * Keeps a context reference and clears it in destroy; it exposes no bound fields.
 */
package com.sellebex.spideriptv.fr.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;

public class VideoPlayerViewModel extends BaseObservable implements ViewModel {

    private Context context;


    public VideoPlayerViewModel(Context context) {
        this.context = context;

    }


    @Override
    public void destroy() {
        context = null;
    }
}
