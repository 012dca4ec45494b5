/*
 * Builds the playback-control binding from an inflated view tree and keeps the error panel,
 * full-screen progress overlay and episode picker in step with the bound view models. mapBindings
 * fills a 45-slot array from view tags, ids and includes, and the private constructor hands its
 * entries to the parent. Setters and observer callbacks OR a bit into mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears the mask under the lock, reads only the model
 * values that the set bits require, applies them, and lets both nested bindings run their own
 * pending work. invalidateAll sets bit 0x40, which falls inside every mask tested, so it forces a
 * full refresh; the constructor calls it for the first pass.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LayoutPlaybackControlBindingImpl extends LayoutPlaybackControlBinding {

  /**
   * Describes the two layouts included under slot 0: layout_player_selection is mapped into slot 4
   * and layout_pick_episode into slot 5.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slot numbers for the views located by id; slots 0 to 2 are absent because
   * those views are found by their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 45 is the total slot count and must equal the size passed to mapBindings in the public
    // constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(45);
    sIncludes.setIncludes(0, 
        new String[] {"layout_player_selection", "layout_pick_episode"},
        new int[] {4, 5},
        new int[] {com.velreren.android.flixify.R.layout.layout_player_selection,
        com.velreren.android.flixify.R.layout.layout_pick_episode});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.velreren.android.flixify.R.id.iSelectMovie, 3);
    // exo_ffwd, exo_rew and exo_progress resolve through the ExoPlayer cast extension's R class,
    // while exo_position and exo_duration use the app's own R.
    sViewsWithIds.put(com.google.android.exoplayer2.ext.cast.R.id.exo_ffwd, 6);
    sViewsWithIds.put(com.google.android.exoplayer2.ext.cast.R.id.exo_rew, 7);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.scrim, 8);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.btnFastForward, 9);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.llFastForwardUi, 10);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.ivFastForwardIcon, 11);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.tvFastForwardAmount, 12);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.btnRewind, 13);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.llRewindUi, 14);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.ivRewindIcon, 15);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.tvRewindAmount, 16);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.pbLoading, 17);
    sViewsWithIds.put(com.google.android.exoplayer2.ext.cast.R.id.exo_progress, 18);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.llTimes, 19);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.exo_position, 20);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.exo_duration, 21);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.llVolume, 22);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.pbVolume, 23);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.tvMediaName, 24);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.tvMediaName2, 25);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.mediaRouteButton, 26);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.btnClose, 27);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.btnPlayPause, 28);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.btnReplay, 29);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.btnSubtitle, 30);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.btnSettings, 31);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.btnEpisodes, 32);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.btnPrev, 33);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.btnNext, 34);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.barrierBottom, 35);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.llError, 36);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.tvErrorMessage, 37);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.btnTryAgain, 38);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.groupControls, 39);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.flWifiBlocker, 40);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.tvWifiBlocker, 41);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.btnClose2, 42);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.tvSorryMedia, 43);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.btnTryAgainMedia, 44);
  }

  /**
   * mapBindings walks the root once and returns the filled slot array, so no findViewById calls
   * happen afterwards.
   */
  public LayoutPlaybackControlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }
  /**
   * The 4 passed to super is the number of observed slots that onFieldChange handles, 0 through 3;
   * each array entry is cast to the type of its parameter, so a slot mismatch fails with
   * ClassCastException at inflate time.
   */
  private LayoutPlaybackControlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 4
      , (androidx.constraintlayout.widget.Barrier) bindings[35]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[27]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[42]
      , (com.google.android.material.button.MaterialButton) bindings[32]
      , (androidx.appcompat.widget.AppCompatButton) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[34]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[28]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[33]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[29]
      , (androidx.appcompat.widget.AppCompatButton) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[31]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[30]
      , (com.google.android.material.button.MaterialButton) bindings[38]
      , (com.google.android.material.button.MaterialButton) bindings[44]
      , (android.widget.LinearLayout) bindings[2]
      , (com.velreren.android.flixify.databinding.LayoutPlayerSelectionBinding) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
      , (android.view.View) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
      , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[18]
      , (android.view.View) bindings[7]
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.FrameLayout) bindings[40]
      , (androidx.constraintlayout.widget.Group) bindings[39]
      , (com.velreren.android.flixify.databinding.LayoutPickEpisodeBinding) bindings[5]
      , (android.view.View) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
      , (android.widget.LinearLayout) bindings[36]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.LinearLayout) bindings[22]
      , (androidx.mediarouter.app.MediaRouteButton) bindings[26]
      , (androidx.core.widget.ContentLoadingProgressBar) bindings[17]
      , (android.widget.ProgressBar) bindings[23]
      , (android.view.View) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
      );
    // Clears the tags mapBindings used to find the tagged views in slots 2, 0 and 1.
    this.clError.setTag(null);
    this.clVideoControls.setTag(null);
    this.flProgressFullScreen.setTag(null);
    // Stores this binding on the root view, so a later bind or getBinding on the same root returns
    // this instance.
    setRootTag(root);
    // Schedules the first full binding pass; until it runs, no view reflects any model.
    invalidateAll();
  }

  /**
   * Replaces the mask with 0x40 rather than ORing it in, which is enough because 0x40 matches
   * every block in executeBindings; nested bindings are invalidated too, so all three refresh in
   * the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    clSelection.invalidateAll();
    iSelectEpisode.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding's mask is nonzero or either nested binding has its own;
   * the nested checks run outside the lock.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (clSelection.hasPendingBindings()) {
        return true;
    }
    if (iSelectEpisode.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Dispatches a variable id to its typed setter: 16 goes to setMediaViewModel and 41 to
   * setViewModel. A value of the wrong type throws ClassCastException from the cast, and any other
   * id returns false so callers can tell the layout has no such variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (16 == variableId) {
          setMediaViewModel((com.velreren.android.flixify.screens.common.media.MediaViewModel) variable);
      }
      else if (41 == variableId) {
          setViewModel((com.velreren.android.flixify.screens.main.videoplayer.VideoViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  /**
   * Sets bit 0x10, which lies in both 0x52 and 0x54 but not in 0x60; for example, a mask of 0x10
   * refreshes the error panel and progress overlay and leaves the episode picker untouched.
   */
  @Override
  public void setMediaViewModel(@Nullable com.velreren.android.flixify.screens.common.media.MediaViewModel MediaViewModel) {
    this.mMediaViewModel = MediaViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  /**
   * Sets bit 0x20, which only the 0x60 test matches, so this triggers just iSelectEpisode.setData
   * in the next pass.
   */
  @Override
  public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.videoplayer.VideoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  /**
   * Passes the owner to both nested bindings so their LiveData bindings observe under the same
   * lifecycle; this binding's LiveData in slot 1 also needs an owner before updates are delivered.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    clSelection.setLifecycleOwner(lifecycleOwner);
    iSelectEpisode.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Called by the base class when the object observed in slot localFieldId reports a change;
   * returning true makes the base schedule a rebind, while false ignores the event.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeClSelection((com.velreren.android.flixify.databinding.LayoutPlayerSelectionBinding) object, fieldId);
      case 1 :
        return onChangeMediaViewModelModelLiveData((androidx.lifecycle.LiveData<com.velreren.android.flixify.data.model.common.TaskApiCall<com.velreren.android.flixify.data.model.media.MediaComplexModel>>) object, fieldId);
      case 2 :
        return onChangeMediaViewModelProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeISelectEpisode((com.velreren.android.flixify.databinding.LayoutPickEpisodeBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0 is the nested selection binding; only fieldId 0 marks it dirty, and the rebind that
   * follows refreshes it through executeBindingsOn.
   */
  private boolean onChangeClSelection(com.velreren.android.flixify.databinding.LayoutPlayerSelectionBinding ClSelection, int fieldId) {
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
   * Slot 1 is the view model's LiveData; bit 0x2 falls only in the 0x52 mask, so a new value
   * re-reads isError and updates the error panel alone.
   */
  private boolean onChangeMediaViewModelModelLiveData(androidx.lifecycle.LiveData<com.velreren.android.flixify.data.model.common.TaskApiCall<com.velreren.android.flixify.data.model.media.MediaComplexModel>> MediaViewModelModelLiveData, int fieldId) {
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
   * Slot 2 is the progress ObservableField; bit 0x4 falls only in the 0x54 mask, so a change
   * updates the full-screen progress overlay alone.
   */
  private boolean onChangeMediaViewModelProgress(androidx.databinding.ObservableField<java.lang.Boolean> MediaViewModelProgress, int fieldId) {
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
   * Slot 3 is the nested episode picker; as with slot 0, only fieldId 0 returns true.
   */
  private boolean onChangeISelectEpisode(com.velreren.android.flixify.databinding.LayoutPickEpisodeBinding ISelectEpisode, int fieldId) {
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

  @Override
  protected void executeBindings() {
    // The mask is copied and reset inside the lock, so a change arriving mid-pass sets fresh bits
    // and leads to another pass rather than being cleared.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean mediaViewModelProgressGet = null;
    com.velreren.android.flixify.screens.common.media.MediaViewModel mediaViewModel = mMediaViewModel;
    com.velreren.android.flixify.data.model.common.TaskApiCall<com.velreren.android.flixify.data.model.media.MediaComplexModel> mediaViewModelModelLiveDataValue = null;
    com.velreren.android.flixify.screens.main.videoplayer.VideoViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<com.velreren.android.flixify.data.model.common.TaskApiCall<com.velreren.android.flixify.data.model.media.MediaComplexModel>> mediaViewModelModelLiveData = null;
    androidx.databinding.ObservableField<java.lang.Boolean> mediaViewModelProgress = null;
    boolean mediaViewModelModelLiveDataValueBoolean = false;

    // 0x56 is the union of the 0x52 and 0x54 masks, so both model reads are skipped when neither
    // group changed.
    if ((dirtyFlags & 0x56L) != 0) {


        // 0x52 covers modelLiveData (0x2), a new MediaViewModel (0x10) and the full refresh
        // (0x40).
        if ((dirtyFlags & 0x52L) != 0) {

                if (mediaViewModel != null) {
                    // read MediaViewModel.modelLiveData
                    mediaViewModelModelLiveData = mediaViewModel.getModelLiveData();
                }
            // Re-points slot 1 at the current LiveData, dropping the observer on any earlier one;
            // with a null model it passes null and the slot stops observing.
            updateLiveDataRegistration(1, mediaViewModelModelLiveData);


                if (mediaViewModelModelLiveData != null) {
                    // read MediaViewModel.modelLiveData.value
                    mediaViewModelModelLiveDataValue = mediaViewModelModelLiveData.getValue();
                }


                // With no model, LiveData or value, the flag stays false, and false is what
                // reaches the error panel.
                if (mediaViewModelModelLiveDataValue != null) {
                    // read MediaViewModel.modelLiveData.value.isError
                    mediaViewModelModelLiveDataValueBoolean = mediaViewModelModelLiveDataValue.isError();
                }
        }
        // 0x54 covers progress (0x4), a new MediaViewModel (0x10) and the full refresh (0x40).
        if ((dirtyFlags & 0x54L) != 0) {

                if (mediaViewModel != null) {
                    // read MediaViewModel.progress
                    mediaViewModelProgress = mediaViewModel.getProgress();
                }
            // Same re-registration for the progress field in slot 2, done before its value is
            // read.
            updateRegistration(2, mediaViewModelProgress);


                // When the model or field is absent, mediaViewModelProgressGet stays null and is
                // passed on as null.
                if (mediaViewModelProgress != null) {
                    // read MediaViewModel.progress.get()
                    mediaViewModelProgressGet = mediaViewModelProgress.get();
                }
        }
    }
    // Views are written under the same masks used for reading, so each view is touched only when
    // its input may have changed.
    if ((dirtyFlags & 0x52L) != 0) {

        com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.clError, mediaViewModelModelLiveDataValueBoolean);
    }
    if ((dirtyFlags & 0x54L) != 0) {

        com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.flProgressFullScreen, mediaViewModelProgressGet);
    }
    // 0x60 covers a new VideoViewModel (0x20) and the full refresh (0x40); the model, possibly
    // null, is handed to the episode picker.
    if ((dirtyFlags & 0x60L) != 0) {

        this.iSelectEpisode.setData(viewModel);
    }
    // Runs the nested bindings' pending work after this binding's own values are applied, even
    // when none of this binding's bits were set.
    executeBindingsOn(clSelection);
    executeBindingsOn(iSelectEpisode);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clSelection
      flag 1 (0x2L): mediaViewModel.modelLiveData
      flag 2 (0x4L): mediaViewModel.progress
      flag 3 (0x8L): iSelectEpisode
      flag 4 (0x10L): mediaViewModel
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
