/*
 * Connects one channel row layout to a ChannelViewModel: it holds the four row views, observes the
 * view model and its favDrawable field, and copies the channel number, name, favorite drawable and
 * click handlers onto the views. Changes are recorded as bits in mDirtyFlags by setViewModel,
 * invalidateAll and the observer callbacks routed through onFieldChange, each followed by a rebind
 * request. executeBindings later takes and clears those bits and updates only the views the set
 * bits cover. Instances come from inflate or bind, which check the root's tag before building the
 * object.
 */
package com.sellebex.spideriptv.fr.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellebex.spideriptv.fr.R;

public class ChannelSimpleTemplateBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both null, so mapBindings is given no included layouts and no extra id-to-index table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            null;
    // views
    @NonNull
    public final android.widget.TextView channelNameTextView;
    @NonNull
    public final android.widget.TextView channelNumberTextView;
    @NonNull
    public final android.widget.ImageView favoriteImageView;
    @NonNull
    public final android.widget.RelativeLayout rootViewFrameLayout;
    // variables
    private com.sellebex.spideriptv.fr.viewmodel.ChannelViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;

    /**
     * Replaced by the invalidate-all bit 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ChannelSimpleTemplateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable fields this binding can watch: the view model as local
        // field 0 and its favDrawable as local field 1.
        super(bindingComponent, root, 2);
        // Collects the layout's 4 tagged views into an array by index: 0 root, 1 number, 2 name, 3
        // favorite image.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.channelNameTextView = (android.widget.TextView) bindings[2];
        this.channelNameTextView.setTag(null);
        this.channelNumberTextView = (android.widget.TextView) bindings[1];
        this.channelNumberTextView.setTag(null);
        this.favoriteImageView = (android.widget.ImageView) bindings[3];
        this.favoriteImageView.setTag(null);
        this.rootViewFrameLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootViewFrameLayout.setTag(null);
        // Stores this binding on the root view, then forces a full first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: bit 0x4 alone makes executeBindings refresh every view,
        // since both of its masks, 0x5 and 0x7, include it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the only one recognised; any other id leaves the binding unchanged and
        // reports false so the caller knows it was not applied.
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setViewModel((com.sellebex.spideriptv.fr.viewmodel.ChannelViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.sellebex.spideriptv.fr.viewmodel.ChannelViewModel ViewModel) {
        // Registers the new view model as observed local field 0, dropping observation of the
        // previous one, before storing it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 makes the next pass refresh texts, listeners and the drawable; property 1 is
        // announced to this binding's own observers before the rebind request.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.sellebex.spideriptv.fr.viewmodel.ChannelViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sellebex.spideriptv.fr.viewmodel.ChannelViewModel) object, fieldId);
            case 1 :
                return onChangeFavDrawableV((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sellebex.spideriptv.fr.viewmodel.ChannelViewModel ViewModel, int fieldId) {
        // Only field id 0, a change of the whole object, marks the view model dirty; notifications
        // for any other single property id return false and leave the views as they are.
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
    private boolean onChangeFavDrawableV(android.databinding.ObservableField<android.graphics.drawable.Drawable> FavDrawableV, int fieldId) {
        // Any change of the drawable field sets bit 0x2, which refreshes only the favorite image.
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
        // Takes the flags and zeroes them under the lock, so a change arriving while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelChannelNumber = null;
        android.view.View.OnClickListener androidViewViewOnClickInViewModelChannelClick = null;
        com.sellebex.spideriptv.fr.viewmodel.ChannelViewModel viewModel = mViewModel;
        android.view.View.OnClickListener androidViewViewOnClickInViewModelAddRemoveFavo = null;
        java.lang.String viewModelName = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelFavDrawable = null;
        android.graphics.drawable.Drawable favDrawableV = null;

        // Values are read only when some bit is set; 0x7 covers all three.
        if ((dirtyFlags & 0x7L) != 0) {



                // Bits 0x1 and 0x4 (view model replaced, or full refresh) re-read the number, name
                // and click handlers; a favDrawable-only change skips them. Example: flags 0x2
                // give 0x2 & 0x5 = 0, so only the image is touched.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.channelNumber
                        viewModelChannelNumber = viewModel.getChannelNumber();
                    }
                    // With no view model both listeners stay null, which removes the click
                    // handlers from the views below.
                    if (viewModel != null) {
                        // read viewModel::addRemoveFavorite
                        androidViewViewOnClickInViewModelAddRemoveFavo = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel));
                        // read viewModel::channelClicked
                        androidViewViewOnClickInViewModelChannelClick = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                }


                if (viewModel != null) {
                    // read viewModel.favDrawable
                    viewModelFavDrawable = viewModel.favDrawable;
                }
                // Re-registered on every pass so that after the view model changes, the new view
                // model's favDrawable is watched and the old one is dropped; a null field ends the
                // watch.
                updateRegistration(1, viewModelFavDrawable);


                if (viewModelFavDrawable != null) {
                    // read viewModel.favDrawable.get()
                    favDrawableV = viewModelFavDrawable.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The name text and the whole row share the same channelClicked listener, while the
            // favorite image gets addRemoveFavorite.
            this.channelNameTextView.setOnClickListener(androidViewViewOnClickInViewModelChannelClick);
            TextViewBindingAdapter.setText(this.channelNameTextView, viewModelName);
            TextViewBindingAdapter.setText(this.channelNumberTextView, viewModelChannelNumber);
            this.favoriteImageView.setOnClickListener(androidViewViewOnClickInViewModelAddRemoveFavo);
            this.rootViewFrameLayout.setOnClickListener(androidViewViewOnClickInViewModelChannelClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, so the image is also refreshed when the view model changes,
            // and set to null when there is no view model or no drawable field.
            ImageViewBindingAdapter.setImageDrawable(this.favoriteImageView, favDrawableV);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sellebex.spideriptv.fr.viewmodel.ChannelViewModel value;
        public OnClickListenerImpl setValue(com.sellebex.spideriptv.fr.viewmodel.ChannelViewModel value) {
            this.value = value;
            // Returns null for a null view model so setOnClickListener removes the handler instead
            // of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whichever view model the last executeBindings set.
            this.value.addRemoveFavorite(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sellebex.spideriptv.fr.viewmodel.ChannelViewModel value;
        public OnClickListenerImpl1 setValue(com.sellebex.spideriptv.fr.viewmodel.ChannelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.channelClicked(arg0);
        }
    }
    @NonNull
    public static ChannelSimpleTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelSimpleTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ChannelSimpleTemplateBinding)DataBindingUtil.<ChannelSimpleTemplateBinding>inflate(inflater, R.layout.channel_simple_template, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChannelSimpleTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelSimpleTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then checks
        // and binds the result.
        return bind(inflater.inflate(R.layout.channel_simple_template, null, false), bindingComponent);
    }
    @NonNull
    public static ChannelSimpleTemplateBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChannelSimpleTemplateBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not match this layout's root tag, throwing a
        // RuntimeException that shows the tag it found.
        if (!"layout/channel_simple_template_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChannelSimpleTemplateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.favDrawable
        flag 2 (0x4L): null
    flag mapping end*/
}
