/*
 * Concrete binding for a genre filter row, made of a clickable container, an icon and a name
 * label. setGenre and setListener store their value, set a dirty bit and schedule a rebind.
 * executeBindings takes and clears the bits under the lock and, on the first pass or when the
 * genre changed, sets the icon, the name and a text color chosen by the genre's active state. The
 * container's single click callback hands the current genre to the current listener.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.filters.Genre;
import com.velreren.android.flixify.screens.common.filters.FiltersViewModel;

public class ItemFiltersGenreBindingImpl extends ItemFiltersGenreBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three come from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ItemFiltersGenreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots in the bindings array: 0 is the LinearLayout root, 1 the icon and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFiltersGenreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Sets only 0x4, so the first pass attaches the click listener and renders the genre, if
        // one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x4 alone already triggers every genre-dependent
                // update through the 0x5 mask.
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
        boolean variableSet = true;
        // Ids 19 and 8 are the ones these setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (19 == variableId) {
            setGenre((com.velreren.android.flixify.data.model.filters.Genre) variable);
        }
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.common.filters.FiltersViewModel.IOnGenreClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenre(@Nullable Genre Genre) {
        this.mGenre = Genre;
        synchronized(this) {
            // Bit 0x1 marks the genre as changed and falls inside the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable FiltersViewModel.IOnGenreClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is outside every mask in executeBindings, so a listener change touches no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits that a setter sets after this point start a new pass instead of being cleared
            // before they are seen.
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.data.model.filters.Genre Genre = mGenre;
        com.velreren.android.flixify.screens.common.filters.FiltersViewModel.IOnGenreClickListener Listener = mListener;
        android.graphics.drawable.Drawable GenreGetIconRelyToActivenessGetRootGetContext = null;
        boolean GenreIsActive = false;
        java.lang.String GenreGetName = null;
        int mboundView2AndroidColorColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null genre the icon and name stay null and the active flag stays false,
                // so the row shows the inactive color.
                if (Genre != null) {
                    // read Genre.getIconRelyToActiveness(root.context)
                    GenreGetIconRelyToActivenessGetRootGetContext = Genre.getIconRelyToActiveness(getRoot().getContext());
                    // read Genre.isActive
                    GenreIsActive = Genre.isActive();
                    // read Genre.name
                    GenreGetName = Genre.getName();
                }
            // Records the branch taken (0x10 for active, 0x8 for inactive) in the local copy of
            // the flags only; the color itself is picked in the next statement.
            if((dirtyFlags & 0x5L) != 0) {
                if(GenreIsActive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read if (Genre.isActive) color.textAccent else color.taupegray
                mboundView2AndroidColorColor = getColorFromResource(this.mboundView2, GenreIsActive ? R.color.textAccent : R.color.taupegray);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once, on the initial pass; the callback reads the current genre and
            // listener when clicked, so later changes need no reattaching.
            this.mboundView0.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, GenreGetIconRelyToActivenessGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, GenreGetName);
            this.mboundView2.setTextColor(mboundView2AndroidColorColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // Genre
        com.velreren.android.flixify.data.model.filters.Genre Genre = mGenre;
        // listener
        com.velreren.android.flixify.screens.common.filters.FiltersViewModel.IOnGenreClickListener Listener = mListener;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;



        // Only the listener is null-checked; the genre is passed as stored, so a row clicked
        // before setGenre reports null.
        listenerJavaLangObjectNull = (Listener) != (null);
        if (listenerJavaLangObjectNull) {


            Listener.onGenreClick(Genre);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genre
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): if (Genre.isActive) color.textAccent else color.taupegray
        flag 4 (0x10L): if (Genre.isActive) color.textAccent else color.taupegray
    flag mapping end*/
}
