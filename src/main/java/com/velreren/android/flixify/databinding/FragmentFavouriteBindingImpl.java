/*
 * Implements the favourite-list binding. Setters and observable callbacks record what changed as
 * bits in mDirtyFlags; executeBindings later reads and clears those bits under the object's lock
 * and refreshes only the views whose inputs changed. Four ObservableField<Boolean> values are
 * watched through updateRegistration slots 0 to 3: three come from data and one from viewModel,
 * and a change to any of them re-enters through onFieldChange. textView37's visibility comes from
 * data's three fields plus the RecyclerView's emptiness, and textView38's from
 * viewModel.isEmptyList(). The list's decoration and span count are set only on a full
 * invalidation.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFavouriteBindingImpl extends FragmentFavouriteBinding {

    /**
     * Both stay null, so mapBindings gets no include table and no id-to-index table for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentFavouriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into a four-slot array. The private constructor
        // then casts slots 0 to 3 in that order, so each index must hold a view of the matching
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFavouriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags used for mapping are cleared once the views are captured. setRootTag then marks
        // the root so it can be traced back to this binding.
        this.ivBlurryFilmContainer.setTag(null);
        this.rvItemsFavourite.setTag(null);
        this.textView37.setTag(null);
        this.textView38.setTag(null);
        setRootTag(root);
        // This sets flag 6, so the first executeBindings runs every block, including the one-time
        // RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed. Flag 6 alone is enough because it is
                // part of every mask tested in executeBindings: 0x5b, 0x64 and 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so a generic caller can tell the layout does not
        // declare that variable. A known id with a value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 5: data, 41: viewModel
        if (5 == variableId) {
            setData((com.velreren.android.flixify.screens.main.lists.item.section.SectionSharedViewModel) variable);
        }
        else if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.lists.item.FavouriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velreren.android.flixify.screens.main.lists.item.section.SectionSharedViewModel Data) {
        // The field is stored before the flag is raised, so executeBindings, which copies mData
        // after clearing the flags, sees the new object. Bit 0x10 is only in mask 0x5b, so only
        // textView37's value is recomputed.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that the variable changed, then asks for a rebind
        // instead of touching views directly.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.lists.item.FavouriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is only in mask 0x64, so replacing viewModel refreshes textView38 alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: slots 0, 1 and
        // 3 belong to data's fields and slot 2 to viewModel's.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsInInitialProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmptyList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsInInitialProgress(androidx.databinding.ObservableField<java.lang.Boolean> DataIsInInitialProgress, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Any other id
        // returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> DataIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyList(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmptyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsError(androidx.databinding.ObservableField<java.lang.Boolean> DataIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change that arrives during the pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.screens.main.lists.item.section.SectionSharedViewModel data = mData;
        com.velreren.android.flixify.screens.main.lists.item.FavouriteViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsInInitialProgress = null;
        java.lang.Boolean dataIsInInitialProgressGet = null;
        boolean viewModelBindIsVisibleEmptyList = false;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsEmpty = null;
        boolean dataBindIsVisibleTextView37AllShouldBeTrueDataIsInInitialProgressGetIsEmptyDataIsEmptyGetDataIsErrorGetSafeUnboxRvItemsFavouriteDataIsErrorGetAllShouldBeTrueRvItemsFavouriteRvItemsFavouriteIsEmpty = false;
        java.lang.Boolean dataIsEmptyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmptyList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsError = null;
        java.lang.Boolean viewModelIsEmptyListGet = null;
        java.lang.Boolean dataIsErrorGet = null;

        // 0x5b covers flags 0, 1, 3, 4 and 6: a change to data or to any of its three fields, or a
        // full invalidation.
        if ((dirtyFlags & 0x5bL) != 0) {

                    if (data != null) {
                        // read data.isInInitialProgress()
                        dataIsInInitialProgress = data.isInInitialProgress();
                        // read data.isEmpty()
                        dataIsEmpty = data.isEmpty();
                        // read data.isError()
                        dataIsError = data.isError();
                    }
                    // Registration runs even when data is null. Passing null drops the listener
                    // left in that slot by the previous data object, so its fields stop triggering
                    // rebinds.
                    updateRegistration(0, dataIsInInitialProgress);
                    updateRegistration(1, dataIsEmpty);
                    updateRegistration(3, dataIsError);


                    if (dataIsInInitialProgress != null) {
                        // read data.isInInitialProgress().get()
                        dataIsInInitialProgressGet = dataIsInInitialProgress.get();
                    }
                    if (dataIsEmpty != null) {
                        // read data.isEmpty().get()
                        dataIsEmptyGet = dataIsEmpty.get();
                    }
                    // After these reads, the progress and error values are replaced by their
                    // negations and the empty value by its unboxed form. safeUnbox turns null into
                    // false, so with data null the arguments are true, false, true and the list's
                    // emptiness. That emptiness is read only inside this block, so a change to the
                    // list's contents alone sets no flag and does not re-evaluate textView37.
                    if (dataIsError != null) {
                        // read data.isError().get()
                        dataIsErrorGet = dataIsError.get();
                    }


                    // read !data.isInInitialProgress().get()
                    dataIsInInitialProgressGet = !androidx.databinding.ViewDataBinding.safeUnbox(dataIsInInitialProgressGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isEmpty().get())
                    dataIsEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsEmptyGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(data.isError().get())
                    dataIsErrorGet = !androidx.databinding.ViewDataBinding.safeUnbox(dataIsErrorGet);

                    // read CommonUtilsKt.allShouldBeTrue(!data.isInInitialProgress().get(), data.isEmpty().get(), !data.isError().get(), CommonUtilsKt.isEmpty(rvItemsFavourite))
                    dataBindIsVisibleTextView37AllShouldBeTrueDataIsInInitialProgressGetIsEmptyDataIsEmptyGetDataIsErrorGetSafeUnboxRvItemsFavouriteDataIsErrorGetAllShouldBeTrueRvItemsFavouriteRvItemsFavouriteIsEmpty = com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(dataIsInInitialProgressGet, dataIsEmptyGet, dataIsErrorGet, com.velreren.android.flixify.utils.CommonUtilsKt.isEmpty(this.rvItemsFavourite));
        }
        // 0x64 covers flags 2, 5 and 6: viewModel replaced, its isEmptyList field changed, or a
        // full invalidation.
        if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEmptyList()
                            viewModelIsEmptyList = viewModel.isEmptyList();
                        }
                        // Slot 2 follows the current viewModel. A null viewModel clears the slot,
                        // and safeUnbox below then yields false.
                        updateRegistration(2, viewModelIsEmptyList);


                        if (viewModelIsEmptyList != null) {
                            // read viewModel.isEmptyList().get()
                            viewModelIsEmptyListGet = viewModelIsEmptyList.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyList().get())
                        viewModelIsEmptyListGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyListGet);

                        // read com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyList().get()))
                        viewModelBindIsVisibleEmptyList = com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(viewModelIsEmptyListGet);
        }
        // Only invalidateAll sets flag 6, so the decoration size and span count are applied once
        // per full invalidation. The span count is derived from the root view's Context.
        if ((dirtyFlags & 0x40L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setItemDecoratorSize(this.rvItemsFavourite, 4);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setSpanCount(this.rvItemsFavourite, com.velreren.android.flixify.utils.CommonUtilsKt.getSpanCount(getRoot().getContext(), 113));
        }
        // View updates reuse the same masks after all values are computed, so each view is touched
        // only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x5bL) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.textView37, dataBindIsVisibleTextView37AllShouldBeTrueDataIsInInitialProgressGetIsEmptyDataIsEmptyGetDataIsErrorGetSafeUnboxRvItemsFavouriteDataIsErrorGetAllShouldBeTrueRvItemsFavouriteRvItemsFavouriteIsEmpty);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.textView38, viewModelBindIsVisibleEmptyList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isInInitialProgress()
        flag 1 (0x2L): data.isEmpty()
        flag 2 (0x4L): viewModel.isEmptyList()
        flag 3 (0x8L): data.isError()
        flag 4 (0x10L): data
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
