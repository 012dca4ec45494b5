/*
 * Builds the navigation requests that leave the notifications screen for a film page, a series
 * page or the video player. Each static factory returns a NavDirections object that keeps its
 * arguments in a private map keyed by argument name. The navigation controller takes the action
 * resource from getActionId and a Bundle from getArguments, which copies only the keys present in
 * the map. Setters overwrite a map entry and return the same object, so calls can be chained
 * before navigating. equals and hashCode look at the action id and the stored values, so two
 * requests with the same arguments compare equal.
 */
package com.velreren.android.flixify.screens.main.profile.items.notifications;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper;

import java.io.Serializable;
import java.util.HashMap;

public class NotificationsFragmentDirections {
  /**
   * Private, so the class is never instantiated and serves only as a holder for the static
   * factories.
   */
  private NotificationsFragmentDirections() {
  }

  /**
   * A null movieId is rejected with IllegalArgumentException when this factory is called, before
   * any navigation is attempted.
   */
  @NonNull
  public static ActionNotificationsFragmentToFilmFragment actionNotificationsFragmentToFilmFragment(
      @NonNull String movieId) {
    return new ActionNotificationsFragmentToFilmFragment(movieId);
  }

  /**
   * Unlike the film factory, movieId is not checked here, so null is accepted; isEpisode is a
   * primitive and is always stored.
   */
  @NonNull
  public static ActionNotificationsFragmentToSeriesFragment actionNotificationsFragmentToSeriesFragment(
      String movieId, boolean isEpisode) {
    return new ActionNotificationsFragmentToSeriesFragment(movieId, isEpisode);
  }

  /**
   * media may be null. It is turned into a Bundle entry only when getArguments runs, so a type
   * that cannot be stored fails then, not here.
   */
  @NonNull
  public static ActionNotificationsFragmentToVideoActivity actionNotificationsFragmentToVideoActivity(
      MediaSourceWrapper media) {
    return new ActionNotificationsFragmentToVideoActivity(media);
  }

  public static class ActionNotificationsFragmentToFilmFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The same names become the Bundle keys written by
     * getArguments, so they must match the names the film destination reads.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNotificationsFragmentToFilmFragment(@NonNull String movieId) {
      // @NonNull is only an annotation, so the check is made at run time to keep null out of the
      // map.
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movieId", movieId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNotificationsFragmentToFilmFragment setMovieId(@NonNull String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movieId", movieId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores movieId, so for this class the branch is always taken and
      // the Bundle always holds one string.
      if (arguments.containsKey("movieId")) {
        String movieId = (String) arguments.get("movieId");
        __result.putString("movieId", movieId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action that leads from the notifications screen to the film
      // screen.
      return R.id.action_notificationsFragment_to_filmFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationsFragmentToFilmFragment that = (ActionNotificationsFragmentToFilmFragment) object;
      // Presence of the key is compared before the value, so an absent entry and one holding null
      // are not treated as the same.
      if (arguments.containsKey("movieId") != that.arguments.containsKey("movieId")) {
        return false;
      }
      if (getMovieId() != null ? !getMovieId().equals(that.getMovieId()) : that.getMovieId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // 31-multiplier hash over the fields equals compares. For movieId "a" (hash 97) it is 31 *
      // (31 * 1 + 97) + actionId, that is 3968 + actionId.
      int result = 1;
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotificationsFragmentToFilmFragment(actionId=" + getActionId() + "){"
          + "movieId=" + getMovieId()
          + "}";
    }
  }

  /**
   * movieId and isEpisode are set on construction. isIdSlug is sent only after setIsIdSlug has
   * been called; until then getIsIdSlug returns false, the destination's default.
   */
  public static class ActionNotificationsFragmentToSeriesFragment implements NavDirections {
    /**
     * Holds movieId and isEpisode, plus isIdSlug once it is set; the booleans are stored boxed.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNotificationsFragmentToSeriesFragment(String movieId, boolean isEpisode) {
      this.arguments.put("movieId", movieId);
      this.arguments.put("isEpisode", isEpisode);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNotificationsFragmentToSeriesFragment setMovieId(String movieId) {
      this.arguments.put("movieId", movieId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNotificationsFragmentToSeriesFragment setIsEpisode(boolean isEpisode) {
      this.arguments.put("isEpisode", isEpisode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNotificationsFragmentToSeriesFragment setIsIdSlug(boolean isIdSlug) {
      this.arguments.put("isIdSlug", isIdSlug);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // An optional argument without a default is written only after its setter has been
      // called.
      Bundle __result = new Bundle();
      if (arguments.containsKey("movieId")) {
        String movieId = (String) arguments.get("movieId");
        __result.putString("movieId", movieId);
      }
      if (arguments.containsKey("isEpisode")) {
        // The cast unboxes the stored Boolean. The constructor always puts this key, so this
        // branch is always taken.
        boolean isEpisode = (boolean) arguments.get("isEpisode");
        __result.putBoolean("isEpisode", isEpisode);
      }
      if (arguments.containsKey("isIdSlug")) {
        boolean isIdSlug = (boolean) arguments.get("isIdSlug");
        __result.putBoolean("isIdSlug", isIdSlug);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_notificationsFragment_to_seriesFragment;
    }

    @SuppressWarnings("unchecked")
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEpisode() {
      // Unboxes without a presence check. This works because the constructor always stores
      // isEpisode and no method removes it.
      return (boolean) arguments.get("isEpisode");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsIdSlug() {
      if (!arguments.containsKey("isIdSlug")) {
        return false;
      }
      return (boolean) arguments.get("isIdSlug");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationsFragmentToSeriesFragment that = (ActionNotificationsFragmentToSeriesFragment) object;
      if (arguments.containsKey("movieId") != that.arguments.containsKey("movieId")) {
        return false;
      }
      if (getMovieId() != null ? !getMovieId().equals(that.getMovieId()) : that.getMovieId() != null) {
        return false;
      }
      if (arguments.containsKey("isEpisode") != that.arguments.containsKey("isEpisode")) {
        return false;
      }
      if (getIsEpisode() != that.getIsEpisode()) {
        return false;
      }
      // An instance with isIdSlug unset and one with it set to false return the same getter value
      // but compare unequal here.
      if (arguments.containsKey("isIdSlug") != that.arguments.containsKey("isIdSlug")) {
        return false;
      }
      if (getIsIdSlug() != that.getIsIdSlug()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Unset isIdSlug and false both add 0, which keeps equal objects hashing alike. Example:
      // movieId "a" (97), isEpisode true and isIdSlug unset give 128, then 3969, then 123039, and
      // finally 3814209 + actionId.
      int result = 1;
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + (getIsEpisode() ? 1 : 0);
      result = 31 * result + (getIsIdSlug() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotificationsFragmentToSeriesFragment(actionId=" + getActionId() + "){"
          + "movieId=" + getMovieId()
          + ", isEpisode=" + getIsEpisode()
          + ", isIdSlug=" + getIsIdSlug()
          + "}";
    }
  }

  /**
   * media is stored as given and may be null.
   */
  public static class ActionNotificationsFragmentToVideoActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNotificationsFragmentToVideoActivity(MediaSourceWrapper media) {
      this.arguments.put("media", media);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNotificationsFragmentToVideoActivity setMedia(MediaSourceWrapper media) {
      this.arguments.put("media", media);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("media")) {
        MediaSourceWrapper media = (MediaSourceWrapper) arguments.get("media");
        // The branch depends on the declared class MediaSourceWrapper, not on the object passed
        // in, so every call takes the same branch. The exception is a null media, which always
        // goes through putParcelable and is written as a null entry.
        if (Parcelable.class.isAssignableFrom(MediaSourceWrapper.class) || media == null) {
          __result.putParcelable("media", Parcelable.class.cast(media));
        } else if (Serializable.class.isAssignableFrom(MediaSourceWrapper.class)) {
          __result.putSerializable("media", Serializable.class.cast(media));
        } else {
          // Reached only for a non-null media whose class implements neither Parcelable nor
          // Serializable. The failure surfaces when navigation asks for the arguments.
          throw new UnsupportedOperationException(MediaSourceWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_notificationsFragment_to_videoActivity;
    }

    @SuppressWarnings("unchecked")
    public MediaSourceWrapper getMedia() {
      return (MediaSourceWrapper) arguments.get("media");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationsFragmentToVideoActivity that = (ActionNotificationsFragmentToVideoActivity) object;
      if (arguments.containsKey("media") != that.arguments.containsKey("media")) {
        return false;
      }
      // Value comparison relies on MediaSourceWrapper's own equals; without an override that is
      // reference identity.
      if (getMedia() != null ? !getMedia().equals(that.getMedia()) : that.getMedia() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Same 31-multiplier scheme as the other actions: 31 * (31 + media hash) + actionId, with 0
      // used for a null media.
      result = 31 * result + (getMedia() != null ? getMedia().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotificationsFragmentToVideoActivity(actionId=" + getActionId() + "){"
          + "media=" + getMedia()
          + "}";
    }
  }
}
