/*
 * Keeps the views of the main_activity_embeded_nav layout in step with a MainViewModel. The view
 * model and nine of its observable members are registered for change callbacks, and each change
 * sets one bit in mDirtyFlags before a rebind is requested. executeBindings later takes and clears
 * those bits under the object's lock. It rereads only the observables whose own bit, the
 * view-model bit 0x1 or the full-refresh bit 0x200 is set, and pushes their values into
 * visibility, text, drawable and click-listener setters. Two small listener classes forward clicks
 * on the surface view and the frame container to the view model, and static inflate and bind
 * methods build an instance from an inflater or from an already inflated root view.
 */
package com.sellebex.spideriptv.fr.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.sellebex.spideriptv.fr.R;

/**
 * Bit layout of mDirtyFlags used throughout: 0x1 view model, 0x2 navigationViewsVisibility, 0x4
 * selectedChannelRecycleViewVisibility, 0x8 channelInfoChannelName, 0x10 channelInfoVisibility,
 * 0x20 selectedCategoryName, 0x40 leftMenuContainerVisibility, 0x80 favDrawable, 0x100
 * channelInfoFavIconVisibility, 0x200 full refresh. Bit n (value 1 << n) for n from 0 to 8 matches
 * local field id n passed to updateRegistration and dispatched in onFieldChange.
 */
