/*
 * Fills a release-notification card from a MessagesModel.Message: poster image, HTML-rendered
 * message text, a relative time label, card background colour and the visibility of a watch
 * button. Setters store inputs and set bits in mDirtyFlags. executeBindings takes a snapshot of
 * those bits, clears them, derives every display value from the item in one pass, and applies them
 * only when the item bit or the full-rebind bit is set. Two click callbacks route through
 * _internalCallbackOnClick by source id. Id 1, from the whole card, goes to the home-item listener
 * with the movie's id, title and type. Id 2, from the watch button, goes to the play listener with
 * the whole message.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public class ItemReleasesNotificationsBindingImpl extends ItemReleasesNotificationsBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so all six binding slots are filled from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ItemReleasesNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReleasesNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 3 is btnWatch, 2 is imageView10, 5 is
        // textView22 and 4 is textView26.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mDirtyFlags = -1;
        this.btnWatch.setTag(null);
        this.imageView10.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView22.setTag(null);
        this.textView26.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 only. That value alone matches both the 0x11 and 0x10 masks, so
                // views and click listeners are all rebound.
                mDirtyFlags = 0x10L;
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
        // Routes ids 27, 8, 47 and 1 to the four setters. Unknown ids return false.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.messages.MessagesModel.Message) variable);
        } else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked) variable);
        } else if (47 == variableId) {
            setPlayListener((com.velreren.android.flixify.screens.main.profile.items.notifications.item.ReleasesViewModel.IOnReleasePlayClick) variable);
        } else if (1 == variableId) {
            setImdbListener((com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velreren.android.flixify.data.model.messages.MessagesModel.Message Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPlayListener(@Nullable com.velreren.android.flixify.screens.main.profile.items.notifications.item.ReleasesViewModel.IOnReleasePlayClick PlayListener) {
        this.mPlayListener = PlayListener;
        synchronized(this) {
            // Play-listener bit 0x4 is not tested in executeBindings. The play listener is read
            // only when the watch button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setImdbListener(@Nullable com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener ImdbListener) {
        this.mImdbListener = ImdbListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so bits set by concurrent setters
            // survive until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.String, java.lang.Boolean> xTextUtilsTimeAgoFromSeconds = null;
        int itemCreatedSecAgo = 0;
        kotlin.Pair<java.lang.String, java.lang.Boolean> textUtilsTimeAgoFromSeconds = null;
        boolean xCommonUtilsAllShouldBeTrueItemMovieIsNotNullItemUrlIsNotNull = false;
        java.lang.String xTextUtilsTimeAgoFromSeconds1StringTextView26AndroidTextStringCreatedSecAgo = null;
        java.lang.String itemMovieImagesPoster = null;
        java.lang.String itemMessage = null;
        com.velreren.android.flixify.data.model.messages.MessagesModel.Message.Movie itemMovie = null;
        boolean xTextUtilsTimeAgoFromSeconds1Null = false;
        java.lang.String itemUrl = null;
        com.velreren.android.flixify.data.model.messages.MessagesModel.Message.Movie.Images itemMovieImages = null;
        boolean itemMovieIsNotNull = false;
        boolean itemUrlIsNotNull = false;
        java.lang.Integer itemBackgroundColor = null;
        com.velreren.android.flixify.data.model.messages.MessagesModel.Message item = mItem;
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;
        com.velreren.android.flixify.screens.main.profile.items.notifications.item.ReleasesViewModel.IOnReleasePlayClick playListener = mPlayListener;

        // Mask 0x11 means the item changed or a full rebind is pending.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null item every field keeps its default: createdSecAgo stays 0, so the
                // time helper still runs with 0, and backgroundColor stays null.
                if (item != null) {
                    // read item.createdSecAgo
                    itemCreatedSecAgo = item.getCreatedSecAgo();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.movie
                    itemMovie = item.getMovie();
                    // read item.url
                    itemUrl = item.getUrl();
                    // read item.message
                    itemMessage = item.getMessage();
                }
            // read TextUtils.getTimeAgoFromSeconds(item.createdSecAgo)
            textUtilsTimeAgoFromSeconds = com.velreren.android.flixify.utils.TextUtilsKt.getTimeAgoFromSeconds(itemCreatedSecAgo);


                // read (item.movie) != null
                itemMovieIsNotNull = (itemMovie) != null;
                // read (item.url) != null
                itemUrlIsNotNull = (itemUrl) != null;
                // The poster is read only when both movie and images are non-null. Otherwise a
                // null URL reaches the image adapter.
                if (itemMovie != null) {
                    // read item.movie.images
                    itemMovieImages = itemMovie.getImages();
                }


                // read TextUtils.timeAgoFromSeconds(item.createdSecAgo)
                xTextUtilsTimeAgoFromSeconds = textUtilsTimeAgoFromSeconds;
            // read CommonUtils.allShouldBeTrue
            xCommonUtilsAllShouldBeTrueItemMovieIsNotNullItemUrlIsNotNull = com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(itemMovieIsNotNull, itemUrlIsNotNull);
            // read TextUtils.timeAgoFromSeconds(item.createdSecAgo) != null
            xTextUtilsTimeAgoFromSeconds1Null = (xTextUtilsTimeAgoFromSeconds) != (null);
            // Only the string half of the Pair is used, as the time label. A null Pair leaves the
            // label null.
            if (xTextUtilsTimeAgoFromSeconds1Null) {




                    // read TextUtils.timeAgoFromSeconds(item.createdSecAgo).first
                    xTextUtilsTimeAgoFromSeconds1StringTextView26AndroidTextStringCreatedSecAgo = xTextUtilsTimeAgoFromSeconds.getFirst();
            }
                // read (item.movie.images) != null
                if (itemMovieImages != null) {
                    // read item.movie.images.poster
                    itemMovieImagesPoster = itemMovieImages.getPoster();
                }
        }
        // Click listeners are attached only on a full rebind, because the callback objects are
        // fixed for the life of this binding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnWatch.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }

        if ((dirtyFlags & 0x11L) != 0) {

            // Visibility comes from allShouldBeTrue, given whether the item's movie and its url
            // are non-null.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.btnWatch, xCommonUtilsAllShouldBeTrueItemMovieIsNotNullItemUrlIsNotNull);
            // Passes the poster URL with two placeholder drawables taken from this view's
            // resources; the last two adapter arguments are null.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.imageView10, itemMovieImagesPoster, (getDrawableFromResource(imageView10, R.drawable.movie_placeholder)), (getDrawableFromResource(imageView10, R.drawable.ic_default_placeholder)), null, null);
            // safeUnbox turns a null colour into 0, so a missing backgroundColor yields a
            // ColorDrawable of 0, which is transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(itemBackgroundColor)));
            // The message goes through an HTML-rendering adapter rather than plain setText.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindRenderHtml(this.textView22, itemMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, xTextUtilsTimeAgoFromSeconds1StringTextView26AndroidTextStringCreatedSecAgo);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is the watch button and id 1 is the card root, matching the wrappers built
        // in the constructor.
        switch(sourceId) {
            case 2: {
                // item
                com.velreren.android.flixify.data.model.messages.MessagesModel.Message item = mItem;
                // playListener
                com.velreren.android.flixify.screens.main.profile.items.notifications.item.ReleasesViewModel.IOnReleasePlayClick playListener = mPlayListener;
                // playListener != null
                boolean playListenerJavaLangObjectNull = false;



                // No play listener means the click is dropped. Otherwise the message is passed as
                // is, even if null.
                playListenerJavaLangObjectNull = (playListener) != (null);
                if (playListenerJavaLangObjectNull) {


                    playListener.onItemClick(item);
                }
                break;
            }
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.velreren.android.flixify.data.model.messages.MessagesModel.Message item = mItem;
                // listener
                com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;
                // item.movie
                com.velreren.android.flixify.data.model.messages.MessagesModel.Message.Movie itemMovie = null;
                // item.movie != null
                boolean itemMovieJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // A card click reaches the listener only when the listener, the item and
                // item.movie are all non-null. If any one is null, nothing happens.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {


                        itemMovie = item.getMovie();

                        itemMovieJavaLangObjectNull = (itemMovie) != (null);
                        if (itemMovieJavaLangObjectNull) {


                            listener.onItemClicked(((itemMovie.getId())), (itemMovie.getTitle()), (itemMovie.getType()));
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): playListener
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
