/*
 * Connects the update_apk_activity layout to an UpdateApkViewModel. The constructor captures seven
 * views from the inflated layout. setViewModel and the observable-change callbacks then set bits
 * in one dirty-flag word. executeBindings copies and clears that word, then pushes only the
 * affected values onto the views: five visibilities, the info text and four click listeners. Bit
 * 0x1 stands for the view model, bits 0x2 to 0x40 for its six observable fields, and 0x80 for a
 * full invalidation, so each view's mask is its own bit plus 0x81. Static inflate and bind methods
 * create instances, and bind rejects a view whose tag does not match this layout.
 */
package com.sellebex.spideriptv.fr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.sellebex.spideriptv.fr.viewmodel.UpdateApkViewModel;

public class UpdateApkActivityBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView textViewInfo;
    public final android.widget.Button updateButton;
    private final android.widget.RelativeLayout mRootLayout;
    private final android.widget.Button mGrantPermissionButton;
    private final android.widget.Button mTryAgainButton;
    private final android.widget.Button mUpdateLaterButton;
    private final android.support.v4.widget.ContentLoadingProgressBar mProgressBar;
    // variables
    private UpdateApkViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mTryAgainListener;
    private OnClickListenerImpl1 mUpdateNowListener;
    private OnClickListenerImpl2 mRequestPermissionListener;
    private OnClickListenerImpl3 mUpdateLaterListener;
    /**
     * Starts as -1 (all bits set), so hasPendingBindings reports true even before invalidateAll
     * runs; every read and write of this word happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public UpdateApkActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of observer slots: slot 0 holds the view model and slots 1 to 6 hold its
        // fields, matching the cases in onFieldChange.
        super(bindingComponent, root, 7);
        // The array is indexed by the layout's binding tags: 0 is the root, 1 the info text, 2 to
        // 5 the buttons and 6 the progress bar; these indexes must stay in step with the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the array.
        this.mRootLayout.setTag(null);
        this.mGrantPermissionButton = (android.widget.Button) bindings[2];
        this.mGrantPermissionButton.setTag(null);
        this.mTryAgainButton = (android.widget.Button) bindings[3];
        this.mTryAgainButton.setTag(null);
        this.mUpdateLaterButton = (android.widget.Button) bindings[5];
        this.mUpdateLaterButton.setTag(null);
        this.mProgressBar = (android.support.v4.widget.ContentLoadingProgressBar) bindings[6];
        this.mProgressBar.setTag(null);
        this.textViewInfo = (android.widget.TextView) bindings[1];
        this.textViewInfo.setTag(null);
        this.updateButton = (android.widget.Button) bindings[4];
        this.updateButton.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Sets bit 0x80 so the first executeBindings refreshes every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough because every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the word to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; any other id returns false and changes
        // nothing, and a value of another type fails with ClassCastException.
        switch(variableId) {
            default:
                variableSet = false;
                break;
                case 1:
                    setViewModel((com.sellebex.spideriptv.fr.viewmodel.UpdateApkViewModel) variable);
                    variableSet= true;
                    break;
        }
        return variableSet;
    }

    public void setViewModel(com.sellebex.spideriptv.fr.viewmodel.UpdateApkViewModel ViewModel) {
        // Moves observer slot 0 to the new view model, so its later property changes reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so swapping the view model re-reads all six fields
            // and rebinds all four listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public com.sellebex.spideriptv.fr.viewmodel.UpdateApkViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; each case casts to the
        // type registered in that slot, and an unknown slot returns false so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((UpdateApkViewModel) object, fieldId);
            case 1 :
                return onChangeUpdateButton((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTryAgainVisi((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeUpdateLaterB((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeProgressVisi((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeGrantPermiss((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeInfoMessageV((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change notified for the whole object, marks the view model dirty; any
     * other property id returns false.
     */
    private boolean onChangeViewModel(UpdateApkViewModel object, int fieldId) {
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
     * Each of the six field handlers works the same way: fieldId 0 sets its own bit (0x2 update
     * button, 0x4 try again, 0x8 update later, 0x10 progress, 0x20 grant permission, 0x40 info
     * message) and returns true so a rebind follows.
     */
    private boolean onChangeUpdateButton(android.databinding.ObservableInt object, int fieldId) {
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
    private boolean onChangeTryAgainVisi(android.databinding.ObservableInt object, int fieldId) {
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
    private boolean onChangeUpdateLaterB(android.databinding.ObservableInt object, int fieldId) {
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
    private boolean onChangeProgressVisi(android.databinding.ObservableInt object, int fieldId) {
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
    private boolean onChangeGrantPermiss(android.databinding.ObservableInt object, int fieldId) {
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
    private boolean onChangeInfoMessageV(android.databinding.ObservableField<java.lang.String> object, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The word is copied and zeroed under the lock, so a change arriving while views are being
        // set records fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.sellebex.spideriptv.fr.viewmodel.UpdateApkViewModel updateApkViewModel = mViewModel;

        java.lang.String stringValueOfInfoMessageV = null;
        android.view.View.OnClickListener tryAgainListener = null;
        int integerValueOfUpdateNowbuttonV = 0;
        int integerValueOfTryAgainVisi = 0;
        int integerValueOfUpdateLaterb = 0;
        android.view.View.OnClickListener updateNowListener = null;
        android.view.View.OnClickListener requestPermissionListener = null;
        android.view.View.OnClickListener updateLaterListener = null;
        int integerValueOfProgressVisi = 0;
        int integerValueOfGrantPermiss = 0;
        android.databinding.ObservableInt updateButtonVisibility = null;
        android.databinding.ObservableInt tryAgainVisibility = null;
        android.databinding.ObservableInt updateLaterButtonVisibility = null;
        android.databinding.ObservableInt progressVisibility = null;
        android.databinding.ObservableInt grantPermissionButtonVisibility = null;
        android.databinding.ObservableField<java.lang.String> infoMessage = null;

        // 0xff covers every bit; with none set, nothing is read and the view writes below are all
        // skipped.
        if ((dirtyFlags & 0xffL) != 0) {

            // The listeners depend only on the view model, so they are rebuilt only for a
            // view-model swap (0x1) or a full invalidation (0x80); with a null view model all four
            // stay null.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (updateApkViewModel != null) {
                        // listener instances are reused and rebound to the current view model
                        tryAgainListener = (((mTryAgainListener == null) ? (mTryAgainListener = new OnClickListenerImpl()) : mTryAgainListener).setValue(
                            updateApkViewModel));

                        updateNowListener = (((mUpdateNowListener == null) ? (mUpdateNowListener = new OnClickListenerImpl1()) : mUpdateNowListener).setValue(
                            updateApkViewModel));

                        requestPermissionListener = (((mRequestPermissionListener == null) ? (mRequestPermissionListener = new OnClickListenerImpl2()) : mRequestPermissionListener).setValue(
                            updateApkViewModel));

                        updateLaterListener = (((mUpdateLaterListener == null) ? (mUpdateLaterListener = new OnClickListenerImpl3()) : mUpdateLaterListener).setValue(
                            updateApkViewModel));

                    }

            }

            // Example: if only updateButtonVisibility changed, dirtyFlags is 0x2; 0x2 & 0x83 is
            // nonzero, but 0x2 ANDed with 0x81, 0x85, 0x89, 0x91, 0xa1 and 0xc1 is zero, so only
            // the update button's visibility is read and set.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (updateApkViewModel != null) {
                        // read updateApkViewModel.updateButtonVisibility
                        updateButtonVisibility = updateApkViewModel.updateButtonVisibility;
                    }
                    // Re-points slot 1 at the current field object, or clears it when there is no
                    // view model, so that object's changes call onChangeUpdateButton.
                    updateRegistration(1, updateButtonVisibility);

                    if (updateButtonVisibility != null) {
                        // A missing field leaves the value 0, which is View.VISIBLE, so the button
                        // is shown.
                        integerValueOfUpdateNowbuttonV = updateButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (updateApkViewModel != null) {
                        // read updateApkViewModel.tryAgainVisibility
                        tryAgainVisibility = updateApkViewModel.tryAgainVisibility;
                    }
                    updateRegistration(2, tryAgainVisibility);

                    if (tryAgainVisibility != null) {
                        integerValueOfTryAgainVisi = tryAgainVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (updateApkViewModel != null) {
                        // read updateApkViewModel.updateLaterButtonVisibility
                        updateLaterButtonVisibility = updateApkViewModel.updateLaterButtonVisibility;
                    }
                    updateRegistration(3, updateLaterButtonVisibility);

                    if (updateLaterButtonVisibility != null) {
                        integerValueOfUpdateLaterb = updateLaterButtonVisibility.get();
                    }
            }
            // Same pattern for the progress bar, using bit 0x10.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (updateApkViewModel != null) {
                        // read updateApkViewModel.progressVisibility
                        progressVisibility = updateApkViewModel.progressVisibility;
                    }
                    updateRegistration(4, progressVisibility);

                    if (progressVisibility != null) {
                        integerValueOfProgressVisi = progressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (updateApkViewModel != null) {
                        // read updateApkViewModel.grantPermissionButtonVisibility
                        grantPermissionButtonVisibility = updateApkViewModel.grantPermissionButtonVisibility;
                    }
                    updateRegistration(5, grantPermissionButtonVisibility);

                    if (grantPermissionButtonVisibility != null) {
                        integerValueOfGrantPermiss = grantPermissionButtonVisibility.get();
                    }
            }
            // The info message uses bit 0x40; a missing field or view model leaves the text value
            // null.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (updateApkViewModel != null) {
                        // read updateApkViewModel.infoMessage
                        infoMessage = updateApkViewModel.infoMessage;
                    }
                    updateRegistration(6, infoMessage);

                    if (infoMessage != null) {
                        stringValueOfInfoMessageV = infoMessage.get();
                    }
            }
        }
        // These writes use the same masks as the reads above, so a view is touched only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mGrantPermissionButton.setOnClickListener(requestPermissionListener);
            this.mTryAgainButton.setOnClickListener(tryAgainListener);
            this.mUpdateLaterButton.setOnClickListener(updateLaterListener);
            this.updateButton.setOnClickListener(updateNowListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mGrantPermissionButton.setVisibility(integerValueOfGrantPermiss);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.mTryAgainButton.setVisibility(integerValueOfTryAgainVisi);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.mUpdateLaterButton.setVisibility(integerValueOfUpdateLaterb);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mProgressBar.setVisibility(integerValueOfProgressVisi);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInfo, stringValueOfInfoMessageV);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.updateButton.setVisibility(integerValueOfUpdateNowbuttonV);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UpdateApkViewModel value;
        /**
         * Returns null for a null view model, so the button gets no listener; otherwise it returns
         * this, so one instance is reused across rebinds with its target replaced.
         */
        public OnClickListenerImpl setValue(UpdateApkViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and the clicked view to tryAgainClicked on whichever view model was
         * set last.
         */
        @Override
        public void onClick(android.view.View arg0) { this.value.tryAgainClicked(arg0); }
    }
    /**
     * Same reuse scheme as above, but clicks go to updateNowClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UpdateApkViewModel value;
        public OnClickListenerImpl1 setValue(UpdateApkViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.updateNowClicked(arg0); }
    }
    /**
     * Clicks go to requestPermissionClicked on the stored view model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private UpdateApkViewModel value;
        public OnClickListenerImpl2 setValue(UpdateApkViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.requestPermissionClicked(arg0); }
    }
    /**
     * Clicks go to updateLaterClicked on the stored view model.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private UpdateApkViewModel value;
        public OnClickListenerImpl3 setValue(UpdateApkViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { this.value.updateLaterClicked(arg0); }
    }
    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    public static UpdateApkActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UpdateApkActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UpdateApkActivityBinding>inflate(inflater, com.sellebex.spideriptv.fr.R.layout.update_apk_activity, root, attachToRoot, bindingComponent);
    }
    public static UpdateApkActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UpdateApkActivityBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.sellebex.spideriptv.fr.R.layout.update_apk_activity, null, false), bindingComponent);
    }
    public static UpdateApkActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UpdateApkActivityBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The tag "layout/update_apk_activity_0" marks this layout's root; any other view throws a
        // RuntimeException that includes the tag it actually has.
        if (!"layout/update_apk_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpdateApkActivityBinding(bindingComponent, view);
    }
}
