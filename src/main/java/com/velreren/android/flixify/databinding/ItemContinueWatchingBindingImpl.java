/*
 * Binds one continue-watching list row to an Item and a Boolean selected state. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind; executeBindings later copies and
 * clears those bits and updates only the views whose mask matches. The item's isSelectionMode
 * observable is registered as local field 0, so its changes come back through onFieldChange and
 * set bit 0x1 without any setter call. The bits are 0x1 for the selection-mode observable, 0x2 for
 * item, 0x8 for selected and 0x10 for full invalidation, and the constructor's invalidateAll call
 * makes the first pass refresh every view.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class ItemContinueWatchingBindingImpl extends ItemContinueWatchingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view with id clItemCWContainer to slot 8 of the array that mapBindings fills;
        // the private constructor casts that slot to ConstraintLayout and passes it to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clItemCWContainer, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView7;

    public ItemContinueWatchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array (indices 0 to 8) from the inflated root, and the
        // private constructor casts each slot to its expected view type, so a layout whose views
        // don't match these types fails here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemContinueWatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration slot 0
        // used for item.isSelectionMode in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.flItemCalendarContainer.setTag(null);
        this.imageView12.setTag(null);
        this.ivCalendarMovie.setTag(null);
        // mboundView6 and mboundView7 have no public field in the superclass, so this class keeps
        // them privately; executeBindings drives the image's visibility and the checkbox's checked
        // state and visibility.
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar2.setTag(null);
        this.textView10.setTag(null);
        this.textView21.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass reads every value, even
        // though no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is part of every mask in executeBindings
                // (0x1b, 0x18, 0x13 and 0x12), so this bit alone forces all view updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 27 goes to setItem, 46 to setSelectionMode and 24 to setSelected.
        // A wrong object type throws ClassCastException, and any other id returns false so the
        // caller knows the variable was not taken.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.home.ContinueWatchingModel.Item) variable);
        }
        else if (46 == variableId) {
            setSelectionMode((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velreren.android.flixify.data.model.home.ContinueWatchingModel.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 wakes every view fed from item, and notifyPropertyChanged(27) tells listeners
        // registered on this binding that the item property changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSelectionMode(@Nullable java.lang.Boolean SelectionMode) {
        this.mSelectionMode = SelectionMode;
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x8 wakes the checkbox checked state (mask 0x18) and the check-mark visibility
            // (mask 0x1b), but not the item-only views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, registered in executeBindings to
                // item.isSelectionMode; any other id is reported as no change.
                return onChangeItemSelectionMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelectionMode(androidx.databinding.ObservableField<java.lang.Boolean> ItemSelectionMode, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1 and returns true so the binding
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the same lock the setters use, so a setter running during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.data.model.home.ContinueWatchingModel.Item item = mItem;
        java.lang.Boolean selected = mSelected;
        java.lang.String itemSeriesName = null;
        int itemWatchedPosition = 0;
        java.lang.Boolean selectionModeGet = null;
        int itemDuration = 0;
        com.velreren.android.flixify.data.model.home.ContinueWatchingModel.Item.Images itemImages = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemSelectionMode = null;
        boolean selectedBoolean = false;
        java.lang.String itemImagesPoster = null;
        boolean isSeriesName = false;
        boolean selectionModeGetBoolean = false;
        java.lang.Integer itemWatchedPositionJavaLangInteger = null;
        java.lang.Boolean itemIsNew = null;
        java.lang.Boolean selectedBooleanItemIsSelected = null;

        // 0x1b covers the observable, item, selected and full-invalidation bits. Selected is
        // included because the check-mark visibility below needs the current selection mode even
        // when only selected changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // These reads depend on item alone. With a null item everything stays null or 0, so
            // progress shows 0 of 0. safeUnbox turns a null watchedPosition into 0, so duration
            // 120 with no watchedPosition gives max 120 and progress 0.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (item != null) {
                        // read item.seriesName
                        itemSeriesName = item.getSeriesName();
                        // read item.duration
                        itemDuration = item.getDuration();
                        // read item.images
                        itemImages = item.getImages();
                        // read item.watchedPosition
                        itemWatchedPositionJavaLangInteger = item.getWatchedPosition();
                        // read item.isNew
                        itemIsNew = item.isNew();
                    }


                    // read (item.seriesName) != null
                    isSeriesName = (itemSeriesName) != (null);
                // read safeUnbox(item.watchedPosition)
                itemWatchedPosition = androidx.databinding.ViewDataBinding.safeUnbox(itemWatchedPositionJavaLangInteger);

                if (itemImages != null) {
                    // read item.images.poster
                    itemImagesPoster = itemImages.getPoster();
                }

            }

            // Re-read on every pass so that, when the item is replaced, updateRegistration moves
            // slot 0 to the new item's observable; a null item passes null to updateRegistration.
            if (item != null) {
                // read item.isSelectionMode
                itemSelectionMode = item.isSelectionMode();
            }
            updateRegistration(0, itemSelectionMode);


                    // A null observable or a null value inside it leaves selectionModeGet null,
                    // which safeUnbox then turns into false.
                    if (itemSelectionMode != null) {
                        // read item.isSelectionMode.get()
                        selectionModeGet = itemSelectionMode.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.isSelectionMode.get())
                    selectionModeGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selectionModeGet);
            if((dirtyFlags & 0x1bL) != 0) {
                if(selectionModeGetBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

        }

        // selectedBoolean stays false when selected is null, so the checkbox is unchecked rather
        // than being handed null.
        if ((dirtyFlags & 0x18L) != 0) {
            if (selected != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            }
        }

        // Shows the check mark only in selection mode. With mode true and selected true, true is
        // passed; with mode false, FALSE is passed whatever selected holds; with mode true and
        // selected null, null is passed.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isSelectionMode.get()) ? selected : false
                selectedBooleanItemIsSelected = ((selectionModeGetBoolean) ? selected : java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView6, selectedBooleanItemIsSelected);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, selectedBoolean);
        }
        // The checkbox's visibility takes the raw Boolean from item.isSelectionMode, not the
        // unboxed copy, so a null value reaches bindIsVisible as null.
        if ((dirtyFlags & 0x13L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView7, selectionModeGet);
        }
        // Everything in this block depends only on item, so a change to the selection mode or to
        // selected alone leaves the poster, progress and labels untouched.
        if ((dirtyFlags & 0x12L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.imageView12, itemIsNew);
            // The poster URL is null when item or its images are null; the two placeholder
            // drawables are passed alongside it, and the last two arguments are passed as null.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.ivCalendarMovie, itemImagesPoster, getDrawableFromResource(this.ivCalendarMovie, R.drawable.movie_placeholder), getDrawableFromResource(this.ivCalendarMovie, R.drawable.ic_default_placeholder), (java.lang.String) null, (java.lang.Boolean) null);
            // Max is set before progress so the progress is measured against the new duration;
            // ProgressBar clamps progress to max, so watchedPosition 150 with duration 120 shows a
            // full bar.
            this.progressBar2.setMax(itemDuration);
            this.progressBar2.setProgress(itemWatchedPosition);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.textView10, itemIsNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, itemSeriesName);
            // The series-name label is shown only when seriesName is non-null.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.textView21, isSeriesName);
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll then replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