public class MainActivityEmbededNavBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression; mapBindings places them at slots 10 to 15, after the bound views at slots 0 to
     * 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.measureViewOnly, 10);
        sViewsWithIds.put(R.id.maxChannelNameTextView, 11);
        sViewsWithIds.put(R.id.favoriteImageView, 12);
        sViewsWithIds.put(R.id.mainActivityContainer, 13);
        sViewsWithIds.put(R.id.leftMenuRecycleView, 14);
        sViewsWithIds.put(R.id.contentLinearLayout, 15);
    }
    // views
    public final android.widget.RelativeLayout channelInfoContainer;
    /**
     * Gets both its drawable (favDrawable) and its visibility (channelInfoFavIconVisibility) from
     * two separate observables, so either can change without the other being rewritten.
     */
    public final android.widget.ImageView channelInfoFavoriteImageView;
    public final android.widget.LinearLayout contentLinearLayout;
    /**
     * Its click listener forwards to MainViewModel.onSurfaceViewClicked once a non-null view model
     * is bound, and is cleared when the view model is null.
     */
    public final com.sellebex.spideriptv.fr.CustomizedSurfaceView customizedSurfaceView;
    public final android.widget.ImageView favoriteImageView;
    /**
     * Root of the layout (slot 0); its clicks are forwarded to MainViewModel.onFrameLayoutClicked.
     */
    public final android.widget.FrameLayout frameContainer;
    public final android.widget.LinearLayout leftMenuContainer;
    public final net.ganin.darv.DpadAwareRecyclerView leftMenuRecycleView;
    public final android.widget.LinearLayout mainActivityContainer;
    public final android.widget.TextView maxChannelNameTextView;
    /**
     * Has no public field; its visibility follows navigationViewsVisibility together with
     * textViewAddToFavHint.
     */
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows channelInfoChannelName; written only from executeBindings.
     */
    private final android.widget.TextView mboundView9;
    public final android.widget.RelativeLayout measureViewOnly;
    public final android.widget.TextView selectedCategoryTextView;
    public final net.ganin.darv.DpadAwareRecyclerView selectedChannelRecycleView;
    public final android.widget.TextView textViewAddToFavHint;
    // variables
    private com.sellebex.spideriptv.fr.viewmodel.MainViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Both listener objects are created lazily on the first bind with a non-null view model and
     * then reused; later binds only swap the view model they point at.
     */
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 9 passed to the base class is the number of observable slots, matching local field ids 0
     * to 8 in onFieldChange; mapBindings fills a 16-slot array from the bound views and
     * sViewsWithIds.
     */
    public MainActivityEmbededNavBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.channelInfoContainer = (android.widget.RelativeLayout) bindings[7];
        // Views found as bound views have their tag cleared here; views at slots 10 to 15 were
        // found by id and keep their tags.
        this.channelInfoContainer.setTag(null);
        this.channelInfoFavoriteImageView = (android.widget.ImageView) bindings[8];
        this.channelInfoFavoriteImageView.setTag(null);
        this.contentLinearLayout = (android.widget.LinearLayout) bindings[15];
        this.customizedSurfaceView = (com.sellebex.spideriptv.fr.CustomizedSurfaceView) bindings[1];
        this.customizedSurfaceView.setTag(null);
        this.favoriteImageView = (android.widget.ImageView) bindings[12];
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.leftMenuContainer = (android.widget.LinearLayout) bindings[3];
        this.leftMenuContainer.setTag(null);
        this.leftMenuRecycleView = (net.ganin.darv.DpadAwareRecyclerView) bindings[14];
        this.mainActivityContainer = (android.widget.LinearLayout) bindings[13];
        this.maxChannelNameTextView = (android.widget.TextView) bindings[11];
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.measureViewOnly = (android.widget.RelativeLayout) bindings[10];
        this.selectedCategoryTextView = (android.widget.TextView) bindings[6];
        this.selectedCategoryTextView.setTag(null);
        this.selectedChannelRecycleView = (net.ganin.darv.DpadAwareRecyclerView) bindings[5];
        this.selectedChannelRecycleView.setTag(null);
        this.textViewAddToFavHint = (android.widget.TextView) bindings[4];
        this.textViewAddToFavHint.setTag(null);
        // invalidateAll runs last, after every field is assigned, so the first executeBindings
        // writes every view even before a view model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: every mask in executeBindings contains 0x200, so this single bit
     * makes all blocks run, and it also replaces the -1 the field starts with.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from a change notification or invalidateAll until the next executeBindings clears the
     * flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is handled; any other id returns false and changes nothing. A value of
     * the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setViewModel((com.sellebex.spideriptv.fr.viewmodel.MainViewModel) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.sellebex.spideriptv.fr.viewmodel.MainViewModel ViewModel) {
        // Moves the change listener of slot 0 from the previous view model to this one, or drops
        // it when null, before the field is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new view model makes every observable be
            // reread and reregistered on the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.sellebex.spideriptv.fr.viewmodel.MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration, and each case casts the object back to
     * the type registered in that slot. Returns true only when a dirty bit was set; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sellebex.spideriptv.fr.viewmodel.MainViewModel) object, fieldId);
            case 1 :
                return onChangeNavigationVi((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSelectedChan((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeChannelInfoC((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeChannelInfoV((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeSelectedCate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLeftMenuCont((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeFavDrawableV((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeChannelInfoF((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 marks the view model dirty; notifications carrying any
     * other property id are ignored and return false, so they cause no rebind.
     */
    private boolean onChangeViewModel(com.sellebex.spideriptv.fr.viewmodel.MainViewModel ViewModel, int fieldId) {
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
    /**
     * Same rule as for the view model: field id 0 sets bit 0x2, any other id is ignored.
     */
    private boolean onChangeNavigationVi(android.databinding.ObservableInt NavigationViewsVisibilityViewModel, int fieldId) {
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
    /**
     * Field id 0 sets bit 0x4; any other id is ignored.
     */
    private boolean onChangeSelectedChan(android.databinding.ObservableInt SelectedChannelRecycleViewVisibilityViewModel, int fieldId) {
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
    /**
     * Field id 0 sets bit 0x8; any other id is ignored.
     */
    private boolean onChangeChannelInfoC(android.databinding.ObservableField<java.lang.String> ChannelInfoChannelNameViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x10; any other id is ignored.
     */
    private boolean onChangeChannelInfoV(android.databinding.ObservableInt ChannelInfoVisibilityViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x20; any other id is ignored.
     */
    private boolean onChangeSelectedCate(android.databinding.ObservableField<java.lang.String> SelectedCategoryNameViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x40; any other id is ignored.
     */
    private boolean onChangeLeftMenuCont(android.databinding.ObservableInt LeftMenuContainerVisibilityViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x80; any other id is ignored.
     */
    private boolean onChangeFavDrawableV(android.databinding.ObservableField<android.graphics.drawable.Drawable> FavDrawableViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x100; any other id is ignored.
     */
    private boolean onChangeChannelInfoF(android.databinding.ObservableInt ChannelInfoFavIconVisibilityViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change arriving while the views
        // are written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, so with a null view model every visibility below becomes 0,
        // which is View.VISIBLE, and the texts and the drawable become null.
        java.lang.String viewModelChannelInfoChannelNameGet = null;
        com.sellebex.spideriptv.fr.viewmodel.MainViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedCategoryNameGet = null;
        android.databinding.ObservableInt viewModelChannelInfoVisibility = null;
        android.databinding.ObservableInt viewModelSelectedChannelRecycleViewVisibility = null;
        android.databinding.ObservableField<java.lang.String> viewModelChannelInfoChannelName = null;
        int viewModelSelectedChannelRecycleViewVisibilityGet = 0;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelFavDrawable = null;
        android.databinding.ObservableInt viewModelNavigationViewsVisibility = null;
        android.graphics.drawable.Drawable viewModelFavDrawableGet = null;
        int viewModelChannelInfoVisibilityGet = 0;
        android.view.View.OnClickListener androidViewViewOnClViewModel = null;
        int viewModelLeftMenuContainerVisibilityGet = 0;
        android.databinding.ObservableInt viewModelChannelInfoFavIconVisibility = null;
        android.databinding.ObservableField<java.lang.String> viewModelSelectedCategoryName = null;
        android.databinding.ObservableInt viewModelLeftMenuContainerVisibility = null;
        int viewModelChannelInfoFavIconVisibilityGet = 0;
        int viewModelNavigationViewsVisibilityGet = 0;
        android.view.View.OnClickListener androidViewViewOnClViewModel1 = null;

        // 0x3ff covers all ten bits; this outer check only gates the reads, and the view writes
        // below test their own masks.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // Each read block's mask is its own bit plus 0x1 and 0x200; for example 0x203 =
                // 0x200 | 0x2 | 0x1, so navigationViewsVisibility is reread when it changes, when
                // the view model is replaced, or on a full refresh.
                if ((dirtyFlags & 0x203L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.navigationViewsVisibility
                            viewModelNavigationViewsVisibility = viewModel.navigationViewsVisibility;
                        }
                        // Called even when the value is null, so a listener on an old
                        // ObservableInt is moved to the new one or removed; the slot number must
                        // match case 1 in onFieldChange.
                        updateRegistration(1, viewModelNavigationViewsVisibility);

                        if (viewModelNavigationViewsVisibility != null) {
                            // read ViewModel.navigationViewsVisibility.get()
                            viewModelNavigationViewsVisibilityGet = viewModelNavigationViewsVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x205L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.selectedChannelRecycleViewVisibility
                            viewModelSelectedChannelRecycleViewVisibility = viewModel.selectedChannelRecycleViewVisibility;
                        }
                        updateRegistration(2, viewModelSelectedChannelRecycleViewVisibility);

                        if (viewModelSelectedChannelRecycleViewVisibility != null) {
                            // read ViewModel.selectedChannelRecycleViewVisibility.get()
                            viewModelSelectedChannelRecycleViewVisibilityGet = viewModelSelectedChannelRecycleViewVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x209L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.channelInfoChannelName
                            viewModelChannelInfoChannelName = viewModel.channelInfoChannelName;
                        }
                        updateRegistration(3, viewModelChannelInfoChannelName);

                        if (viewModelChannelInfoChannelName != null) {
                            // read ViewModel.channelInfoChannelName.get()
                            viewModelChannelInfoChannelNameGet = viewModelChannelInfoChannelName.get();
                        }
                }
                // 0x201 has no observable bit: the click listeners depend only on which view model
                // object is bound.
                if ((dirtyFlags & 0x201L) != 0) {

                        // With a null view model both listener locals stay null, and the views'
                        // click listeners are cleared below.
                        if (viewModel != null) {
                            if (mAndroidViewViewOnCl == null) {
                                mAndroidViewViewOnCl = new OnClickListenerImpl();
                            }
                            // setValue returns the same listener object here because viewModel was
                            // checked for null just above.
                            androidViewViewOnClViewModel = mAndroidViewViewOnCl.setValue(viewModel);
                            if (mAndroidViewViewOnCl1 == null) {
                                mAndroidViewViewOnCl1 = new OnClickListenerImpl1();
                            }
                            androidViewViewOnClViewModel1 = mAndroidViewViewOnCl1.setValue(viewModel);
                        }
                }
                if ((dirtyFlags & 0x211L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.channelInfoVisibility
                            viewModelChannelInfoVisibility = viewModel.channelInfoVisibility;
                        }
                        updateRegistration(4, viewModelChannelInfoVisibility);

                        if (viewModelChannelInfoVisibility != null) {
                            // read ViewModel.channelInfoVisibility.get()
                            viewModelChannelInfoVisibilityGet = viewModelChannelInfoVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x221L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.selectedCategoryName
                            viewModelSelectedCategoryName = viewModel.selectedCategoryName;
                        }
                        updateRegistration(5, viewModelSelectedCategoryName);

                        if (viewModelSelectedCategoryName != null) {
                            // read ViewModel.selectedCategoryName.get()
                            viewModelSelectedCategoryNameGet = viewModelSelectedCategoryName.get();
                        }
                }
                if ((dirtyFlags & 0x241L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.leftMenuContainerVisibility
                            viewModelLeftMenuContainerVisibility = viewModel.leftMenuContainerVisibility;
                        }
                        updateRegistration(6, viewModelLeftMenuContainerVisibility);

                        if (viewModelLeftMenuContainerVisibility != null) {
                            // read ViewModel.leftMenuContainerVisibility.get()
                            viewModelLeftMenuContainerVisibilityGet = viewModelLeftMenuContainerVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x281L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.favDrawable
                            viewModelFavDrawable = viewModel.favDrawable;
                        }
                        updateRegistration(7, viewModelFavDrawable);

                        if (viewModelFavDrawable != null) {
                            // read ViewModel.favDrawable.get()
                            viewModelFavDrawableGet = viewModelFavDrawable.get();
                        }
                }
                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.channelInfoFavIconVisibility
                            viewModelChannelInfoFavIconVisibility = viewModel.channelInfoFavIconVisibility;
                        }
                        updateRegistration(8, viewModelChannelInfoFavIconVisibility);

                        if (viewModelChannelInfoFavIconVisibility != null) {
                            // read ViewModel.channelInfoFavIconVisibility.get()
                            viewModelChannelInfoFavIconVisibilityGet = viewModelChannelInfoFavIconVisibility.get();
                        }
                }
        }
        // All view writes come after all reads; each uses the same mask as its read block, so a
        // view is touched only when its source may have changed.
        if ((dirtyFlags & 0x211L) != 0) {

            this.channelInfoContainer.setVisibility(viewModelChannelInfoVisibilityGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Goes through the ImageViewBindingAdapter, which receives null as well when the view
            // model or its favDrawable is null.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.channelInfoFavoriteImageView, viewModelFavDrawableGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.channelInfoFavoriteImageView.setVisibility(viewModelChannelInfoFavIconVisibilityGet);
        }
        // Both listeners are set together because they share the 0x201 mask.
        if ((dirtyFlags & 0x201L) != 0) {

            this.customizedSurfaceView.setOnClickListener(androidViewViewOnClViewModel);
            this.frameContainer.setOnClickListener(androidViewViewOnClViewModel1);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.leftMenuContainer.setVisibility(viewModelLeftMenuContainerVisibilityGet);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // One observable drives two views, so both always share the same visibility.
            this.mboundView2.setVisibility(viewModelNavigationViewsVisibilityGet);
            this.textViewAddToFavHint.setVisibility(viewModelNavigationViewsVisibilityGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // Uses the TextViewBindingAdapter rather than setText directly; a null channel name is
            // passed on as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelChannelInfoChannelNameGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.selectedCategoryTextView, viewModelSelectedCategoryNameGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.selectedChannelRecycleView.setVisibility(viewModelSelectedChannelRecycleViewVisibilityGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the click is forwarded to; replaced by setValue on each rebind that
         * touches the listeners.
         */
        private com.sellebex.spideriptv.fr.viewmodel.MainViewModel value;
        /**
         * Returns null for a null model so no listener is installed; otherwise returns this same
         * instance.
         */
        public OnClickListenerImpl setValue(com.sellebex.spideriptv.fr.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onSurfaceViewClicked; executeBindings only installs this
         * listener after setValue with a non-null model, so value is set whenever a click can
         * arrive.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSurfaceViewClicked(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl but forwards to onFrameLayoutClicked and is attached to
     * frameContainer.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sellebex.spideriptv.fr.viewmodel.MainViewModel value;
        public OnClickListenerImpl1 setValue(com.sellebex.spideriptv.fr.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFrameLayoutClicked(arg0); 
        }
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil and the overload below.
     */
    public static MainActivityEmbededNavBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityEmbededNavBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under the given parent and return this binding
        // type.
        return android.databinding.DataBindingUtil.<MainActivityEmbededNavBinding>inflate(inflater, com.sellebex.spideriptv.fr.R.layout.main_activity_embeded_nav, root, attachToRoot, bindingComponent);
    }
    public static MainActivityEmbededNavBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityEmbededNavBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the resulting root straight to bind, which checks
        // its tag.
        return bind(inflater.inflate(com.sellebex.spideriptv.fr.R.layout.main_activity_embeded_nav, null, false), bindingComponent);
    }
    public static MainActivityEmbededNavBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal this layout's tag string; any other tag, including null, throws
     * RuntimeException instead of building a binding over the wrong views.
     */
    public static MainActivityEmbededNavBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/main_activity_embeded_nav_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActivityEmbededNavBinding(bindingComponent, view);
    }
}
