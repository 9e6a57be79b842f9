/*
 * Keeps the welcome screen's views in step with a WelcomeViewModel. It holds typed references to
 * the layout's views and watches the view model plus twelve of its observable fields. Their
 * current values are pushed into visibility, checked state, text, a text watcher and click
 * handlers. Each change sets one bit in a shared dirty mask under the object's lock, and
 * setViewModel and invalidateAll set bits of their own before requesting a rebind. executeBindings
 * later takes and clears that mask, then re-reads and re-applies only the groups of views whose
 * bits are set. Static inflate and bind helpers build an instance from the welcome_activity
 * layout, and nested listener classes forward each view click to the matching view-model method.
 */
package com.sellebex.spideriptv.fr.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellebex.spideriptv.fr.R;
import com.sellebex.spideriptv.fr.viewmodel.WelcomeViewModel;

/**
 * Instances come from the static inflate and bind helpers, which reach the constructor through
 * bind or DataBindingUtil. The constructor captures every view once, and later passes of
 * executeBindings touch only those stored references.
 */
public class WelcomeActivityBinding extends ViewDataBinding {
    /**
     * No included sub-layouts are passed to mapBindings, so it resolves only this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views that are looked up by id rather
     * than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title lands in slot 16 and the slogan in slot 17, after the tagged views in slots 0
        // to 15. That is why mapBindings is asked for 18 slots; adding another id-only view needs
        // a new slot and a larger count.
        sViewsWithIds.put(R.id.textViewTitle, 16);
        sViewsWithIds.put(R.id.textViewSlogan, 17);
    }

    // views
    @NonNull
    public final EditText editTextCode;
    @NonNull
    public final LinearLayout linearLayoutSubButtonContainer;
    // variables
    @Nullable
    private WelcomeViewModel mViewModel;
    /**
     * Holds one listener per click handler, created on first use and reused on later passes. The
     * view keeps the same listener object, and only the view model it forwards to is replaced.
     */
    private OnClickListenerImpl mExtendSubscribeListener;
    private OnClickListenerImpl1 mSubscribeListener;
    private OnClickListenerImpl2 mCancelExtendSubListener;
    private OnClickListenerImpl3 mReconnectListener;
    private OnClickListenerImpl4 mAutoUpdateListener;
    private OnClickListenerImpl5 mRadioTabletListener;
    private OnClickListenerImpl6 mRadioMobileListener;
    private OnClickListenerImpl7 mGetStartedListener;
    private OnClickListenerImpl8 mRadioTvListener;
    /**
     * Bit n (value 1 << n) marks observable slot n as stale, and bit 13 (0x2000) marks everything.
     * The field starts at -1, with all bits set, until the constructor's invalidateAll replaces it
     * with 0x2000. Every read and write holds the lock on this object, because changes can arrive
     * from other threads while a pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView imageViewLogo;
    @NonNull
    private final Button extendSubscribeButton;
    @NonNull
    private final RadioButton radioMobile;
    @NonNull
    private final RadioButton radioTablet;
    @NonNull
    private final RadioButton radioTv;
    @NonNull
    private final CheckBox autoUpdateCheckBox;
    @NonNull
    private final Button reconnectButton;
    @NonNull
    private final Button subscribeButton;
    @NonNull
    private final Button cancelExtendButton;
    @NonNull
    private final ContentLoadingProgressBar progressBar;
    @NonNull
    private final LinearLayout startLayout;
    @NonNull
    private final Button getStartedButton;
    @NonNull
    public final TextView textViewEndDate;
    @NonNull
    public final TextView textViewSlogan;
    @NonNull
    public final TextView textViewTitle;

    // constructor
    public WelcomeActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of observable slots, 0 to 12, used by updateRegistration and
        // onFieldChange. Slot n must keep matching dirty bit 1 << n in the handlers and masks
        // below.
        super(bindingComponent, root, 13);
        // mapBindings walks the inflated tree and fills an 18-entry array. Slots 0 to 15 come from
        // the views' binding tags, and slots 16 and 17 come from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.editTextCode = (EditText) bindings[4];
        // The tag is cleared once the view is captured, so the lookup tag does not stay on the
        // view. The title and slogan are not cleared because they were found by id, not by tag.
        this.editTextCode.setTag(null);
        this.linearLayoutSubButtonContainer = (LinearLayout) bindings[3];
        this.linearLayoutSubButtonContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageViewLogo = (ImageView) bindings[1];
        this.imageViewLogo.setTag(null);
        this.extendSubscribeButton = (Button) bindings[10];
        this.extendSubscribeButton.setTag(null);
        this.radioMobile = (RadioButton) bindings[11];
        this.radioMobile.setTag(null);
        this.radioTablet = (RadioButton) bindings[12];
        this.radioTablet.setTag(null);
        this.radioTv = (RadioButton) bindings[13];
        this.radioTv.setTag(null);
        this.autoUpdateCheckBox = (CheckBox) bindings[14];
        this.autoUpdateCheckBox.setTag(null);
        this.reconnectButton = (Button) bindings[15];
        this.reconnectButton.setTag(null);
        this.subscribeButton = (Button) bindings[5];
        this.subscribeButton.setTag(null);
        this.cancelExtendButton = (Button) bindings[6];
        this.cancelExtendButton.setTag(null);
        this.progressBar = (ContentLoadingProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.startLayout = (LinearLayout) bindings[8];
        this.startLayout.setTag(null);
        this.getStartedButton = (Button) bindings[9];
        this.getStartedButton.setTag(null);
        this.textViewEndDate = (TextView) bindings[2];
        this.textViewEndDate.setTag(null);
        this.textViewSlogan = (TextView) bindings[17];
        this.textViewTitle = (TextView) bindings[16];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks every group dirty and schedules the first pass. If no view model has been set by
        // then, each view gets visibility 0 (View.VISIBLE), the unchecked state, null text and no
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough: 0x2000 appears in every mask that executeBindings tests, so
        // any other bits already set would add nothing.
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings rather than running it here. Several invalidations before the
        // pass therefore cost a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from the moment any bit is set until executeBindings clears the mask,
        // including the time between a change and the scheduled pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, so a caller can tell this binding has no such variable. A non-null value
        // that is not a WelcomeViewModel throws ClassCastException at the cast.
        switch (variableId) {
            case 1:
                setViewModel((WelcomeViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration, and the handler
        // for slot n sets bit 1 << n. For example, a change to progressVisibility arrives on slot
        // 6 and sets 0x40. An unknown slot returns false and leaves the mask untouched.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((WelcomeViewModel) object, fieldId);
            case 1:
                return onChangeStartVisibil((ObservableInt) object, fieldId);
            case 2:
                return onChangeTabletChecke((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeMobileChecke((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeReconnectVis((ObservableInt) object, fieldId);
            case 5:
                return onChangeIsAutoStartV((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeProgressVisi((ObservableInt) object, fieldId);
            case 7:
                return onChangeSubscribeBut((ObservableInt) object, fieldId);
            case 8:
                return onChangeTvCheckedVie((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeSubscribeVis((ObservableInt) object, fieldId);
            case 10:
                return onChangeLogoVisibili((ObservableInt) object, fieldId);
            case 11:
                return onChangeCancelExtend((ObservableInt) object, fieldId);
            case 12:
                return onChangeInfoMessageV((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 and bit 0x1 stand for the view model object itself. Only fieldId 0 counts as a
     * change, and any other property id returns false with the mask unchanged. A true result
     * reports that a rebind is needed. Bit 0x1 is in every group mask, so this re-reads the whole
     * screen.
     */
    private boolean onChangeViewModel(WelcomeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2, feeds the visibility of both autoUpdateCheckBox and startLayout. As in
     * every handler here, only fieldId 0 sets the bit.
     */
    private boolean onChangeStartVisibil(ObservableInt StartVisibilityViewModel,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4, feeds the tablet radio button's checked state.
     */
    private boolean onChangeTabletChecke(ObservableBoolean TabletCheckedViewModel,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8, feeds the mobile radio button's checked state.
     */
    private boolean onChangeMobileChecke(ObservableBoolean MobileCheckedViewModel,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10, feeds reconnectButton visibility.
     */
    private boolean onChangeReconnectVis(ObservableInt ReconnectVisibilityViewModel,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20, feeds the checked state of autoUpdateCheckBox.
     */
    private boolean onChangeIsAutoStartV(ObservableBoolean IsAutoStartViewModel,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40, feeds the progress bar's visibility.
     */
    private boolean onChangeProgressVisi(ObservableInt ProgressVisibilityViewModel,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80, feeds subscribeButton visibility.
     */
    private boolean onChangeSubscribeBut(ObservableInt SubscribeButtonVisibilityViewModel,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100, feeds the TV radio button's checked state.
     */
    private boolean onChangeTvCheckedVie(ObservableBoolean TvCheckedViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200, feeds the visibility of the container around the subscribe buttons.
     */
    private boolean onChangeSubscribeVis(ObservableInt SubscribeVisibilityViewModel,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, bit 0x400, feeds the logo's visibility.
     */
    private boolean onChangeLogoVisibili(ObservableInt LogoVisibilityViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, bit 0x800, feeds cancelExtendButton visibility.
     */
    private boolean onChangeCancelExtend(ObservableInt CancelExtendSubVisibilityViewModel,
                                         int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000, feeds the text shown in textViewEndDate.
     */
    private boolean onChangeInfoMessageV(ObservableField<String> InfoMessageViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that lands while this pass runs
        // then sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. A group that is skipped, or a null view model,
        // leaves these defaults, but they only reach views whose group bit is set in this pass.
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelOnCancelExtendSubAndroidViewViewOnClickListener = null;
        ObservableInt startVisibilityViewModel = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelOnExtendSubscribeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelOnRadioMobileClickAndroidViewViewOnClickListener = null;
        ObservableBoolean tabletCheckedViewModel = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelOnAutoUpdateClickedAndroidViewViewOnClickListener = null;
        ObservableBoolean mobileCheckedViewModel = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelOnSubscribeClickAndroidViewViewOnClickListener = null;
        ObservableInt reconnectVisibilityViewModel = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelOnRadioTabletClickAndroidViewViewOnClickListener = null;
        int viewModelLogoVisibilityGetAsInt = 0;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelOnReconnectClickAndroidViewViewOnClickListener = null;
        android.text.TextWatcher viewModelActiveCodeEditTextWatcherAndroidTextTextWatcher = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelOnRadioTvClickAndroidViewViewOnClickListener = null;
        boolean viewModelTvCheckedGet = false;
        boolean viewModelMobileCheckedGet = false;
        ObservableInt cancelExtendSubVisibilityViewModel = null;
        boolean viewModelTabletCheckedGet = false;
        ObservableBoolean isAutoStartViewModel = null;
        boolean viewModelIsAutoStartGet = false;
        int viewModelProgressVisibilityGetAsInt = 0;
        ObservableInt subscribeButtonVisibilityViewModel = null;
        java.lang.String viewModelInfoMessageGet = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerViewModelOnGetStartedClickAndroidViewViewOnClickListener = null;
        ObservableBoolean tvCheckedViewModel = null;
        int startVisibilityViewModelGetAsInt = 0;
        int viewModelReconnectVisibilityGetAsInt = 0;
        ObservableInt subscribeVisibilityViewModel = null;
        ObservableInt logoVisibilityViewModel = null;
        ObservableInt progressVisibilityViewModel = null;
        ObservableField<String> infoMessageViewModel = null;
        // The view model is read once, so every group in this pass works on the same instance even
        // if setViewModel runs meanwhile.
        final WelcomeViewModel viewModel = mViewModel;
        int viewModelSubscribeButtonVisibilityGetAsInt = 0;
        int viewModelSubscribeVisibilityGetAsInt = 0;
        int viewModelCancelExtendSubVisibilityGetAsInt = 0;

        // 0x3fff covers bits 0 to 13, so the whole read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x2003 is the full-invalidation bit 0x2000, plus startVisibility's bit 0x2, plus the
            // view-model bit 0x1. Every later group uses the same shape: 0x2000 | its own bit |
            // 0x1.
            if ((dirtyFlags & 0x2003L) != 0) {

                // read viewModel.startVisibility
                startVisibilityViewModel = viewModel != null ? viewModel.startVisibility : null;
                // Moves slot 1's observer onto the current observable, dropping any previous one,
                // or clears the slot for null. Without this, later changes to startVisibility
                // would never reach onFieldChange.
                updateRegistration(1, startVisibilityViewModel);


                // With no observable, the value stays 0, which Android treats as View.VISIBLE.
                if (startVisibilityViewModel != null) {
                    // read viewModel.startVisibility.get()
                    startVisibilityViewModelGetAsInt = startVisibilityViewModel.get();
                }
            }
            // Listeners and the text watcher depend only on which view model is set, so their mask
            // 0x2001 has no field bit. They are rebuilt only on full invalidation or when a view
            // model is assigned.
            if ((dirtyFlags & 0x2001L) != 0) {


                if (viewModel != null) {
                    // read viewModel::onExtendSubscribeClick
                    androidViewViewOnClickListenerViewModelOnExtendSubscribeClickAndroidViewViewOnClickListener = ((mExtendSubscribeListener == null) ? (mExtendSubscribeListener = new OnClickListenerImpl()) : mExtendSubscribeListener).setValue(viewModel);
                }


                if (viewModel != null) {
                    // read viewModel::onSubscribeClick
                    androidViewViewOnClickListenerViewModelOnSubscribeClickAndroidViewViewOnClickListener = ((mSubscribeListener == null) ? (mSubscribeListener = new OnClickListenerImpl1()) : mSubscribeListener).setValue(viewModel);
                }


                if (viewModel != null) {
                    // read viewModel::onCancelExtendSub
                    androidViewViewOnClickListenerViewModelOnCancelExtendSubAndroidViewViewOnClickListener = ((mCancelExtendSubListener == null) ? (mCancelExtendSubListener = new OnClickListenerImpl2()) : mCancelExtendSubListener).setValue(viewModel);
                }


                if (viewModel != null) {
                    // read viewModel::onReconnectClick
                    androidViewViewOnClickListenerViewModelOnReconnectClickAndroidViewViewOnClickListener = ((mReconnectListener == null) ? (mReconnectListener = new OnClickListenerImpl3()) : mReconnectListener).setValue(viewModel);
                }


                if (viewModel != null) {
                    // read viewModel::onAutoUpdateClicked
                    androidViewViewOnClickListenerViewModelOnAutoUpdateClickedAndroidViewViewOnClickListener = ((mAutoUpdateListener == null) ? (mAutoUpdateListener = new OnClickListenerImpl4()) : mAutoUpdateListener).setValue(viewModel);
                }


                if (viewModel != null) {
                    // read viewModel::onRadioTabletClick
                    androidViewViewOnClickListenerViewModelOnRadioTabletClickAndroidViewViewOnClickListener = ((mRadioTabletListener == null) ? (mRadioTabletListener = new OnClickListenerImpl5()) : mRadioTabletListener).setValue(viewModel);
                }


                if (viewModel != null) {
                    // read viewModel::onRadioMobileClick
                    androidViewViewOnClickListenerViewModelOnRadioMobileClickAndroidViewViewOnClickListener = ((mRadioMobileListener == null) ? (mRadioMobileListener = new OnClickListenerImpl6()) : mRadioMobileListener).setValue(viewModel);
                }


                if (viewModel != null) {
                    // read viewModel::onGetStartedClick
                    androidViewViewOnClickListenerViewModelOnGetStartedClickAndroidViewViewOnClickListener = ((mGetStartedListener == null) ? (mGetStartedListener = new OnClickListenerImpl7()) : mGetStartedListener).setValue(viewModel);
                }

                // The watcher object comes from the view model at bind time and is handed to the
                // code input below.
                if (viewModel != null) {
                    // read viewModel.getActiveCodeEditTextWatcher()
                    viewModelActiveCodeEditTextWatcherAndroidTextTextWatcher = viewModel.getActiveCodeEditTextWatcher();
                }


                if (viewModel != null) {
                    // read viewModel::onRadioTvClick
                    androidViewViewOnClickListenerViewModelOnRadioTvClickAndroidViewViewOnClickListener = ((mRadioTvListener == null) ? (mRadioTvListener = new OnClickListenerImpl8()) : mRadioTvListener).setValue(viewModel);
                }
            }
            // 0x2005 covers the tablet radio button's checked state: 0x2000 | 0x4 | 0x1.
            if ((dirtyFlags & 0x2005L) != 0) {

                // read viewModel.tabletChecked
                tabletCheckedViewModel = viewModel != null ? viewModel.tabletChecked : null;
                updateRegistration(2, tabletCheckedViewModel);


                if (tabletCheckedViewModel != null) {
                    // read viewModel.tabletChecked.get()
                    viewModelTabletCheckedGet = tabletCheckedViewModel.get();
                }
            }
            // 0x2009 covers the mobile radio button's checked state: 0x2000 | 0x8 | 0x1.
            if ((dirtyFlags & 0x2009L) != 0) {

                // read viewModel.mobileChecked
                mobileCheckedViewModel = viewModel != null ? viewModel.mobileChecked : null;
                updateRegistration(3, mobileCheckedViewModel);


                if (mobileCheckedViewModel != null) {
                    // read viewModel.mobileChecked.get()
                    viewModelMobileCheckedGet = mobileCheckedViewModel.get();
                }
            }
            // 0x2011 covers reconnect visibility: 0x2000 | 0x10 | 0x1.
            if ((dirtyFlags & 0x2011L) != 0) {

                // read viewModel.reconnectVisibility
                reconnectVisibilityViewModel = viewModel != null ? viewModel.reconnectVisibility : null;
                updateRegistration(4, reconnectVisibilityViewModel);


                if (reconnectVisibilityViewModel != null) {
                    // read viewModel.reconnectVisibility.get()
                    viewModelReconnectVisibilityGetAsInt = reconnectVisibilityViewModel.get();
                }
            }
            // 0x2021 covers the auto-start flag shown in autoUpdateCheckBox: 0x2000 | 0x20 | 0x1.
            if ((dirtyFlags & 0x2021L) != 0) {

                // read viewModel.isAutoStart
                isAutoStartViewModel = viewModel != null ? viewModel.isAutoStart : null;
                updateRegistration(5, isAutoStartViewModel);


                if (isAutoStartViewModel != null) {
                    // read viewModel.isAutoStart.get()
                    viewModelIsAutoStartGet = isAutoStartViewModel.get();
                }
            }
            // 0x2041 covers progress bar visibility: 0x2000 | 0x40 | 0x1.
            if ((dirtyFlags & 0x2041L) != 0) {

                // read viewModel.progressVisibility
                progressVisibilityViewModel = viewModel != null ? viewModel.progressVisibility : null;
                updateRegistration(6, progressVisibilityViewModel);


                if (progressVisibilityViewModel != null) {
                    // read viewModel.progressVisibility.get()
                    viewModelProgressVisibilityGetAsInt = progressVisibilityViewModel.get();
                }
            }
            // 0x2081 covers subscribeButton visibility: 0x2000 | 0x80 | 0x1.
            if ((dirtyFlags & 0x2081L) != 0) {

                // read viewModel.subscribeButtonVisibility
                subscribeButtonVisibilityViewModel = viewModel != null ? viewModel.subscribeButtonVisibility : null;
                updateRegistration(7, subscribeButtonVisibilityViewModel);


                if (subscribeButtonVisibilityViewModel != null) {
                    // read viewModel.subscribeButtonVisibility.get()
                    viewModelSubscribeButtonVisibilityGetAsInt = subscribeButtonVisibilityViewModel.get();
                }
            }
            // 0x2101 covers the TV radio button's checked state: 0x2000 | 0x100 | 0x1.
            if ((dirtyFlags & 0x2101L) != 0) {

                // read viewModel.tvChecked
                tvCheckedViewModel = viewModel != null ? viewModel.tvChecked : null;
                updateRegistration(8, tvCheckedViewModel);


                if (tvCheckedViewModel != null) {
                    // read viewModel.tvChecked.get()
                    viewModelTvCheckedGet = tvCheckedViewModel.get();
                }
            }
            // 0x2201 covers the subscribe container's visibility: 0x2000 | 0x200 | 0x1.
            if ((dirtyFlags & 0x2201L) != 0) {

                // read viewModel.subscribeVisibility
                subscribeVisibilityViewModel = viewModel != null ? viewModel.subscribeVisibility : null;
                updateRegistration(9, subscribeVisibilityViewModel);


                if (subscribeVisibilityViewModel != null) {
                    // read viewModel.subscribeVisibility.get()
                    viewModelSubscribeVisibilityGetAsInt = subscribeVisibilityViewModel.get();
                }
            }
            // 0x2401 covers logo visibility: 0x2000 | 0x400 | 0x1.
            if ((dirtyFlags & 0x2401L) != 0) {

                // read viewModel.logoVisibility
                logoVisibilityViewModel = viewModel != null ? viewModel.logoVisibility : null;
                updateRegistration(10, logoVisibilityViewModel);


                if (logoVisibilityViewModel != null) {
                    // read viewModel.logoVisibility.get()
                    viewModelLogoVisibilityGetAsInt = logoVisibilityViewModel.get();
                }
            }
            // 0x2801 covers cancelExtendButton visibility: 0x2000 | 0x800 | 0x1.
            if ((dirtyFlags & 0x2801L) != 0) {

                // read viewModel.cancelExtendSubVisibility
                cancelExtendSubVisibilityViewModel = viewModel != null ? viewModel.cancelExtendSubVisibility : null;
                updateRegistration(11, cancelExtendSubVisibilityViewModel);


                if (cancelExtendSubVisibilityViewModel != null) {
                    // read viewModel.cancelExtendSubVisibility.get()
                    viewModelCancelExtendSubVisibilityGetAsInt = cancelExtendSubVisibilityViewModel.get();
                }
            }
            // 0x3001 covers the info message: 0x2000 | 0x1000 | 0x1. The text stays null when the
            // view model or the observable is missing, or when the field holds null.
            if ((dirtyFlags & 0x3001L) != 0) {

                // read viewModel.infoMessage
                infoMessageViewModel = viewModel != null ? viewModel.infoMessage : null;
                updateRegistration(12, infoMessageViewModel);


                if (infoMessageViewModel != null) {
                    // read viewModel.infoMessage.get()
                    viewModelInfoMessageGet = infoMessageViewModel.get();
                }
            }
        }
        // The apply phase repeats each read group's mask, so a view is written only when the value
        // it depends on was read in this same pass.
        if ((dirtyFlags & 0x2001L) != 0) {

            this.editTextCode.addTextChangedListener(viewModelActiveCodeEditTextWatcherAndroidTextTextWatcher);
            // When the view model is null the listener local is still null, so click handling is
            // removed from the view rather than left pointing at an old model.
            this.extendSubscribeButton.setOnClickListener(androidViewViewOnClickListenerViewModelOnExtendSubscribeClickAndroidViewViewOnClickListener);
            this.radioMobile.setOnClickListener(androidViewViewOnClickListenerViewModelOnRadioMobileClickAndroidViewViewOnClickListener);
            this.radioTablet.setOnClickListener(androidViewViewOnClickListenerViewModelOnRadioTabletClickAndroidViewViewOnClickListener);
            this.radioTv.setOnClickListener(androidViewViewOnClickListenerViewModelOnRadioTvClickAndroidViewViewOnClickListener);
            this.autoUpdateCheckBox.setOnClickListener(androidViewViewOnClickListenerViewModelOnAutoUpdateClickedAndroidViewViewOnClickListener);
            this.reconnectButton.setOnClickListener(androidViewViewOnClickListenerViewModelOnReconnectClickAndroidViewViewOnClickListener);
            this.subscribeButton.setOnClickListener(androidViewViewOnClickListenerViewModelOnSubscribeClickAndroidViewViewOnClickListener);
            this.cancelExtendButton.setOnClickListener(androidViewViewOnClickListenerViewModelOnCancelExtendSubAndroidViewViewOnClickListener);
            this.getStartedButton.setOnClickListener(androidViewViewOnClickListenerViewModelOnGetStartedClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            // Visibility values are passed straight through, so the view model must supply View
            // constants such as VISIBLE, INVISIBLE or GONE.
            this.linearLayoutSubButtonContainer.setVisibility(viewModelSubscribeVisibilityGetAsInt);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            this.imageViewLogo.setVisibility(viewModelLogoVisibilityGetAsInt);
        }
        // The three radio buttons are set independently from three booleans. Keeping them mutually
        // exclusive is left to the view model's values.
        if ((dirtyFlags & 0x2009L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.radioMobile, viewModelMobileCheckedGet);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.radioTablet, viewModelTabletCheckedGet);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.radioTv, viewModelTvCheckedGet);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.autoUpdateCheckBox, viewModelIsAutoStartGet);
        }
        // A single startVisibility value shows or hides both the auto-update checkbox and the
        // start layout together.
        if ((dirtyFlags & 0x2003L) != 0) {

            this.autoUpdateCheckBox.setVisibility(startVisibilityViewModelGetAsInt);
            this.startLayout.setVisibility(startVisibilityViewModelGetAsInt);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            this.reconnectButton.setVisibility(viewModelReconnectVisibilityGetAsInt);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            this.subscribeButton.setVisibility(viewModelSubscribeButtonVisibilityGetAsInt);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            this.cancelExtendButton.setVisibility(viewModelCancelExtendSubVisibilityGetAsInt);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            this.progressBar.setVisibility(viewModelProgressVisibilityGetAsInt);
        }
        // The info message is written into textViewEndDate, and null text is passed on when no
        // message is available.
        if ((dirtyFlags & 0x3001L) != 0) {

            TextViewBindingAdapter.setText(this.textViewEndDate, viewModelInfoMessageGet);
        }
    }

    @NonNull
    public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates welcome_activity under the given parent, attaching it only when
        // attachToRoot is true, and returns the binding created for its root.
        return ((WelcomeActivityBinding) DataBindingUtil.inflate(inflater, R.layout.welcome_activity, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below also
        // applies to this path.
        return bind(inflater.inflate(R.layout.welcome_activity, null, false), bindingComponent);
    }

    @NonNull
    public static WelcomeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WelcomeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from the welcome_activity layout carries the tag
        // layout/welcome_activity_0. Any other view fails fast with a RuntimeException whose
        // message includes the tag it actually has.
        if (!"layout/welcome_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WelcomeActivityBinding(bindingComponent, view);
    }

    @Nullable
    public WelcomeViewModel getViewModel() {
        // Returns whatever setViewModel last stored, possibly null.
        return mViewModel;
    }

    /**
     * Slot 0 is re-registered first so property changes on the new model are observed from the
     * start. Bit 0x1 is set, and because it is in every group mask, the next pass re-reads all
     * fields and rebuilds the listeners. notifyPropertyChanged(1) tells observers of this binding
     * that variable 1 changed. Passing null unregisters slot 0, and the next pass resets the views
     * to their defaults.
     */
    public void setViewModel(@Nullable WelcomeViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards clicks to onExtendSubscribeClick on the stored view model. setValue returns null
     * for a null model, so the caller ends up setting a null listener instead of one with no
     * target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private WelcomeViewModel value;

        public OnClickListenerImpl setValue(WelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onExtendSubscribeClick(arg0);
        }
    }
    /**
     * Forwards clicks to onSubscribeClick; setValue follows the same null rule as the listener
     * above.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private WelcomeViewModel value;

        public OnClickListenerImpl1 setValue(WelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubscribeClick(arg0);
        }
    }
    /**
     * Forwards clicks to onCancelExtendSub, bound to cancelExtendButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private WelcomeViewModel value;

        public OnClickListenerImpl2 setValue(WelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelExtendSub(arg0);
        }
    }
    /**
     * Forwards clicks to onReconnectClick, bound to reconnectButton.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private WelcomeViewModel value;

        public OnClickListenerImpl3 setValue(WelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReconnectClick(arg0);
        }
    }
    /**
     * Forwards clicks on autoUpdateCheckBox to onAutoUpdateClicked. The box's checked state is
     * still written separately from isAutoStart on each pass.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private WelcomeViewModel value;

        public OnClickListenerImpl4 setValue(WelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAutoUpdateClicked(arg0);
        }
    }
    /**
     * Forwards clicks on the tablet radio button to onRadioTabletClick.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private WelcomeViewModel value;

        public OnClickListenerImpl5 setValue(WelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRadioTabletClick(arg0);
        }
    }
    /**
     * Forwards clicks on the mobile radio button to onRadioMobileClick.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private WelcomeViewModel value;

        public OnClickListenerImpl6 setValue(WelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRadioMobileClick(arg0);
        }
    }
    /**
     * Forwards clicks on the TV radio button to onRadioTvClick.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        private WelcomeViewModel value;

        public OnClickListenerImpl8 setValue(WelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRadioTvClick(arg0);
        }
    }
    /**
     * Forwards clicks on getStartedButton to onGetStartedClick.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        private WelcomeViewModel value;

        public OnClickListenerImpl7 setValue(WelcomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGetStartedClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.startVisibility
        flag 2 (0x4L): viewModel.tabletChecked
        flag 3 (0x8L): viewModel.mobileChecked
        flag 4 (0x10L): viewModel.reconnectVisibility
        flag 5 (0x20L): viewModel.isAutoStart
        flag 6 (0x40L): viewModel.progressVisibility
        flag 7 (0x80L): viewModel.subscribeButtonVisibility
        flag 8 (0x100L): viewModel.tvChecked
        flag 9 (0x200L): viewModel.subscribeVisibility
        flag 10 (0x400L): viewModel.logoVisibility
        flag 11 (0x800L): viewModel.cancelExtendSubVisibility
        flag 12 (0x1000L): viewModel.infoMessage
        flag 13 (0x2000L): null
    flag mapping end*/
}
