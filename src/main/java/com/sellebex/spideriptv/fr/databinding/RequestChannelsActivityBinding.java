/*
 * Binds a layout holding a RelativeLayout root, a ContentLoadingProgressBar and an ImageView to a
 * RequestChannelsViewModel, copying its two ObservableInt values onto the visibility of the bar
 * and the image. Setting the view model, calling invalidateAll, or a change in either observable
 * only sets bits in mDirtyFlags and calls requestRebind. executeBindings later takes and clears
 * those bits under the lock, re-registers listeners on whatever observables the current view model
 * holds, and updates only the views whose bits were set. The static inflate and bind methods build
 * instances, and bind first checks the root view's tag.
 */
package com.sellebex.spideriptv.fr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellebex.spideriptv.fr.R;
import com.sellebex.spideriptv.fr.viewmodel.RequestChannelsViewModel;

public class RequestChannelsActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.RelativeLayout activityStart;
    @NonNull
    private final android.support.v4.widget.ContentLoadingProgressBar mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    private RequestChannelsViewModel mViewModel;

    public RequestChannelsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 passed to the superclass is the number of observable slots that updateRegistration
        // uses here: slot 0 for okVisibility and slot 1 for progressVisibility.
        super(bindingComponent, root, 2);
        // mapBindings returns the 3 tagged views by index: 0 is the root, 1 the progress bar and 2
        // the image. Each tag is then cleared once its view is held in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activityStart = (android.widget.RelativeLayout) bindings[0];
        this.activityStart.setTag(null);
        this.mboundView1 = (android.support.v4.widget.ContentLoadingProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the view model's current
        // values even if no change ever fires.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 alone is enough because every mask in executeBindings (0xf, 0xd, 0xe)
                // contains it. For example, 0x8 & 0xd = 0x8, which is nonzero, so both
                // visibilities are recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any dirty bit remains set. This includes the all-ones
            // starting value, before the constructor resets it.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is known here. Any other id returns false, so the caller can tell
            // that nothing was set.
            switch(variableId) {
                case 1 :
                    setViewModel((RequestChannelsViewModel) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable RequestChannelsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model, or null, makes
            // executeBindings read and re-register both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public RequestChannelsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false,
        // which marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeOkVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeProgressVisi((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOkVisibility(ObservableInt OkVisibility, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an ObservableInt reports when its value changes. Any other id is
            // ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressVisi(ObservableInt ProgressVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change that arrives during the
            // update then sets new bits for another pass, instead of being wiped by a late reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt viewModelOkVisibility = null;
        android.databinding.ObservableInt viewModelProgressVisi = null;
        int viewModelProgressVisiGet = 0;
        int viewModelOkVisibilityGet = 0;
        com.sellebex.spideriptv.fr.viewmodel.RequestChannelsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is okVisibility (0x1), the view model (0x4) and invalidateAll (0x8). For
            // example, if only progressVisibility changed, the flags are 0x2, 0x2 & 0xd = 0, and
            // the image is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.okVisibility
                        viewModelOkVisibility = viewModel.okVisibility;
                    }
                    // This runs even when the view model is null, so the old listener in slot 0 is
                    // dropped or replaced to match the current observable.
                    updateRegistration(0, viewModelOkVisibility);


                // With no view model or no observable, the value stays 0, which is View.VISIBLE,
                // so the image is shown.
                if (viewModelOkVisibility != null) {
                    // read viewModel.okVisibility.get()
                    viewModelOkVisibilityGet = viewModelOkVisibility.get();
                }
            }
            // 0xe is progressVisibility (0x2), the view model (0x4) and invalidateAll (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisi = viewModel.progressVisibility;
                    }
                    updateRegistration(1, viewModelProgressVisi);


                if (viewModelProgressVisi != null) {
                    // read viewModel.progressVisibility.get()
                    viewModelProgressVisiGet = viewModelProgressVisi.get();
                }
            }
        }
        // These checks reuse the same masks as the reads above, so a view's visibility is set only
        // when its own value may have changed.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewModelProgressVisiGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelOkVisibilityGet);
        }
    }

    public static RequestChannelsActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RequestChannelsActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The layout is inflated through DataBindingUtil, which builds this binding for it under
        // the given component.
        return (RequestChannelsActivityBinding) DataBindingUtil.inflate(inflater, R.layout.request_channels_activity,
                root, attachToRoot, bindingComponent);
    }

    public static RequestChannelsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RequestChannelsActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then passed to bind, which needs the root tag
        // checked below.
        return bind(inflater.inflate(R.layout.request_channels_activity, null, false), bindingComponent);
    }

    public static RequestChannelsActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RequestChannelsActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view without this exact tag, including one with a null tag, is rejected with a
        // RuntimeException before any field is read.
        if (!"layout/request_channels_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RequestChannelsActivityBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.okVisibility
        flag 1 (0x2L): viewModel.progressVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
