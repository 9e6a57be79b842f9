/*
 * Binds a layout holding a RelativeLayout root, a ContentLoadingProgressBar and two ImageViews to
 * a StartViewModel, copying its three ObservableInt values (progress, ok and error visibility)
 * onto those views' visibility. Setting the view model, calling invalidateAll, or a change in any
 * of the three observables only sets bits in mDirtyFlags and calls requestRebind. executeBindings
 * then takes and clears the bits under the lock, re-registers listeners on the current
 * observables, and updates only the views whose masks match. The static inflate and bind methods
 * build instances, and bind checks the root view's tag first.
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
import com.sellebex.spideriptv.fr.viewmodel.StartViewModel;

public class StartActivityBinding extends ViewDataBinding {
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
    @NonNull
    private final android.widget.ImageView mboundView3;
    private StartViewModel mViewModel;

    public StartActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed to the superclass is the number of observable slots used below: 0 for
        // okVisibility, 1 for errorVisibility and 2 for progressVisibility.
        super(bindingComponent, root, 3);
        // mapBindings returns the 4 tagged views by index: 0 is the root, 1 the progress bar, 2
        // the ok image and 3 the error image. Each tag is cleared once its view is held.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityStart = (android.widget.RelativeLayout) bindings[0];
        this.activityStart.setTag(null);
        this.mboundView1 = (android.support.v4.widget.ContentLoadingProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies all three current values
        // without waiting for a change.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x10 is in every mask used by executeBindings (0x1f, 0x19, 0x1a, 0x1c). For
                // example, 0x10 & 0x1a = 0x10, so all three views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any bit is set, including the all-ones starting value
            // before the constructor resets it.
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is accepted. Any other id returns false, and the current view
            // model is left unchanged.
            switch(variableId) {
                case 1 :
                    setViewModel((StartViewModel) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable StartViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in 0x19, 0x1a and 0x1c, so swapping the view model, or setting it to
            // null, re-reads and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public StartViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId follows the slot numbers given to updateRegistration. An unknown slot
        // returns false, and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeOkVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeErrorVisibil((ObservableInt) object, fieldId);
            case 2 :
                return onChangeProgressVisi((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOkVisibility(ObservableInt OkVisibility, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an ObservableInt reports when its value changes. Other ids leave
            // the flags untouched.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeErrorVisibil(ObservableInt ErrorVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 0x2 appears only in the 0x1a mask, so a change in error visibility updates
                // just the error image.
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing the bits together under the lock means a change that arrives
            // during the update sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt viewModelOkVisibility = null;
        android.databinding.ObservableInt viewModelErrorVisibil = null;
        android.databinding.ObservableInt viewModelProgressVisi = null;
        int viewModelProgressVisiGet = 0;
        int viewModelOkVisibilityGet = 0;
        int viewModelErrorVisibilGet = 0;
        com.sellebex.spideriptv.fr.viewmodel.StartViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is okVisibility (0x1), the view model (0x8) and invalidateAll (0x10). For
            // example, if only errorVisibility changed, the flags are 0x2, 0x2 & 0x19 = 0, and the
            // ok image is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.okVisibility
                        viewModelOkVisibility = viewModel.okVisibility;
                    }
                    // This runs even with a null view model, so slot 0 is cleared or re-pointed to
                    // the current observable.
                    updateRegistration(0, viewModelOkVisibility);


                // Without a view model or an observable, the value stays 0, which is View.VISIBLE,
                // so the view is shown.
                if (viewModelOkVisibility != null) {
                    // read viewModel.okVisibility.get()
                    viewModelOkVisibilityGet = viewModelOkVisibility.get();
                }
            }
            // 0x1a is errorVisibility (0x2), the view model (0x8) and invalidateAll (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelErrorVisibil = viewModel.errorVisibility;
                    }
                    updateRegistration(1, viewModelErrorVisibil);


                if (viewModelErrorVisibil != null) {
                    // read viewModel.errorVisibility.get()
                    viewModelErrorVisibilGet = viewModelErrorVisibil.get();
                }
            }
            // 0x1c is progressVisibility (0x4), the view model (0x8) and invalidateAll (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisi = viewModel.progressVisibility;
                    }
                    updateRegistration(2, viewModelProgressVisi);


                if (viewModelProgressVisi != null) {
                    // read viewModel.progressVisibility.get()
                    viewModelProgressVisiGet = viewModelProgressVisi.get();
                }
            }
        }
        // Each view is updated under the same mask that guarded its read, so a view whose value
        // did not change is not touched.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewModelProgressVisiGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(viewModelOkVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView3.setVisibility(viewModelErrorVisibilGet);
        }
    }

    public static StartActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StartActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The layout is inflated through DataBindingUtil, which builds this binding for it under
        // the given component.
        return (StartActivityBinding) DataBindingUtil.inflate(inflater, R.layout.start_activity, root, attachToRoot,
                bindingComponent);
    }

    public static StartActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StartActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then handed to bind, which checks its root tag.
        return bind(inflater.inflate(R.layout.start_activity, null, false), bindingComponent);
    }

    public static StartActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StartActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view whose tag is not exactly this string, including a null tag, makes bind throw
        // a RuntimeException, so no binding is built for the wrong layout.
        if (!"layout/start_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StartActivityBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.okVisibility
        flag 1 (0x2L): viewModel.errorVisibility
        flag 2 (0x4L): viewModel.progressVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
