/*
 * Binds the video_player_activity layout, whose only captured view is its root FrameLayout.
 * executeBindings just clears the dirty word, so no values are ever pushed onto views.
 * setViewModel stores nothing, getViewModel always returns null, and setVariable accepts id 1
 * without keeping the value. Static inflate and bind methods create instances after checking the
 * root tag.
 */
package com.sellebex.spideriptv.fr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.sellebex.spideriptv.fr.viewmodel.VideoPlayerViewModel;

public class VideoPlayerActivityBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mRootLayout;
    /**
     * -1 marks everything pending at first; invalidateAll writes 0x2 and onChangeViewModel ORs in
     * 0x1, but only hasPendingBindings reads the bits.
     */
    private long mDirtyFlags = -1L;

    public VideoPlayerActivityBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot is reserved, but nothing in this class registers an object in it.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 1 reports success without storing the value; any other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
                break;
                case 1:
                    variableSet= true;
                    break;
        }
        return variableSet;
    }

    // the view model is not used by this layout
    public void setViewModel(com.sellebex.spideriptv.fr.viewmodel.VideoPlayerViewModel ViewModel) {
    }

    public com.sellebex.spideriptv.fr.viewmodel.VideoPlayerViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((VideoPlayerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(VideoPlayerViewModel object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the word here is what makes hasPendingBindings return false after a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    public static VideoPlayerActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VideoPlayerActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VideoPlayerActivityBinding>inflate(inflater, com.sellebex.spideriptv.fr.R.layout.video_player_activity, root, attachToRoot, bindingComponent);
    }
    public static VideoPlayerActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VideoPlayerActivityBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sellebex.spideriptv.fr.R.layout.video_player_activity, null, false), bindingComponent);
    }
    public static VideoPlayerActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VideoPlayerActivityBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/video_player_activity_0" is accepted; any other tag throws a
        // RuntimeException.
        if (!"layout/video_player_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoPlayerActivityBinding(bindingComponent, view);
    }
}
