/*
 * Connects the single-TextView left menu row to a LeftMenuItemViewModel, setting the item's name
 * as the text and the view model's onItemClick as the click handler. setViewModel, invalidateAll
 * and whole-object change notifications from the view model set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits and, when any is set, rewrites both the text
 * and the listener together. Instances come from inflate or bind, which verify the root's tag
 * first.
 */
package com.sellebex.spideriptv.fr.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellebex.spideriptv.fr.R;

public class LeftMenuItemTemplateBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            null;
    // views
    @NonNull
    public final android.widget.TextView textView;
    // variables
    private com.sellebex.spideriptv.fr.viewmodel.LeftMenuItemViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;

    /**
     * Replaced by the invalidate-all bit 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public LeftMenuItemTemplateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Only one observable field is tracked: the view model, as local field 0.
        super(bindingComponent, root, 1);
        // The layout has one tagged view, the TextView at index 0, which is also the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full refresh, because the 0x3 mask in executeBindings
                // includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false and changes nothing.
        switch (variableId) {
            case 1 :
                setViewModel((com.sellebex.spideriptv.fr.viewmodel.LeftMenuItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.sellebex.spideriptv.fr.viewmodel.LeftMenuItemViewModel ViewModel) {
        // Switches observation to the new view model as local field 0 before storing it; bit 0x1
        // and the rebind request follow.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.sellebex.spideriptv.fr.viewmodel.LeftMenuItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists here; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sellebex.spideriptv.fr.viewmodel.LeftMenuItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sellebex.spideriptv.fr.viewmodel.LeftMenuItemViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed; other property ids return false, so a
        // notification for one property under another id does not update the text.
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
        // Snapshot and clear under the lock so that changes made during this pass set new bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.sellebex.spideriptv.fr.viewmodel.LeftMenuItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener androidViewViewOnClickInViewModelOnItemClick = null;

        // Either bit leads to the same work: the name and the click handler are always refreshed
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // With no view model the listener stays null and the TextView loses its click
                // handler.
                if (viewModel != null) {
                    // read viewModel::onItemClick
                    androidViewViewOnClickInViewModelOnItemClick = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.textView.setOnClickListener(androidViewViewOnClickInViewModelOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sellebex.spideriptv.fr.viewmodel.LeftMenuItemViewModel value;
        public OnClickListenerImpl setValue(com.sellebex.spideriptv.fr.viewmodel.LeftMenuItemViewModel value) {
            this.value = value;
            // Returning null for a null view model makes setOnClickListener clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model set by the last executeBindings.
            this.value.onItemClick(arg0);
        }
    }
    @NonNull
    public static LeftMenuItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeftMenuItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LeftMenuItemTemplateBinding)DataBindingUtil.<LeftMenuItemTemplateBinding>inflate(inflater, R.layout.left_menu_item_template, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LeftMenuItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeftMenuItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and binds the root.
        return bind(inflater.inflate(R.layout.left_menu_item_template, null, false), bindingComponent);
    }
    @NonNull
    public static LeftMenuItemTemplateBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LeftMenuItemTemplateBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException showing the tag it had.
        if (!"layout/left_menu_item_template_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeftMenuItemTemplateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
