/*
 * Binds a home-details layout to a HomeDetailsViewModel. The view model's eight observable fields
 * control which buttons, error and empty views and progress indicators are visible, the
 * RecyclerView's span count, and an included full-screen progress layout. Setting the view model,
 * or a change in any observed field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, then re-reads, re-registers and pushes to
 * the views only what the set bits cover. The included progress layout has its own binding, and
 * invalidation, pending checks, lifecycle and execution are all forwarded to it.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.BR;
import com.velreren.android.flixify.R;

public class FragmentHomeDetailsBindingImpl extends FragmentHomeDetailsBinding  {

    /**
     * Tells mapBindings which view holds an included layout and which slot of the bindings array
     * receives that layout's binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the total number of slots in the bindings array and must equal the size passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include belongs to slot 0, which the constructor casts to the root ConstraintLayout.
        // Its binding goes into slot 9, which the private constructor casts to
        // LayoutProgressFullScreenBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_full_screen"},
            new int[] {9},
            new int[] {R.layout.layout_progress_full_screen});
        // Views that have an id but no binding expression are found by id and stored in slots 10
        // to 17. The constructor casts each slot to the view type the base class expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbarTitle, 12);
        sViewsWithIds.put(R.id.srHomeDetails, 13);
        // These integers are resource ids used the same way as the R.id constants above. The casts
        // below show that slots 14 to 17 hold a FrameLayout, two AppCompatTextViews and a
        // MaterialButton.
        sViewsWithIds.put(2131362197, 14);
        sViewsWithIds.put(2131361979, 15);
        sViewsWithIds.put(2131362718, 16);
        sViewsWithIds.put(2131362009, 17);
    }
    // views
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding progressFullScreen;

    /**
     * mapBindings walks the inflated tree once and fills an 18-slot array with views and the
     * included binding. The private constructor then hands those slots to the base class.
     */
    public FragmentHomeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots (0 to 7) used by updateRegistration and
        // onFieldChange. Slots 0 to 8 are the views that carry binding expressions.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // mapBindings located the views that carry expressions through their tags; the tags are
        // cleared once the views have been captured.
        this.btnCancel.setTag(null);
        this.btnEdit.setTag(null);
        this.btnSelectAll.setTag(null);
        this.clDetailsContainer.setTag(null);
        this.flDelete.setTag(null);
        this.llError.setTag(null);
        // Registering the included binding as a contained child ties its rebinding to this
        // binding.
        this.progressFullScreen = (com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding) bindings[9];
        setContainedBinding(this.progressFullScreen);
        this.progressBar6.setTag(null);
        this.rvItemsHomeDetails.setTag(null);
        this.tvEmptyView.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // The first executeBindings pass must read every field and register every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-invalidation bit and appears in every mask tested in
                // executeBindings, so assigning it, rather than OR-ing it in, still makes every
                // block run.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        progressFullScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding's own bits or the included binding's bindings
            // are outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressFullScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, the same id setData notifies. Any other id returns false and
        // changes nothing, and a value of the wrong type fails the cast with ClassCastException.
        if (5 == variableId) {
            setData((com.velreren.android.flixify.screens.main.home.details.HomeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velreren.android.flixify.screens.main.home.details.HomeDetailsViewModel Data) {
        // The reference is stored before bit 0x100 is set, so the next pass reads the new model
        // and re-registers its fields.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings then follow the same lifecycle owner.
        progressFullScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Slot n sets bit 1<<n, so
        // slot 0 sets 0x1 and slot 7 sets 0x80. Returning true causes a rebind.
        switch(localFieldId) {
            case 0 :
                return onChangeDataIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataSelectionMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataSpanSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataIsInInitialProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataIsEmptyViewShouldBeShown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDataShowEditButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDataFullScreenProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all), which ObservableField.set sends, marks isError
     * dirty. Any other property id returns false and causes no rebind. The seven handlers below
     * follow the same rule, each with its own bit.
     */
    private boolean onChangeDataIsError(androidx.databinding.ObservableField<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSelectionMode(androidx.databinding.ObservableField<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSpanSize(androidx.databinding.ObservableField<java.lang.Integer> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsInInitialProgress(androidx.databinding.ObservableField<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsEmptyViewShouldBeShown(androidx.databinding.ObservableField<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowEditButton(androidx.databinding.ObservableField<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFullScreenProgress(androidx.databinding.ObservableField<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive while views are
        // being updated therefore set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Everything starts at false, null or 0, and that is what the views receive when the view
        // model or a field is null.
        boolean allShouldBeTrue = false;
        boolean negatedValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsInInitialProgress1 = null;
        com.velreren.android.flixify.screens.main.home.details.HomeDetailsViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.Boolean> dataSelectionMode1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsEmptyViewShouldBeShown1 = null;
        boolean dataIsEmptyViewShouldBeShown = false;
        androidx.databinding.ObservableField<java.lang.Integer> dataSpanSize1 = null;
        java.lang.Integer dataSpanSizeGet = null;
        int dataSpanSize = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsEmpty1 = null;
        java.lang.Boolean dataSelectionModeGet = null;
        boolean dataShowEditButton = false;
        androidx.databinding.ObservableField<java.lang.Boolean> dataShowEditButton1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsError1 = null;
        boolean btnEditVisible = false;
        androidx.databinding.ObservableField<java.lang.Boolean> dataFullScreenProgress1 = null;
        java.lang.Boolean dataFullScreenProgressGet = null;
        java.lang.Boolean dataIsErrorGet = null;
        java.lang.Boolean dataIsInInitialProgressGet = null;
        java.lang.Boolean dataIsEmptyViewShouldBeShownGet = null;
        java.lang.Boolean dataIsEmptyGet = null;
        java.lang.Boolean dataShowEditButtonGet = null;
        int spanCount = 0;

        // 0x3ff covers all ten base bits. When none of them is set, no block below runs and only
        // the included binding is executed.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is a field's own bit plus 0x100 (new view model) and 0x200 (full
            // invalidation). Re-registering slot 0 on the current field, or on null, keeps the
            // listener on the right object after the view model changes.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read data.isError
                    dataIsError1 = (data != null) ? data.isError() : null;
                    updateRegistration(0, dataIsError1);

                    if (dataIsError1 != null) {
                        // read data.isError.get()
                        dataIsErrorGet = dataIsError1.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read data.selectionMode
                    dataSelectionMode1 = (data != null) ? data.getSelectionMode() : null;
                    updateRegistration(1, dataSelectionMode1);

                    if (dataSelectionMode1 != null) {
                        // read data.selectionMode.get()
                        dataSelectionModeGet = dataSelectionMode1.get();
                    }
                }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read data.spanSize
                    dataSpanSize1 = (data != null) ? data.getSpanSize() : null;
                    updateRegistration(2, dataSpanSize1);

                    if (dataSpanSize1 != null) {
                        // read data.spanSize.get()
                        dataSpanSizeGet = dataSpanSize1.get();
                    }

                    // extract dataSpanSize from data.spanSize
                    dataSpanSize = androidx.databinding.ViewDataBinding.safeUnbox(dataSpanSizeGet);
                    // read (com.velreren.android.flixify.utils.CommonUtilsKt.getSpanCount(root.getContext(), data.spanSize.get()))
                    spanCount = com.velreren.android.flixify.utils.CommonUtilsKt.getSpanCount(getRoot().getContext(), dataSpanSize);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read data.isInInitialProgress
                    dataIsInInitialProgress1 = (data != null) ? data.isInInitialProgress() : null;
                    updateRegistration(3, dataIsInInitialProgress1);

                    if (dataIsInInitialProgress1 != null) {
                        // read data.isInInitialProgress.get()
                        dataIsInInitialProgressGet = dataIsInInitialProgress1.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read data.isEmptyViewShouldBeShown
                    dataIsEmptyViewShouldBeShown1 = (data != null) ? data.isEmptyViewShouldBeShown() : null;
                    updateRegistration(4, dataIsEmptyViewShouldBeShown1);

                    if (dataIsEmptyViewShouldBeShown1 != null) {
                        // read data.isEmptyViewShouldBeShown.get()
                        dataIsEmptyViewShouldBeShownGet = dataIsEmptyViewShouldBeShown1.get();
                    }

                    // extract dataIsEmptyViewShouldBeShown from data.isEmptyViewShouldBeShown
                    dataIsEmptyViewShouldBeShown = androidx.databinding.ViewDataBinding.safeUnbox(dataIsEmptyViewShouldBeShownGet);
                    // read dataIsEmptyViewShouldBeShown && com.velreren.android.flixify.utils.CommonUtilsKt.isEmpty(rv-items-home-details)
                    allShouldBeTrue = com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(dataIsEmptyViewShouldBeShown, com.velreren.android.flixify.utils.CommonUtilsKt.isEmpty(rvItemsHomeDetails));
            }
            // 0x36b gathers every input of the edit button's visibility: isError, selectionMode,
            // isInInitialProgress, isEmpty, showEditButton, the view model and full invalidation.
            // A change in any one of them recomputes the whole chain below.
            if ((dirtyFlags & 0x36bL) != 0) {

                    // read data.showEditButton
                    dataShowEditButton1 = (data != null) ? data.getShowEditButton() : null;
                    updateRegistration(6, dataShowEditButton1);

                    if (dataShowEditButton1 != null) {
                        // read data.showEditButton.get()
                        dataShowEditButtonGet = dataShowEditButton1.get();
                    }

                    // extract dataShowEditButton from data.showEditButton
                    dataShowEditButton = androidx.databinding.ViewDataBinding.safeUnbox(dataShowEditButtonGet);

                    if((dirtyFlags & 0x36bL) != 0) {
                        // Bits above 0x200 are local markers inside this pass. 0x8000 means
                        // showEditButton is true, so selectionMode must be read next. 0x4000 means
                        // it is false, and btnEditVisible stays false.
                        if(dataShowEditButton) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }
            // fullScreenProgress feeds only the included layout.
            if ((dirtyFlags & 0x380L) != 0) {

                    // read data.fullScreenProgress
                    dataFullScreenProgress1 = (data != null) ? data.getFullScreenProgress() : null;
                    updateRegistration(7, dataFullScreenProgress1);

                    if (dataFullScreenProgress1 != null) {
                        // read data.fullScreenProgress.get()
                        dataFullScreenProgressGet = dataFullScreenProgress1.get();
                    }
            }
        }

        // selectionMode is read for the edit button only when showEditButton was true. Otherwise
        // btnEditVisible keeps its false default.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (data != null) {
                    // read data.selectionMode
                    dataSelectionMode1 = data.getSelectionMode();
                }
                updateRegistration(1, dataSelectionMode1);

                if (dataSelectionMode1 != null) {
                    // read data.selectionMode.get()
                    dataSelectionModeGet = dataSelectionMode1.get();
                }

                // read !data.selectionMode
                btnEditVisible = !androidx.databinding.ViewDataBinding.safeUnbox(dataSelectionModeGet);
        }
        // Each step ANDs one more negated field onto btnEditVisible and records the result in a
        // new marker, so a later field is read and registered only if every earlier term was true.
        // Example: showEditButton true, selectionMode false, isEmpty false and isInInitialProgress
        // true set 0x20000, then 0x2000, then 0x400. isError is never read and btnEdit is hidden.
        if ((dirtyFlags & 0x36bL) != 0) {

                // read dataShowEditButton && !data.selectionMode
                btnEditVisible = dataShowEditButton && btnEditVisible;

                if((dirtyFlags & 0x36bL) != 0) {
                    if(btnEditVisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }
        // negatedValue is shared by all the steps. When this marker is unset it keeps an older
        // value, but btnEditVisible is already false, so the AND below still gives false.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read data.isEmpty
                dataIsEmpty1 = (data != null) ? data.isEmpty() : null;
                updateRegistration(5, dataIsEmpty1);

                if (dataIsEmpty1 != null) {
                    // read data.isEmpty.get()
                    dataIsEmptyGet = dataIsEmpty1.get();
                }

                // read !data.isEmpty
                negatedValue = !androidx.databinding.ViewDataBinding.safeUnbox(dataIsEmptyGet);
        }
        if ((dirtyFlags & 0x36bL) != 0) {

                // read dataSelectionMode && !data.isEmpty
                btnEditVisible = btnEditVisible && negatedValue;

                if((dirtyFlags & 0x36bL) != 0) {
                    if(btnEditVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (data != null) {
                    // read data.isInInitialProgress
                    dataIsInInitialProgress1 = data.isInInitialProgress();
                }
                updateRegistration(3, dataIsInInitialProgress1);

                if (dataIsInInitialProgress1 != null) {
                    // read data.isInInitialProgress.get()
                    dataIsInInitialProgressGet = dataIsInInitialProgress1.get();
                }

                // read !data.isInInitialProgress
                negatedValue = !androidx.databinding.ViewDataBinding.safeUnbox(dataIsInInitialProgressGet);
        }
        if ((dirtyFlags & 0x36bL) != 0) {

                // read dataSelectionMode && !data.isInInitialProgress
                btnEditVisible = btnEditVisible && negatedValue;

                if((dirtyFlags & 0x36bL) != 0) {
                    if(btnEditVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (data != null) {
                    // read data.isError
                    dataIsError1 = data.isError();
                }
                updateRegistration(0, dataIsError1);

                if (dataIsError1 != null) {
                    // read data.isError.get()
                    dataIsErrorGet = dataIsError1.get();
                }

                // read !data.isError
                negatedValue = !androidx.databinding.ViewDataBinding.safeUnbox(dataIsErrorGet);
        }
        // The edit button shows only when showEditButton is true and selectionMode, isEmpty,
        // isInInitialProgress and isError are all false or null.
        if ((dirtyFlags & 0x36bL) != 0) {

                // read dataSelectionMode && !data.isError
                btnEditVisible = btnEditVisible && negatedValue;
        }
        // The cancel button, the select-all button and the delete area all follow selectionMode
        // directly.
        if ((dirtyFlags & 0x302L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.btnCancel, dataSelectionModeGet);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.btnSelectAll, dataSelectionModeGet);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.flDelete, dataSelectionModeGet);
        }
        if ((dirtyFlags & 0x36bL) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.btnEdit, btnEditVisible);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.llError, dataIsErrorGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The Boolean, which may be null, is passed to the included binding. That binding
            // applies it when executeBindingsOn runs it at the end of this pass.
            this.progressFullScreen.setVisibilityValue(dataFullScreenProgressGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.progressBar6, dataIsInInitialProgressGet);
        }
        // spanCount was computed above under the same mask.
        if ((dirtyFlags & 0x304L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setSpanCount(this.rvItemsHomeDetails, spanCount);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.tvEmptyView, allShouldBeTrue);
        }
        // Runs on every pass, after this layout's views are updated.
        executeBindingsOn(progressFullScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
