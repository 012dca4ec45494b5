/*
 * Factory methods for the five navigation actions that leave the series screen, each returning a
 * NavDirections object that pairs a fixed R.id action id with its arguments. Each action class
 * keeps its arguments in its own HashMap under the Bundle key names, and its fluent setters can
 * change them after creation. getArguments turns them into a Bundle, which the navigation library
 * reads together with getActionId. Strings and booleans are written directly, while the cast and
 * media wrappers go through a Parcelable-or-Serializable check when the Bundle is built. equals
 * and hashCode cover both the arguments and the action id.
 */
package com.velreren.android.flixify.screens.main.movie.series;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.movie.cast.CastArrayWrapper;
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper;

import java.io.Serializable;
import java.util.HashMap;

public class SeriesFragmentDirections {
  /**
   * No instances; callers use the static factory methods only.
   */
  private SeriesFragmentDirections() {
  }

  /**
   * The keys written by this action are the ones SeriesFragmentArgs.fromBundle requires; isIdSlug
   * starts unset, and setIsIdSlug adds it.
   */
  @NonNull
  public static ActionSeriesFragmentSelf actionSeriesFragmentSelf(@NonNull String movieId,
      boolean isEpisode) {
    return new ActionSeriesFragmentSelf(movieId, isEpisode);
  }

  @NonNull
  public static ActionSeriesFragmentToCastFragment actionSeriesFragmentToCastFragment(
      @NonNull CastArrayWrapper castArray) {
    return new ActionSeriesFragmentToCastFragment(castArray);
  }

  /**
   * Produces "filmName" and "movie_id", the two keys ReportFragmentArgs.fromBundle requires to be
   * non-null.
   */
  @NonNull
  public static ActionSeriesFragmentToReportFragment actionSeriesFragmentToReportFragment(
      @NonNull String filmName, @NonNull String movieId) {
    return new ActionSeriesFragmentToReportFragment(filmName, movieId);
  }

  /**
   * media has no null check, so a null value is accepted here and later written to the Bundle as a
   * null Parcelable.
   */
  @NonNull
  public static ActionSeriesFragmentToVideoActivity actionSeriesFragmentToVideoActivity(
      MediaSourceWrapper media) {
    return new ActionSeriesFragmentToVideoActivity(media);
  }

  @NonNull
  public static ActionSeriesFragmentToPersonFragment actionSeriesFragmentToPersonFragment(
      @NonNull String slug) {
    return new ActionSeriesFragmentToPersonFragment(slug);
  }

