/*
 * Pushes ReportViewModel state into the report screen's views. It places the inflated tree into 22
 * fixed slots and wires two full-screen overlays and eight item_report_check rows as nested
 * bindings. Four view-model observables (movie name, error flag, check list, progress flag) are
 * registered as local fields. Their callbacks and setData set bits in mDirtyFlags. executeBindings
 * takes a snapshot of those bits, recomputes only the values whose bits are set, updates the
 * views, and then flushes every nested binding. Constant row texts and scrim colors are written
 * only after a full invalidation.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.BR;
import com.velreren.android.flixify.R;

public class FragmentReportBindingImpl extends FragmentReportBinding {

    /**
     * The root in slot 0 includes the progress and error overlays, which land in slots 11 and 12.
     * The view in slot 2 includes eight check rows, which land in slots 3 to 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 21, so mapBindings can place these views by id instead of by
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the total slot count, indices 0 to 21. It must equal the count that the
        // constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_full_screen", "layout_error_full_screen"},
            new int[] {11, 12},
            new int[] {com.velreren.android.flixify.R.layout.layout_progress_full_screen,
                com.velreren.android.flixify.R.layout.layout_error_full_screen});
        // The order of these eight entries fixes each row's slot. executeBindings then pairs the
        // rows, in this order, with checkArray indexes 0 to 7.
        sIncludes.setIncludes(2, 
            new String[] {"item_report_check", "item_report_check", "item_report_check", "item_report_check",
              "item_report_check", "item_report_check", "item_report_check", "item_report_check"},
            new int[] {3, 4, 5, 6,
                7, 8, 9, 10},
            new int[] {com.velreren.android.flixify.R.layout.item_report_check, com.velreren.android.flixify.R.layout.item_report_check, com.velreren.android.flixify.R.layout.item_report_check, com.velreren.android.flixify.R.layout.item_report_check,
                com.velreren.android.flixify.R.layout.item_report_check, com.velreren.android.flixify.R.layout.item_report_check, com.velreren.android.flixify.R.layout.item_report_check, com.velreren.android.flixify.R.layout.item_report_check});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBackFilm, 13);
        sViewsWithIds.put(R.id.imageView7, 14);
        sViewsWithIds.put(R.id.textView8, 15);
        sViewsWithIds.put(R.id.textView14, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.textView16, 18);
        sViewsWithIds.put(R.id.tilReport, 19);
        sViewsWithIds.put(R.id.etReportMessage, 20);
        sViewsWithIds.put(R.id.btnReport, 21);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Overlay bindings. The progress overlay's visibility follows data.progress and the error
     * overlay's follows data.isError.
     */
    @Nullable
    private final com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding mboundView01;
    @Nullable
    private final com.velreren.android.flixify.databinding.LayoutErrorFullScreenBinding mboundView02;
    /**
     * The eight check rows, from mboundView2 to mboundView27, get positions 0 to 7 and read
     * checkArray elements 0 to 7.
     */
    @NonNull
    private final com.velreren.android.flixify.databinding.ItemReportCheckBinding mboundView2;
    @NonNull
    private final com.velreren.android.flixify.databinding.ItemReportCheckBinding mboundView21;
    @NonNull
    private final com.velreren.android.flixify.databinding.ItemReportCheckBinding mboundView22;
    @NonNull
    private final com.velreren.android.flixify.databinding.ItemReportCheckBinding mboundView23;
    @NonNull
    private final com.velreren.android.flixify.databinding.ItemReportCheckBinding mboundView24;
    @NonNull
    private final com.velreren.android.flixify.databinding.ItemReportCheckBinding mboundView25;
    @NonNull
    private final com.velreren.android.flixify.databinding.ItemReportCheckBinding mboundView26;
    @NonNull
    private final com.velreren.android.flixify.databinding.ItemReportCheckBinding mboundView27;

    /**
     * mapBindings walks the root and fills a 22-element array using sIncludes and sViewsWithIds.
     * The private constructor then casts each slot.
     */
    public FragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 must match the local field ids 0 to 3 used by updateRegistration and
        // onFieldChange. Slot 2 is linearLayout and slot 1 is textView13.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.view.View) bindings[17]
            );
        // Drops the tag that identified this view while the tree was being mapped.
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding) bindings[11];
        // Makes this binding the container of the nested one, so a rebind the nested binding
        // requests is routed through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.velreren.android.flixify.databinding.LayoutErrorFullScreenBinding) bindings[12];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (com.velreren.android.flixify.databinding.ItemReportCheckBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.velreren.android.flixify.databinding.ItemReportCheckBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.velreren.android.flixify.databinding.ItemReportCheckBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.velreren.android.flixify.databinding.ItemReportCheckBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.velreren.android.flixify.databinding.ItemReportCheckBinding) bindings[7];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.velreren.android.flixify.databinding.ItemReportCheckBinding) bindings[8];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.velreren.android.flixify.databinding.ItemReportCheckBinding) bindings[9];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (com.velreren.android.flixify.databinding.ItemReportCheckBinding) bindings[10];
        setContainedBinding(this.mboundView27);
        this.textView13.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view can find it.
        setRootTag(root);
        // The field initializer sets every bit, but invalidateAll replaces that with 0x20 before
        // the first pass. Every mask in executeBindings includes 0x20, so the first pass computes
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x20 alone makes every block in
                // executeBindings run.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are reset too, so their own state is rebuilt. requestRebind only
        // schedules a pass and does not run it now.
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a bit set on another thread
            // is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true at the first nested binding with pending work; the order of the checks does
        // not change the result.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id that setData also notifies. Any other id returns false, which tells the
        // caller the variable was not accepted.
        if (5 == variableId) {
            setData((com.velreren.android.flixify.screens.main.movie.report.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velreren.android.flixify.screens.main.movie.report.ReportViewModel Data) {
        // Setting bit 0x10 makes the masks 0x30 to 0x38 match, so every value taken from the view
        // model is read again. It also replaces the old observable registrations with the new
        // object's fields. notifyPropertyChanged(5) then tells the listeners of this binding that
        // data changed.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to all ten nested bindings.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class request a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataMovieName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataCheckArray((androidx.databinding.ObservableArrayList<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets bit 0x1. Any other property id is ignored
     * and returns false, so it triggers no rebind; the three handlers below follow the same
     * pattern.
     */
    private boolean onChangeDataMovieName(androidx.databinding.ObservableField<java.lang.String> DataMovieName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsError(androidx.databinding.ObservableField<java.lang.Boolean> DataIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCheckArray(androidx.databinding.ObservableArrayList<java.lang.Boolean> DataCheckArray, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProgress(androidx.databinding.ObservableField<java.lang.Boolean> DataProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataIsErrorGet = null;
        com.velreren.android.flixify.screens.main.movie.report.ReportViewModel.IOnCheckClickListener dataListener = null;
        java.lang.Boolean dataCheckArrayIndex0 = null;
        com.velreren.android.flixify.screens.main.movie.report.ReportViewModel data = mData;
        androidx.databinding.ObservableArrayList<java.lang.Boolean> dataCheckArray = null;
        java.lang.String dataMovieNameGet = null;
        java.lang.String dataMovieNameGetJavaLangStringFor34 = null;
        androidx.databinding.ObservableField<java.lang.String> dataMovieName = null;
        java.lang.Boolean dataCheckArrayIndex4 = null;
        java.lang.String dataMovieNameGetJavaLangStringFor3 = null;
        java.lang.Boolean dataCheckArrayIndex5 = null;
        java.lang.Boolean dataCheckArrayIndex1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsError = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataProgress = null;
        java.lang.Boolean dataCheckArrayIndex2 = null;
        java.lang.Boolean dataCheckArrayIndex7 = null;
        java.lang.Boolean dataProgressGet = null;
        java.lang.Boolean dataCheckArrayIndex6 = null;
        java.lang.Boolean dataCheckArrayIndex3 = null;

        // 0x3f covers all six flag bits. When none are set, nothing is read from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listener is read again only when data is replaced or everything is invalidated.
            // Changes inside the view model's observables do not trigger a new read.
            if ((dirtyFlags & 0x30L) != 0) {



                    // read data.listener
                    dataListener = (data != null) ? data.getListener() : null;
            }
            // Example: setting the movie name to Heat sets only bit 0x1. This block then builds
            // the text `for "Heat"`, and the listener, isError, checkArray and progress blocks are
            // skipped. If data or movieName is null, the concatenation puts the word null between
            // the quotes.
            if ((dirtyFlags & 0x31L) != 0) {


                    // read data.movieName
                    dataMovieName = (data != null) ? data.getMovieName() : null;
                    // updateRegistration swaps slot 0 to the new field and drops any listener on a
                    // different previous field. When the field is null, it only unregisters.
                    updateRegistration(0, dataMovieName);
                    // read data.movieName.get()
                    dataMovieNameGet = (dataMovieName != null) ? dataMovieName.get() : null;
                    // read ("for \"") + (data.movieName.get())
                    dataMovieNameGetJavaLangStringFor3 = ("for \"") + (dataMovieNameGet);


                    // read (("for \"") + (data.movieName.get())) + ("\"")
                    dataMovieNameGetJavaLangStringFor34 = (dataMovieNameGetJavaLangStringFor3) + ("\"");
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read data.isError
                    dataIsError = (data != null) ? data.isError() : null;
                    // Slot 1 follows isError. A null field leaves dataIsErrorGet null.
                    updateRegistration(1, dataIsError);


                    // read data.isError.get()
                    dataIsErrorGet = (dataIsError != null) ? dataIsError.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read data.checkArray
                    dataCheckArray = (data != null) ? data.getCheckArray() : null;
                    // getFromList returns null when the list is null or the index is out of range.
                    // With a list of five items, rows 5 to 7 get a null checked state.
                    updateRegistration(2, dataCheckArray);


                    // read data.checkArray.get(0)
                    dataCheckArrayIndex0 = getFromList(dataCheckArray, 0);
                    // read data.checkArray.get(4)
                    dataCheckArrayIndex4 = getFromList(dataCheckArray, 4);
                    // read data.checkArray.get(5)
                    dataCheckArrayIndex5 = getFromList(dataCheckArray, 5);
                    // read data.checkArray.get(1)
                    dataCheckArrayIndex1 = getFromList(dataCheckArray, 1);
                    // read data.checkArray.get(2)
                    dataCheckArrayIndex2 = getFromList(dataCheckArray, 2);
                    // read data.checkArray.get(6)
                    dataCheckArrayIndex6 = getFromList(dataCheckArray, 6);
                    // read data.checkArray.get(3)
                    dataCheckArrayIndex3 = getFromList(dataCheckArray, 3);
                    // read data.checkArray.get(7)
                    dataCheckArrayIndex7 = getFromList(dataCheckArray, 7);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // read data.progress
                    dataProgress = (data != null) ? data.getProgress() : null;
                    // Slot 3 follows progress. Its value decides whether the progress overlay is
                    // shown.
                    updateRegistration(3, dataProgress);


                    // read data.progress.get()
                    dataProgressGet = (dataProgress != null) ? dataProgress.get() : null;
            }
        }
        // Bit 0x20 is set only by invalidateAll. So the labels, descriptions, positions and scrim
        // colors are written once per full invalidation, and setData alone does not rewrite them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView01.setScrimColor(getColorFromResource(getRoot(), R.color.scrimDark));
            this.mboundView02.setScrimColor(getColorFromResource(getRoot(), R.color.scrimDark));
            this.mboundView2.setMainText("Wrong Audio");
            this.mboundView2.setPosition(0);
            this.mboundView2.setSecondText("hard to hear, audio and video do not match, missing sound parts");
            this.mboundView21.setMainText("Wrong Video");
            this.mboundView21.setPosition(1);
            this.mboundView21.setSecondText("wrong title, summary, contains wrong content");
            this.mboundView22.setMainText("Audio out of sync");
            this.mboundView22.setPosition(2);
            this.mboundView22.setSecondText("wrong title, summary, contains wrong content");
            this.mboundView23.setMainText("Hardcoded Subtitles");
            this.mboundView23.setPosition(3);
            this.mboundView23.setSecondText("a subtitle embedded in the video");
            this.mboundView24.setMainText("Video Freezes");
            this.mboundView24.setPosition(4);
            this.mboundView24.setSecondText("video freezes but the audio continues playing or video has missed parts");
            this.mboundView25.setMainText("Bad Video Quality");
            this.mboundView25.setPosition(5);
            this.mboundView25.setSecondText("blurry, cuts out, or looks strange in some way");
            this.mboundView26.setMainText("Episode is absent");
            this.mboundView26.setPosition(6);
            this.mboundView26.setSecondText("episode is missed or out of order");
            this.mboundView27.setMainText("Other");
            this.mboundView27.setPosition(7);
            this.mboundView27.setSecondText("any other problems");
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the Boolean as it is, which is null when data or progress is absent.
            this.mboundView01.setVisibilityValue(dataProgressGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView02.setVisibilityValue(dataIsErrorGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The row at position n receives element n of checkArray.
            this.mboundView2.setIsChecked(dataCheckArrayIndex0);
            this.mboundView21.setIsChecked(dataCheckArrayIndex1);
            this.mboundView22.setIsChecked(dataCheckArrayIndex2);
            this.mboundView23.setIsChecked(dataCheckArrayIndex3);
            this.mboundView24.setIsChecked(dataCheckArrayIndex4);
            this.mboundView25.setIsChecked(dataCheckArrayIndex5);
            this.mboundView26.setIsChecked(dataCheckArrayIndex6);
            this.mboundView27.setIsChecked(dataCheckArrayIndex7);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // All eight rows share one listener instance; they differ only by the position set in
            // the full-invalidation block.
            this.mboundView2.setListener(dataListener);
            this.mboundView21.setListener(dataListener);
            this.mboundView22.setListener(dataListener);
            this.mboundView23.setListener(dataListener);
            this.mboundView24.setListener(dataListener);
            this.mboundView25.setListener(dataListener);
            this.mboundView26.setListener(dataListener);
            this.mboundView27.setListener(dataListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The library setText returns early when the text is unchanged, so a repeated pass
            // does not reset the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, dataMovieNameGetJavaLangStringFor34);
        }
        // Nested bindings are flushed after this binding has passed them new values, so those
        // values reach their views in the same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.movieName
        flag 1 (0x2L): data.isError
        flag 2 (0x4L): data.checkArray
        flag 3 (0x8L): data.progress
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
