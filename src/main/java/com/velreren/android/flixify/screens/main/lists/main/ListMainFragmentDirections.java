/*
 * Builds the three navigation requests that leave the list screen: to the series screen, to the
 * film screen and to the video activity. Each static factory creates an action object that keeps
 * its arguments in a private map keyed by argument name. Setters overwrite map entries and return
 * the same object for chaining. getArguments copies only the entries that are present into a
 * Bundle for the navigation library, and getActionId names the route that the Bundle travels with.
 * equals and hashCode look at the stored values and the action id, so two requests built with the
 * same arguments are interchangeable.
 */
package com.velreren.android.flixify.screens.main.lists.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper;

import java.io.Serializable;
import java.util.HashMap;

public class ListMainFragmentDirections {
  private ListMainFragmentDirections() {
  }

  public static ActionListMainFragmentToSeriesFragment actionListMainFragmentToSeriesFragment(
      String movieId, boolean isEpisode) {
    return new ActionListMainFragmentToSeriesFragment(movieId, isEpisode);
  }

  public static ActionListMainFragmentToFilmFragment actionListMainFragmentToFilmFragment(
      String movieId) {
    return new ActionListMainFragmentToFilmFragment(movieId);
  }

  public static ActionListMainFragmentToVideoActivity actionListMainFragmentToVideoActivity(
      MediaSourceWrapper media) {
    return new ActionListMainFragmentToVideoActivity(media);
  }

  public static class ActionListMainFragmentToSeriesFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; movieId and isEpisode are put by the constructor,
     * while isIdSlug appears only after setIsIdSlug is called.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Unlike the film action, movieId is not null-checked here, so a null id is stored and later
     * written to the Bundle as a null string.
     */
    @SuppressWarnings("unchecked")
    private ActionListMainFragmentToSeriesFragment(String movieId, boolean isEpisode) {
      this.arguments.put("movieId", movieId);
      this.arguments.put("isEpisode", isEpisode);
    }

    @SuppressWarnings("unchecked")
    public ActionListMainFragmentToSeriesFragment setMovieId(String movieId) {
      this.arguments.put("movieId", movieId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionListMainFragmentToSeriesFragment setIsEpisode(boolean isEpisode) {
      this.arguments.put("isEpisode", isEpisode);
      return this;
    }

    /**
     * isIdSlug is optional; until this is called the key is absent and the Bundle carries no entry
     * for it, rather than an explicit false.
     */
    @SuppressWarnings("unchecked")
    public ActionListMainFragmentToSeriesFragment setIsIdSlug(boolean isIdSlug) {
      this.arguments.put("isIdSlug", isIdSlug);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each key is copied only if the map holds it, so a request without setIsIdSlug yields a
      // two-entry Bundle and one with it yields three.
      Bundle __result = new Bundle();
      if (arguments.containsKey("movieId")) {
        String movieId = (String) arguments.get("movieId");
        __result.putString("movieId", movieId);
      }
      if (arguments.containsKey("isEpisode")) {
        boolean isEpisode = (boolean) arguments.get("isEpisode");
        __result.putBoolean("isEpisode", isEpisode);
      }
      if (arguments.containsKey("isIdSlug")) {
        boolean isIdSlug = (boolean) arguments.get("isIdSlug");
        __result.putBoolean("isIdSlug", isIdSlug);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEpisode() {
      // The unboxing cast is safe to call on any instance because the constructor always stores
      // isEpisode and the setter takes a primitive, so the value is never null.
      return (boolean) arguments.get("isEpisode");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsIdSlug() {
      // An absent key reads as false, which lets equals, hashCode and toString call this on every
      // instance without a null unboxing.
      if (!arguments.containsKey("isIdSlug")) {
        return false;
      }
      return (boolean) arguments.get("isIdSlug");
    }

    @Override
    public int getActionId() {
      return R.id.action_listMainFragment_to_seriesFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionListMainFragmentToSeriesFragment that = (ActionListMainFragmentToSeriesFragment) object;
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
      // Presence is compared before value, so an unset isIdSlug and one set to false give unequal
      // objects even though both read as false and hash the same.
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
      int result = 1;
      // Hash built with the usual 31 multiplier, a null movieId counting as 0; for a null id,
      // isEpisode true and isIdSlug false the running value goes 31, 962, 29822, then 29822 * 31
      // plus the action id.
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + (getIsEpisode() ? 1 : 0);
      result = 31 * result + (getIsIdSlug() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionListMainFragmentToSeriesFragment(actionId=" + getActionId() + "){"
          + "movieId=" + getMovieId()
          + ", isEpisode=" + getIsEpisode()
          + ", isIdSlug=" + getIsIdSlug()
          + "}";
    }
  }

  public static class ActionListMainFragmentToFilmFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionListMainFragmentToFilmFragment(String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movieId", movieId);
    }

    @SuppressWarnings("unchecked")
    public ActionListMainFragmentToFilmFragment setMovieId(String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movieId", movieId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("movieId")) {
        String movieId = (String) arguments.get("movieId");
        __result.putString("movieId", movieId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }

    @Override
    public int getActionId() {
      return R.id.action_listMainFragment_to_filmFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionListMainFragmentToFilmFragment that = (ActionListMainFragmentToFilmFragment) object;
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
      int result = 1;
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionListMainFragmentToFilmFragment(actionId=" + getActionId() + "){"
          + "movieId=" + getMovieId()
          + "}";
    }
  }

  public static class ActionListMainFragmentToVideoActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionListMainFragmentToVideoActivity(MediaSourceWrapper media) {
      this.arguments.put("media", media);
    }

    @SuppressWarnings("unchecked")
    public ActionListMainFragmentToVideoActivity setMedia(MediaSourceWrapper media) {
      this.arguments.put("media", media);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("media")) {
        MediaSourceWrapper media = (MediaSourceWrapper) arguments.get("media");
        // The test is on the declared class, not the instance: a Parcelable type, or a null value,
        // goes in with putParcelable; otherwise a Serializable type goes in with putSerializable;
        // a type that is neither throws only when the arguments are requested.
        if (Parcelable.class.isAssignableFrom(MediaSourceWrapper.class) || media == null) {
          __result.putParcelable("media", (Parcelable) Parcelable.class.cast(media));
        } else if (Serializable.class.isAssignableFrom(MediaSourceWrapper.class)) {
          __result.putSerializable("media", (Serializable) Serializable.class.cast(media));
        } else {
          throw new UnsupportedOperationException(MediaSourceWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public MediaSourceWrapper getMedia() {
      return (MediaSourceWrapper) arguments.get("media");
    }

    @Override
    public int getActionId() {
      return R.id.action_listMainFragment_to_videoActivity;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionListMainFragmentToVideoActivity that = (ActionListMainFragmentToVideoActivity) object;
      if (arguments.containsKey("media") != that.arguments.containsKey("media")) {
        return false;
      }
      // Media comparison relies on MediaSourceWrapper's own equals, so value equality holds only
      // if that class defines it.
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
      result = 31 * result + (getMedia() != null ? getMedia().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionListMainFragmentToVideoActivity(actionId=" + getActionId() + "){"
          + "media=" + getMedia()
          + "}";
    }
  }
}
