/*
 * Builds the navigation actions that leave the film screen: to itself, the cast screen, the person
 * screen, the report screen and the video activity. Each static factory returns a new action
 * object that stores its arguments in a map keyed by bundle key, checks non-null arguments on
 * entry, and exposes them through getters and chainable setters. The navigation library reads
 * getActionId and getArguments, and getArguments turns the map into a fresh Bundle on each call.
 * equals and hashCode cover both the stored arguments and the action id.
 */
package com.velreren.android.flixify.screens.main.movie.film;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.movie.cast.CastArrayWrapper;
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper;

import java.io.Serializable;
import java.util.HashMap;

public class FilmFragmentDirections {
  /**
   * Private, so the class serves only as a holder of the static factory methods.
   */
  private FilmFragmentDirections() {
  }

  /**
   * Each call returns a new, independent action; a null movieId throws IllegalArgumentException in
   * the constructor.
   */
  @NonNull
  public static ActionFilmFragmentSelf actionFilmFragmentSelf(@NonNull String movieId) {
    return new ActionFilmFragmentSelf(movieId);
  }

  /**
   * castArray is checked for null in the constructor before it is stored.
   */
  @NonNull
  public static ActionFilmFragmentToCastFragment actionFilmFragmentToCastFragment(
      @NonNull CastArrayWrapper castArray) {
    return new ActionFilmFragmentToCastFragment(castArray);
  }

  @NonNull
  public static ActionFilmFragmentToPersonFragment actionFilmFragmentToPersonFragment(
      @NonNull String slug) {
    // slug is required and checked for null in the constructor.
    return new ActionFilmFragmentToPersonFragment(slug);
  }

  /**
   * The movie id is stored under "movie_id", not "movieId" as in FilmFragmentArgs.
   */
  @NonNull
  public static ActionFilmFragmentToReportFragment actionFilmFragmentToReportFragment(
      @NonNull String filmName, @NonNull String movieId) {
    return new ActionFilmFragmentToReportFragment(filmName, movieId);
  }

  /**
   * Unlike the other factories, this one passes its argument through without a null check.
   */
  @NonNull
  public static ActionFilmFragmentToVideoActivity actionFilmFragmentToVideoActivity(
      MediaSourceWrapper media) {
    return new ActionFilmFragmentToVideoActivity(media);
  }

