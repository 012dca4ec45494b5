/*
 * Binds the messages layout to a MessagesViewModel. An observable error flag shows or hides the
 * error LinearLayout, an observable initial-progress flag shows or hides the ProgressBar, and an
 * observable list of messages with its item binding fills the messages RecyclerView. Observers
 * call onFieldChange, which sets a bit in mDirtyFlags, and setViewModel sets the view model bit.
 * executeBindings then reads and clears the bits and updates just the matching views. Visibility
 * goes through BindingAdaptersKt.bindIsVisible and the list through
 * BindingRecyclerViewAdapters.setAdapter.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.data.model.messages.MessagesModel;
import com.velreren.android.flixify.helpers.binding.BindingAdaptersKt;
import com.velreren.android.flixify.screens.main.profile.items.notifications.item.MessagesViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentMessagesBindingImpl extends FragmentMessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts. The three ids map to slots 4, 5 and 6, which the constructor casts
        // to the SwipeRefreshLayout, the error text view and the retry button.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362565, 4);
        sViewsWithIds.put(2131362730, 5);
        sViewsWithIds.put(2131362011, 6);
    }

    /**
     * Bits: 1 error flag, 2 messages list, 4 initial-progress flag, 8 view model, 16 all. Always
     * accessed under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final ProgressBar progressBar;

    public FragmentMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields. Slots 2 and 1, the error container and the list, are found
        // by tag, so their tags are cleared below along with the root and progress bar.
        super(bindingComponent, root, 3, (com.google.android.material.button.MaterialButton) bindings[6], (android.widget.LinearLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.llError.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.rvMessages.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 falls in every mask of executeBindings, so the next pass refreshes all views and
            // re-registers all observers.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    /**
     * With no included bindings, only this binding's own bits count.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 41 reaches setViewModel; other ids return false.
        if (41 == variableId) {
            this.setViewModel((MessagesViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 matches masks 25, 26 and 28, so every observer is moved to the new view
            // model's fields.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * These local field ids match the updateRegistration calls in executeBindings: 0 error, 1
     * list, 2 initial progress.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelIsError((ObservableField<Boolean>) object, fieldId);
            case 1:
                return this.onChangeViewModelMessagesResponse((ObservableArrayList<MessagesModel.Message>) object, fieldId);
            case 2:
                return this.onChangeViewModelIsInInitialProgress((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsError(ObservableField<Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelMessagesResponse(ObservableArrayList<MessagesModel.Message> ViewModelMessagesResponse, int fieldId) {
        // List listeners in data binding report every insert, remove or change with fieldId 0, so
        // any edit to the messages list marks bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIsInInitialProgress(ObservableField<Boolean> ViewModelIsInInitialProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a change arriving mid-pass is kept
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean ViewModelIsError = null;
        ObservableArrayList<MessagesModel.Message> ViewModelMessagesResponse = null;
        Boolean ViewModelIsInInitialProgress = null;
        MessagesViewModel ViewModel = this.mViewModel;
        ItemBinding ViewModelItem = null;
        // 31 is the union of all five bits, so the reads are skipped when nothing is dirty.
        // Inside, 26, 25 and 28 select the list, error and progress groups. Example: a new view
        // model sets 8, which matches all three groups.
        if ((31L & dirtyFlags) != 0L) {
            if ((26L & dirtyFlags) != 0L) {
                if (ViewModel != null) {
                    ViewModelItem = ViewModel.getItem();
                    ViewModelMessagesResponse = ViewModel.getMessagesResponse();
                }

                // Registers the new list, or null if there is no view model, replacing the
                // previous observer.
                this.updateRegistration(1, ViewModelMessagesResponse);
            }

            if ((25L & dirtyFlags) != 0L) {
                ObservableField<Boolean> ViewModelIsError1 = null;
                if (ViewModel != null) {
                    ViewModelIsError1 = ViewModel.isError();
                }

                this.updateRegistration(0, ViewModelIsError1);
                // A null field leaves the Boolean null, and that null is what bindIsVisible
                // receives.
                if (ViewModelIsError1 != null) {
                    ViewModelIsError = ViewModelIsError1.get();
                }
            }

            if ((28L & dirtyFlags) != 0L) {
                ObservableField<Boolean> ViewModelIsInInitialProgress1 = null;
                if (ViewModel != null) {
                    ViewModelIsInInitialProgress1 = ViewModel.isInInitialProgress();
                }

                this.updateRegistration(2, ViewModelIsInInitialProgress1);
                if (ViewModelIsInInitialProgress1 != null) {
                    ViewModelIsInInitialProgress = ViewModelIsInInitialProgress1.get();
                }
            }
        }

        // Each write uses the same mask as its read, so a view is touched only when its source may
        // have changed.
        if ((25L & dirtyFlags) != 0L) {
            BindingAdaptersKt.bindIsVisible(this.llError, ViewModelIsError);
        }

        if ((28L & dirtyFlags) != 0L) {
            BindingAdaptersKt.bindIsVisible(this.progressBar, ViewModelIsInInitialProgress);
        }

        if ((26L & dirtyFlags) != 0L) {
            // The null adapter, item ids and view holder factory leave those choices to
            // BindingRecyclerViewAdapters.
            BindingRecyclerViewAdapters.setAdapter(this.rvMessages, ViewModelItem, ViewModelMessagesResponse, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }

    }
}
