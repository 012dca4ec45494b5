/*
 * Binds the calendar screen's views to two view models: a shared profile model whose premium flag
 * gates most of the screen, and a calendar model that supplies progress, error, span size and the
 * item list. Setters and observable callbacks only set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later snapshots those bits and recomputes just the expressions
 * whose masks intersect them. Premium status is combined with progress and error state, so a
 * change on either model can re-read the other. An included premium-offer binding is kept in step
 * with this one: it is invalidated, checked for pending work, given the lifecycle owner and
 * executed alongside it.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

@SuppressWarnings("unchecked")
public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 14 binding slots. The include sits inside slot 0, the root, and the
        // premium-offer layout's binding is placed in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_get_premium"},
            new int[] {11},
            new int[] {com.velreren.android.flixify.R.layout.layout_get_premium});
        // Views without binding expressions are found by id and put into fixed slots 10, 12 and 13
        // of the bindings array; the other slots come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velreren.android.flixify.R.id.include4, 10);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.tvErrorMessageCalendar, 12);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.btnTryAgainCalendar, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Binding of the included premium-offer layout. Its visibility flag is driven from the premium
     * state, and it is executed at the end of each pass here.
     */
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutGetPremiumBinding layoutGetPremium;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x80, a
     * bit that every mask in executeBindings contains, so the first pass computes everything.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 14-element array using the include and id tables,
     * and the private constructor then unpacks that array.
     */
    public FragmentCalendarBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0 to 4 of onFieldChange. The
        // remaining arguments hand the superclass its views by slot index.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[1]
            );
        // Tags on bound views are cleared once mapBindings has placed those views in the array.
        this.btnArrowLeft.setTag(null);
        this.btnArrowRight.setTag(null);
        this.llError.setTag(null);
        // This must be assigned before invalidateAll below, because invalidateAll calls into this
        // included binding.
        this.layoutGetPremium = (com.velreren.android.flixify.databinding.LayoutGetPremiumBinding) bindings[11];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.layoutGetPremium);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.progressBar5.setTag(null);
        this.rvItemsCalendar.setTag(null);
        this.srCalendar.setTag(null);
        this.tvDay.setTag(null);
        this.tvDayMonth.setTag(null);
        this.vvArrowBackground.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7. Every mask tested in executeBindings includes it, so the next
                // pass recomputes all expressions and also runs the one-time item decorator setup.
                mDirtyFlags = 128L;
        }
        // A full refresh here also reaches the premium-offer layout.
        layoutGetPremium.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if either this binding or the included one still has dirty state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutGetPremium.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 21 and 41 are accepted. Any other id returns false, so the caller can tell that
        // this layout has no such variable.
        boolean variableSet = true;
        if (21 == variableId) {
            setSharedViewModel((com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel) variable);
        }
        else if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.profile.items.calendar.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSharedViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel SharedViewModel) {
        // Marks flag 5 (0x20), which is part of masks 0xa1, 0xe3 and 0xe9. The premium-driven
        // views and the progress, list and error visibility are recomputed, while span size and
        // the item list, whose masks lack 0x20, are left alone.
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.items.calendar.CalendarViewModel ViewModel) {
        // Marks flag 6 (0x40), which is present in masks 0xd0, 0xe3, 0xc4 and 0xe9 but not in
        // 0xa1. A view-model swap alone therefore does not rebind the arrows, day labels or the
        // premium include.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to the included binding as well, so both observe with
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutGetPremium.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observable slot registered through updateRegistration to its handler; slot
        // numbers match the first five flag bits.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelProfileInfo((androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.profile.AccountInfoModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInInitialProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSpanSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelItemsCalendar((androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.profile.calendar.CalendarModel.Item>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelProfileInfo(androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.profile.AccountInfoModel> SharedViewModelProfileInfo, int fieldId) {
        // Only a whole-object change (BR._all) is acted on. Returning true marks flag 0 and tells
        // the base class a rebind is due; any other field id is ignored.
        if (fieldId == com.velreren.android.flixify.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInInitialProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInInitialProgress, int fieldId) {
        // Slot 1 follows the same pattern and sets 0x2, which feeds mask 0xe3 and so the progress
        // bar and list visibility.
        if (fieldId == com.velreren.android.flixify.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpanSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSpanSize, int fieldId) {
        // Slot 2 sets 0x4, which only mask 0xc4 reads, for the span count.
        if (fieldId == com.velreren.android.flixify.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsError, int fieldId) {
        // Slot 3 sets 0x8, which mask 0xe9 reads, for the error layout's visibility.
        if (fieldId == com.velreren.android.flixify.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsCalendar(androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.profile.calendar.CalendarModel.Item> ViewModelItemsCalendar, int fieldId) {
        // Slot 4 sets 0x10, which mask 0xd0 reads; that block re-applies the adapter with the
        // list.
        if (fieldId == com.velreren.android.flixify.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while binding is in
        // progress sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSpanSizeGet = 0;
        androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.profile.AccountInfoModel> SharedViewModelProfileInfo = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velreren.android.flixify.data.model.profile.calendar.CalendarModel.Item> ViewModelItem = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium = false;
        boolean ViewModelIsInInitialProgressGet = false;
        com.velreren.android.flixify.data.model.profile.AccountInfoModel SharedViewModelProfileInfoGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorGet = false;
        java.lang.Integer ViewModelSpanSizeGet = null;
        boolean SharedViewModelIsPremiumFlNot = false;
        androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.profile.calendar.CalendarModel.Item> ViewModelItemsCalendar = null;
        // The view-model fields are read once into locals, so the whole pass works on one
        // consistent pair of models.
        com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel SharedViewModel = mSharedViewModel;
        java.lang.Boolean ViewModelIsInInitialProgressGet1 = null;
        com.velreren.android.flixify.screens.main.profile.items.calendar.CalendarViewModel ViewModel = mViewModel;
        int ViewModelSpanSizeAndroidxDatabindingViewDataBindingSafeUnbox = 0;
        boolean ViewModelIsInInitialProgressGetNot = false;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelSpanSize = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInInitialProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsError = null;
        java.lang.Boolean ViewModelIsErrorGet = null;

        // 0xa1 covers profileInfo, sharedViewModel or a full invalidate, and recomputes the
        // premium flag. A null anywhere along the chain leaves it false, so with no shared model
        // the premium-gated views get false and the premium-offer layout gets true.
        if ((dirtyFlags & 0xa1L) != 0) {



                if (SharedViewModel != null) {
                    // read sharedViewModel.profileInfo
                    SharedViewModelProfileInfo = SharedViewModel.getProfileInfo();
                }
                // Re-points slot 0's listener at the current profileInfo, even when that is null,
                // so updates follow whichever observable is current.
                updateRegistration(0, SharedViewModelProfileInfo);


                if (SharedViewModelProfileInfo != null) {
                    // read sharedViewModel.profileInfo.get()
                    SharedViewModelProfileInfoGet = SharedViewModelProfileInfo.get();
                }


                if (SharedViewModelProfileInfoGet != null) {
                    // read sharedViewModel.profileInfo.get().isPremium()
                    androidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium = SharedViewModelProfileInfoGet.isPremium();
                }
                // read !sharedViewModel.profileInfo.get().isPremium()
                SharedViewModelIsPremiumFlNot = !androidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium;
        }
        // 0xff matches any of the eight base flags; the nested blocks then read only what their
        // own masks need.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xd0 covers the item list, the view model or a full invalidate. The item binding and
            // the list are read together because setAdapter needs both.
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (ViewModel != null) {
                        // read viewModel.item
                        ViewModelItem = ViewModel.getItem();
                        // read viewModel.itemsCalendar
                        ViewModelItemsCalendar = ViewModel.getItemsCalendar();
                    }
                    updateRegistration(4, ViewModelItemsCalendar);
            }
            // Mask 0xe3 also includes 0x1 and 0x20 because progress visibility is combined with
            // the premium flag further down.
            if ((dirtyFlags & 0xe3L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.isInInitialProgress
                        ViewModelIsInInitialProgress = ViewModel.isInInitialProgress();
                    }
                    updateRegistration(1, ViewModelIsInInitialProgress);


                    if (ViewModelIsInInitialProgress != null) {
                        // read viewModel.isInInitialProgress.get()
                        ViewModelIsInInitialProgressGet1 = ViewModelIsInInitialProgress.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox( viewModel.isInInitialProgress.get())
                    ViewModelIsInInitialProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsInInitialProgressGet1);
                // Records which branch was taken in bit 10 or bit 11. Bit 11 (true) is one of the
                // bits that later force the premium re-read at mask 0x2a00.
                if((dirtyFlags & 0xe3L) != 0) {
                    if(ViewModelIsInInitialProgressGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read !viewModel.isInInitialProgress.get()
                    ViewModelIsInInitialProgressGetNot = !ViewModelIsInInitialProgressGet;
                // Bits 12 and 13 mirror the negation. Exactly one of bits 11 and 13 is set
                // whenever this block runs, so the premium flag is always re-read before the
                // combinations below. For example, a null progress value gives false, which sets
                // 0x400 and 0x2000.
                if((dirtyFlags & 0xe3L) != 0) {
                    if(ViewModelIsInInitialProgressGetNot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0xc4 covers span size, the view model or a full invalidate. A null view model or
            // field unboxes to 0, and getSpanCount turns that value plus the root context into the
            // count later passed to setSpanCount.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (ViewModel != null) {
                        // read viewModel.spanSize
                        ViewModelSpanSize = ViewModel.getSpanSize();
                    }
                    updateRegistration(2, ViewModelSpanSize);


                    if (ViewModelSpanSize != null) {
                        // read viewModel.spanSize.get()
                        ViewModelSpanSizeGet = ViewModelSpanSize.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.spanSize.get())
                    ViewModelSpanSizeAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSpanSizeGet);


                    // read com.velreren.android.flixify.utils.CommonUtilsKt.getSpanCount(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.spanSize.get()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSpanSizeGet = com.velreren.android.flixify.utils.CommonUtilsKt.getSpanCount(getRoot().getContext(), ViewModelSpanSizeAndroidxDatabindingViewDataBindingSafeUnbox);
            }
            // 0xe9 covers the error field plus the premium inputs, because error visibility is
            // also gated on premium.
            if ((dirtyFlags & 0xe9L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.isError
                        ViewModelIsError = ViewModel.isError();
                    }
                    updateRegistration(3, ViewModelIsError);


                    if (ViewModelIsError != null) {
                        // read viewModel.isError.get()
                        ViewModelIsErrorGet = ViewModelIsError.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox( viewModel.isError.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsErrorGet);
                // Bit 9 (error true) is one of the bits that trigger the premium re-read. Bit 8
                // (false) is not, and in that case the combined value is false anyway.
                if((dirtyFlags & 0xe9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // premium status is needed when an error, the initial progress or its absence is shown
        if ((dirtyFlags & 0x2a00L) != 0) {



                // These lines repeat the 0xa1 reads for passes where only view-model bits were
                // dirty. After setViewModel alone (0x40), for example, the premium local would
                // otherwise keep its default false before being combined.
                if (SharedViewModel != null) {
                    // read sharedViewModel.profileInfo
                    SharedViewModelProfileInfo = SharedViewModel.getProfileInfo();
                }
                updateRegistration(0, SharedViewModelProfileInfo);


                if (SharedViewModelProfileInfo != null) {
                    // read sharedViewModel.profileInfo.get()
                    SharedViewModelProfileInfoGet = SharedViewModelProfileInfo.get();
                }


                if (SharedViewModelProfileInfoGet != null) {
                    // read sharedViewModel.profileInfo.get().isPremium()
                    androidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium = SharedViewModelProfileInfoGet.isPremium();
                }
        }

        // The three combined flags default to false and are recomputed only inside their masks.
        // The views they drive are bound only inside the same masks, so these defaults never reach
        // a view.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorGetAndroidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium = false;
        boolean ViewModelIsInInitialProgressGetNotAndroidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium = false;
        boolean ViewModelIsInInitialProgressGetAndroidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium = false;

        // For example, isError true with premium true gives true for llError. A non-premium user
        // never gets true here, whatever the error state.
        if ((dirtyFlags & 0xe9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox( viewModel.isError.get()) && sharedViewModel.profileInfo.get().isPremium()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorGetAndroidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium = androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorGet && androidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium;
        }
        // The progress bar gets loading && premium and the list gets !loading && premium, so at
        // most one of the two ever receives true.
        if ((dirtyFlags & 0xe3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox( viewModel.isInInitialProgress.get()) && sharedViewModel.profileInfo.get().isPremium()
                ViewModelIsInInitialProgressGetAndroidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium = ViewModelIsInInitialProgressGet && androidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium;
                // read !viewModel.isInInitialProgress.get() && sharedViewModel.profileInfo.get().isPremium()
                ViewModelIsInInitialProgressGetNotAndroidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium = ViewModelIsInInitialProgressGetNot && androidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium;
        }
        if ((0xffL & dirtyFlags) != 0) {



            // All premium-gated views receive the same flag, while the premium-offer include
            // receives its negation, so exactly one side is passed true.
            if ((dirtyFlags & 0xa1L) != 0) {

                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.btnArrowLeft, androidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium);
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.btnArrowRight, androidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium);
                this.layoutGetPremium.setIsLayoutVisible(SharedViewModelIsPremiumFlNot);
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.srCalendar, androidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium);
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.tvDay, androidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium);
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.tvDayMonth, androidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium);
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.vvArrowBackground, androidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium);
            }
            if ((dirtyFlags & 0xe9L) != 0) {

                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.llError, androidxDatabindingViewDataBindingSafeUnboxViewModelIsErrorGetAndroidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium);
            }
            if ((dirtyFlags & 0xe3L) != 0) {

                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.progressBar5, ViewModelIsInInitialProgressGetAndroidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium);
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.rvItemsCalendar, ViewModelIsInInitialProgressGetNotAndroidxDatabindingViewDataBindingSafeUnboxSharedViewModelProfileInfoGetIsPremium);
            }
            // Only invalidateAll sets 0x80, so the decorator size is applied on the first pass and
            // after full refreshes, never on ordinary updates.
            if ((dirtyFlags & 0x80L) != 0) {

                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setItemDecoratorSize(this.rvItemsCalendar, 4);
            }
            // The span count computed under mask 0xc4 is applied here under that same mask.
            if ((dirtyFlags & 0xc4L) != 0) {
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setSpanCount(this.rvItemsCalendar, androidxDatabindingViewDataBindingSafeUnboxViewModelSpanSizeGet);
            }
            // The adapter is re-applied whenever the list or the view model changes. Only the item
            // binding and the list are supplied; the adapter, item ids and view-holder factory
            // arguments are null.
            if ((dirtyFlags & 0xd0L) != 0) {

                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvItemsCalendar, (me.tatarka.bindingcollectionadapter2.ItemBinding) ViewModelItem, (java.util.List) ViewModelItemsCalendar, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<java.lang.Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
            }
        }
        // The included binding runs last, after setIsLayoutVisible has updated it in this pass.
        executeBindingsOn(layoutGetPremium);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): sharedViewModel.profileInfo
        flag 1 (0x2L): viewModel.isInInitialProgress
        flag 2 (0x4L): viewModel.spanSize
        flag 3 (0x8L): viewModel.isError
        flag 4 (0x10L): viewModel.itemsCalendar
        flag 5 (0x20L): sharedViewModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox( viewModel.isError.get()) is false
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox( viewModel.isError.get()) is true
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox( viewModel.isInInitialProgress.get()) is false
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox( viewModel.isInInitialProgress.get()) is true
        flag 12 (0x1000L): !viewModel.isInInitialProgress.get() is false
        flag 13 (0x2000L): !viewModel.isInInitialProgress.get() is true
    flag mapping end*/
}