  /**
   * Action to another series screen. It carries the same three arguments that SeriesFragmentArgs
   * reads, and the id parameters are applied to a fresh destination.
   */
  public static class ActionSeriesFragmentSelf implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSeriesFragmentSelf(@NonNull String movieId, boolean isEpisode) {
      this.arguments.put("movieId", movieId);
      this.arguments.put("isEpisode", isEpisode);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSeriesFragmentSelf setMovieId(@NonNull String movieId) {
      this.arguments.put("movieId", movieId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSeriesFragmentSelf setIsEpisode(boolean isEpisode) {
      this.arguments.put("isEpisode", isEpisode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSeriesFragmentSelf setIsIdSlug(boolean isIdSlug) {
      // Until this is called, getArguments omits the key, and the receiving side reads the flag as
      // false.
      this.arguments.put("isIdSlug", isIdSlug);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is written only when present; movieId and isEpisode always are, because the
      // constructor puts both.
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

    @Override
    public int getActionId() {
      // The fixed action id is what tells the navigation graph which destination to open; changing
      // it here without changing the graph breaks the navigation.
      return R.id.action_seriesFragment_self;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEpisode() {
      // Unboxing is safe from null only because the constructor always puts isEpisode.
      return (boolean) arguments.get("isEpisode");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsIdSlug() {
      // The explicit presence check returns false for an unset flag instead of unboxing null.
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
      ActionSeriesFragmentSelf that = (ActionSeriesFragmentSelf) object;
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
      // An explicitly false flag and an unset one compare as different here, although both getters
      // report false.
      if (arguments.containsKey("isIdSlug") != that.arguments.containsKey("isIdSlug")) {
        return false;
      }
      if (getIsIdSlug() != that.getIsIdSlug()) {
        return false;
      }
      // The action id is part of equality, so actions with equal arguments but different
      // destinations never match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + (getIsEpisode() ? 1 : 0);
      result = 31 * result + (getIsIdSlug() ? 1 : 0);
      // The action id is mixed in last. For example, a partial hash of 962 and an id of 10 give
      // 962*31+10 = 29832.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSeriesFragmentSelf(actionId=" + getActionId() + "){"
          + "movieId=" + getMovieId()
          + ", isEpisode=" + getIsEpisode()
          + ", isIdSlug=" + getIsIdSlug()
          + "}";
    }
  }

  /**
   * Action to the cast screen carrying one required CastArrayWrapper.
   */
  public static class ActionSeriesFragmentToCastFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSeriesFragmentToCastFragment(@NonNull CastArrayWrapper castArray) {
      // Rejects null right away, so getCastArray always returns a non-null wrapper.
      if (castArray == null) {
        throw new IllegalArgumentException("Argument \"castArray\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("castArray", castArray);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSeriesFragmentToCastFragment setCastArray(@NonNull CastArrayWrapper castArray) {
      if (castArray == null) {
        throw new IllegalArgumentException("Argument \"castArray\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("castArray", castArray);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("castArray")) {
        CastArrayWrapper castArray = (CastArrayWrapper) arguments.get("castArray");
        // The test is on the declared class, not on the runtime object, so every non-null value
        // takes the same branch. A null would take the Parcelable branch because
        // Parcelable.class.cast(null) returns null.
        if (Parcelable.class.isAssignableFrom(CastArrayWrapper.class) || castArray == null) {
          __result.putParcelable("castArray", Parcelable.class.cast(castArray));
        } else if (Serializable.class.isAssignableFrom(CastArrayWrapper.class)) {
          __result.putSerializable("castArray", Serializable.class.cast(castArray));
        } else {
          // Thrown when the Bundle is built, not when the action is created, and only if the
          // wrapper type is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(CastArrayWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_seriesFragment_to_castFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CastArrayWrapper getCastArray() {
      return (CastArrayWrapper) arguments.get("castArray");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSeriesFragmentToCastFragment that = (ActionSeriesFragmentToCastFragment) object;
      if (arguments.containsKey("castArray") != that.arguments.containsKey("castArray")) {
        return false;
      }
      // Relies on CastArrayWrapper.equals; if the wrapper does not override it, only the same
      // instance compares equal.
      if (getCastArray() != null ? !getCastArray().equals(that.getCastArray()) : that.getCastArray() != null) {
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
      result = 31 * result + (getCastArray() != null ? getCastArray().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSeriesFragmentToCastFragment(actionId=" + getActionId() + "){"
          + "castArray=" + getCastArray()
          + "}";
    }
  }

  /**
   * Action to the report screen. Its keys and null rules mirror ReportFragmentArgs, so the
   * receiving side's checks pass.
   */
  public static class ActionSeriesFragmentToReportFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSeriesFragmentToReportFragment(@NonNull String filmName, @NonNull String movieId) {
      if (filmName == null) {
        throw new IllegalArgumentException("Argument \"filmName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filmName", filmName);
      // filmName is stored before movieId is checked, but a throw discards the partly built
      // object, so no half-filled action escapes.
      if (movieId == null) {
        // The message names the Bundle key "movie_id" rather than the parameter name.
        throw new IllegalArgumentException("Argument \"movie_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movie_id", movieId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSeriesFragmentToReportFragment setFilmName(@NonNull String filmName) {
      if (filmName == null) {
        throw new IllegalArgumentException("Argument \"filmName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filmName", filmName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSeriesFragmentToReportFragment setMovieId(@NonNull String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movie_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movie_id", movieId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("filmName")) {
        String filmName = (String) arguments.get("filmName");
        __result.putString("filmName", filmName);
      }
      // Written under "movie_id", the key ReportFragmentArgs.fromBundle looks up.
      if (arguments.containsKey("movie_id")) {
        String movieId = (String) arguments.get("movie_id");
        __result.putString("movie_id", movieId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_seriesFragment_to_reportFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFilmName() {
      return (String) arguments.get("filmName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMovieId() {
      return (String) arguments.get("movie_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSeriesFragmentToReportFragment that = (ActionSeriesFragmentToReportFragment) object;
      if (arguments.containsKey("filmName") != that.arguments.containsKey("filmName")) {
        return false;
      }
      if (getFilmName() != null ? !getFilmName().equals(that.getFilmName()) : that.getFilmName() != null) {
        return false;
      }
      if (arguments.containsKey("movie_id") != that.arguments.containsKey("movie_id")) {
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
      result = 31 * result + (getFilmName() != null ? getFilmName().hashCode() : 0);
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSeriesFragmentToReportFragment(actionId=" + getActionId() + "){"
          + "filmName=" + getFilmName()
          + ", movieId=" + getMovieId()
          + "}";
    }
  }

  /**
   * Action to the video activity carrying one optional MediaSourceWrapper.
   */
  public static class ActionSeriesFragmentToVideoActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSeriesFragmentToVideoActivity(MediaSourceWrapper media) {
      // Stored even when null, so the "media" key is always present and getArguments always writes
      // it.
      this.arguments.put("media", media);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSeriesFragmentToVideoActivity setMedia(MediaSourceWrapper media) {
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
        // A null media takes this branch and is written as a null Parcelable under "media".
        if (Parcelable.class.isAssignableFrom(MediaSourceWrapper.class) || media == null) {
          __result.putParcelable("media", Parcelable.class.cast(media));
        } else if (Serializable.class.isAssignableFrom(MediaSourceWrapper.class)) {
          __result.putSerializable("media", Serializable.class.cast(media));
        } else {
          throw new UnsupportedOperationException(MediaSourceWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_seriesFragment_to_videoActivity;
    }

    @SuppressWarnings("unchecked")
    public MediaSourceWrapper getMedia() {
      // Unlike the other getters in this file, this one can return null, because media is never
      // null-checked.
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
      ActionSeriesFragmentToVideoActivity that = (ActionSeriesFragmentToVideoActivity) object;
      if (arguments.containsKey("media") != that.arguments.containsKey("media")) {
        return false;
      }
      // Null-tolerant comparison: two actions with null media are equal when their action ids
      // match.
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
      return "ActionSeriesFragmentToVideoActivity(actionId=" + getActionId() + "){"
          + "media=" + getMedia()
          + "}";
    }
  }

  /**
   * Action to the person screen carrying one required slug string.
   */
  public static class ActionSeriesFragmentToPersonFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSeriesFragmentToPersonFragment(@NonNull String slug) {
      // The null check here and in setSlug ensures getArguments always writes a non-null "slug".
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slug", slug);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSeriesFragmentToPersonFragment setSlug(@NonNull String slug) {
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slug", slug);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("slug")) {
        String slug = (String) arguments.get("slug");
        __result.putString("slug", slug);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_seriesFragment_to_personFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSlug() {
      return (String) arguments.get("slug");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSeriesFragmentToPersonFragment that = (ActionSeriesFragmentToPersonFragment) object;
      if (arguments.containsKey("slug") != that.arguments.containsKey("slug")) {
        return false;
      }
      if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) {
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
      // For example, a slug hash of 3 and an action id of 20 give (31*1+3)*31+20 = 1074.
      result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSeriesFragmentToPersonFragment(actionId=" + getActionId() + "){"
          + "slug=" + getSlug()
          + "}";
    }
  }
}