  /**
   * Opens the film screen again, for a related film.
   */
  public static class ActionFilmFragmentSelf implements NavDirections {
    /**
     * Raw map keyed by bundle key; getters cast the stored value back to its type.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFilmFragmentSelf(@NonNull String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movieId", movieId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFilmFragmentSelf setMovieId(@NonNull String movieId) {
      // The check runs before put, so a failed call keeps the previous id; returning this lets
      // setters be chained.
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
      // A new Bundle per call, so setting a value afterwards does not change a bundle already
      // handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("movieId")) {
        String movieId = (String) arguments.get("movieId");
        __result.putString("movieId", movieId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; the navigation controller resolves the
      // destination from it.
      return R.id.action_filmFragment_self;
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
      ActionFilmFragmentSelf that = (ActionFilmFragmentSelf) object;
      // Compares key presence, then the id with null handling, then the action id; any mismatch
      // returns false.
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
      // For a movie id with hash h, the result is 31 * (31 + h) + actionId.
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the movie id, in the form
      // ActionFilmFragmentSelf(actionId=...){movieId=...}.
      return "ActionFilmFragmentSelf(actionId=" + getActionId() + "){"
          + "movieId=" + getMovieId()
          + "}";
    }
  }

  public static class ActionFilmFragmentToCastFragment implements NavDirections {
    /**
     * Holds the single "castArray" entry, which the constructor guarantees is non-null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFilmFragmentToCastFragment(@NonNull CastArrayWrapper castArray) {
      if (castArray == null) {
        throw new IllegalArgumentException("Argument \"castArray\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("castArray", castArray);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFilmFragmentToCastFragment setCastArray(@NonNull CastArrayWrapper castArray) {
      // Validated before replacing, so a null leaves the earlier cast array in place.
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
        // Cast back from the raw map before the Parcelable or Serializable choice below.
        CastArrayWrapper castArray = (CastArrayWrapper) arguments.get("castArray");
        // The choice is made on the declared class, not on the stored object: a Parcelable class
        // goes through putParcelable, otherwise a Serializable one through putSerializable.
        if (Parcelable.class.isAssignableFrom(CastArrayWrapper.class) || castArray == null) {
          __result.putParcelable("castArray", Parcelable.class.cast(castArray));
        } else if (Serializable.class.isAssignableFrom(CastArrayWrapper.class)) {
          __result.putSerializable("castArray", Serializable.class.cast(castArray));
        } else {
          // Reached only when the class implements neither interface, and then every call with the
          // key present throws.
          throw new UnsupportedOperationException(CastArrayWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_filmFragment_to_castFragment;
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
      ActionFilmFragmentToCastFragment that = (ActionFilmFragmentToCastFragment) object;
      if (arguments.containsKey("castArray") != that.arguments.containsKey("castArray")) {
        return false;
      }
      // Uses CastArrayWrapper.equals, so how two cast lists compare depends on that class.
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
      // Depends on CastArrayWrapper.hashCode, combined with the action id as in the other actions.
      result = 31 * result + (getCastArray() != null ? getCastArray().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFilmFragmentToCastFragment(actionId=" + getActionId() + "){"
          + "castArray=" + getCastArray()
          + "}";
    }
  }

  public static class ActionFilmFragmentToPersonFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFilmFragmentToPersonFragment(@NonNull String slug) {
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      // The slug is stored as a plain string and written with putString.
      this.arguments.put("slug", slug);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFilmFragmentToPersonFragment setSlug(@NonNull String slug) {
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      // Replaces the slug only after the null check passes; returns this for chaining.
      this.arguments.put("slug", slug);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the slug, so the bundle always carries it as a string.
      if (arguments.containsKey("slug")) {
        String slug = (String) arguments.get("slug");
        __result.putString("slug", slug);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_filmFragment_to_personFragment;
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
      ActionFilmFragmentToPersonFragment that = (ActionFilmFragmentToPersonFragment) object;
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
      // Same 31-based combination as the other actions, over the slug's hash.
      result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFilmFragmentToPersonFragment(actionId=" + getActionId() + "){"
          + "slug=" + getSlug()
          + "}";
    }
  }

  /**
   * The keys "filmName" and "movie_id" match ReportFragmentArgs.fromBundle.
   */
  public static class ActionFilmFragmentToReportFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFilmFragmentToReportFragment(@NonNull String filmName, @NonNull String movieId) {
      // filmName is checked and stored before movieId, so with both null the exception names
      // filmName.
      if (filmName == null) {
        throw new IllegalArgumentException("Argument \"filmName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filmName", filmName);
      if (movieId == null) {
        // The message names the bundle key "movie_id" rather than the parameter name.
        throw new IllegalArgumentException("Argument \"movie_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movie_id", movieId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFilmFragmentToReportFragment setFilmName(@NonNull String filmName) {
      // Validated first, so a rejected name leaves the stored one unchanged.
      if (filmName == null) {
        throw new IllegalArgumentException("Argument \"filmName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filmName", filmName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFilmFragmentToReportFragment setMovieId(@NonNull String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movie_id\" is marked as non-null but was passed a null value.");
      }
      // Writes the same "movie_id" key the constructor uses, replacing the earlier id.
      this.arguments.put("movie_id", movieId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each key is written only if present; both are set by the constructor, so a built action
      // yields both strings.
      Bundle __result = new Bundle();
      if (arguments.containsKey("filmName")) {
        String filmName = (String) arguments.get("filmName");
        __result.putString("filmName", filmName);
      }
      if (arguments.containsKey("movie_id")) {
        String movieId = (String) arguments.get("movie_id");
        __result.putString("movie_id", movieId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Target of the move to the report screen in the navigation graph.
      return R.id.action_filmFragment_to_reportFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFilmName() {
      return (String) arguments.get("filmName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMovieId() {
      // Reads the "movie_id" key despite the getter's name.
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
      ActionFilmFragmentToReportFragment that = (ActionFilmFragmentToReportFragment) object;
      // Both arguments are compared in turn, filmName first, then the movie id, then the action
      // id.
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
      // With filmName hash f and movie id hash m, the result is 31 * (31 * (31 + f) + m) +
      // actionId.
      result = 31 * result + (getFilmName() != null ? getFilmName().hashCode() : 0);
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints both strings after the action id, separated by a comma.
      return "ActionFilmFragmentToReportFragment(actionId=" + getActionId() + "){"
          + "filmName=" + getFilmName()
          + ", movieId=" + getMovieId()
          + "}";
    }
  }

  /**
   * media is stored as given and may be null.
   */
  public static class ActionFilmFragmentToVideoActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFilmFragmentToVideoActivity(MediaSourceWrapper media) {
      // Stored even when null, so the map always holds a "media" entry and the key check in
      // getArguments passes.
      this.arguments.put("media", media);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFilmFragmentToVideoActivity setMedia(MediaSourceWrapper media) {
      // No null check here either; a null replaces the current media.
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
        // A null media takes the putParcelable branch whatever the class, since Class.cast(null)
        // returns null; the bundle then holds the key with a null value.
        if (Parcelable.class.isAssignableFrom(MediaSourceWrapper.class) || media == null) {
          __result.putParcelable("media", Parcelable.class.cast(media));
        } else if (Serializable.class.isAssignableFrom(MediaSourceWrapper.class)) {
          __result.putSerializable("media", Serializable.class.cast(media));
        } else {
          // Thrown only for a non-null media whose class implements neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(MediaSourceWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_filmFragment_to_videoActivity;
    }

    @SuppressWarnings("unchecked")
    public MediaSourceWrapper getMedia() {
      // Carries no @NonNull, unlike the other getters, and returns null when null media was set.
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
      ActionFilmFragmentToVideoActivity that = (ActionFilmFragmentToVideoActivity) object;
      if (arguments.containsKey("media") != that.arguments.containsKey("media")) {
        return false;
      }
      // Two actions both holding null media are equal; otherwise MediaSourceWrapper.equals
      // decides.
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
      // Null media adds 0, so the result is 31 * 31 + actionId, that is 961 + actionId.
      result = 31 * result + (getMedia() != null ? getMedia().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints null for the media when none was given.
      return "ActionFilmFragmentToVideoActivity(actionId=" + getActionId() + "){"
          + "media=" + getMedia()
          + "}";
    }
  }
}
