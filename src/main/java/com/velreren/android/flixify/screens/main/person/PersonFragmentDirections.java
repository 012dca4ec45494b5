/*
 * Creates the NavDirections for the two actions out of the person screen, one to a film
 * destination and one to a series destination. Each action object keeps its arguments in a private
 * map that its setters update. getArguments copies that map into a fresh Bundle on every call, and
 * getActionId supplies the matching resource id. The film action insists on a non-null movieId.
 * The series action takes movieId and isEpisode unchecked and adds isIdSlug only when asked.
 */
package com.velreren.android.flixify.screens.main.person;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.velreren.android.flixify.R;

import java.util.HashMap;

/**
 * Only static factories; the private constructor prevents instances.
 */
public class PersonFragmentDirections {
  private PersonFragmentDirections() {
  }

  @NonNull
  public static ActionPersonFragmentToFilmFragment actionPersonFragmentToFilmFragment(
      @NonNull String movieId) {
    return new ActionPersonFragmentToFilmFragment(movieId);
  }

  /**
   * movieId is not null-checked here, unlike the film action, so a null id is stored and later
   * written to the bundle as a null string.
   */
  @NonNull
  public static ActionPersonFragmentToSeriesFragment actionPersonFragmentToSeriesFragment(
      String movieId, boolean isEpisode) {
    return new ActionPersonFragmentToSeriesFragment(movieId, isEpisode);
  }

  public static class ActionPersonFragmentToFilmFragment implements NavDirections {
    /**
     * Holds "movieId" only; the constructor and setMovieId both reject null, so getMovieId returns
     * a non-null String.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPersonFragmentToFilmFragment(@NonNull String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movieId", movieId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPersonFragmentToFilmFragment setMovieId(@NonNull String movieId) {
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
      // movieId is always present, so the bundle always carries it. A new Bundle is built per
      // call, so changing it leaves this object untouched.
      Bundle __result = new Bundle();
      if (arguments.containsKey("movieId")) {
        String movieId = (String) arguments.get("movieId");
        __result.putString("movieId", movieId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_personFragment_to_filmFragment;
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
      ActionPersonFragmentToFilmFragment that = (ActionPersonFragmentToFilmFragment) object;
      // The presence check always passes here because the constructor stores the key; equality
      // then rests on movieId and the action id.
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
      // For movieId "7": 31 * 1 + 55 = 86, then 86 * 31 = 2666 plus the action id.
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPersonFragmentToFilmFragment(actionId=" + getActionId() + "){"
          + "movieId=" + getMovieId()
          + "}";
    }
  }

  /**
   * movieId and isEpisode are set on construction. isIdSlug is sent only after setIsIdSlug has
   * been called; until then getIsIdSlug returns false, the destination's default.
   */
  public static class ActionPersonFragmentToSeriesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPersonFragmentToSeriesFragment(String movieId, boolean isEpisode) {
      // isEpisode is boxed to a Boolean in the map; getArguments, getIsEpisode and equals unbox it
      // again.
      this.arguments.put("movieId", movieId);
      this.arguments.put("isEpisode", isEpisode);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPersonFragmentToSeriesFragment setMovieId(String movieId) {
      this.arguments.put("movieId", movieId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPersonFragmentToSeriesFragment setIsEpisode(boolean isEpisode) {
      this.arguments.put("isEpisode", isEpisode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPersonFragmentToSeriesFragment setIsIdSlug(boolean isIdSlug) {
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
        // The cast unboxes the Boolean stored by the constructor or setIsEpisode; no other value
        // reaches this key.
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
      return R.id.action_personFragment_to_seriesFragment;
    }

    @SuppressWarnings("unchecked")
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEpisode() {
      // No presence check is needed because the constructor always stores isEpisode.
      return (boolean) arguments.get("isEpisode");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsIdSlug() {
      // Falls back to false while the key is absent, since unboxing a missing entry would throw
      // NullPointerException.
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
      ActionPersonFragmentToSeriesFragment that = (ActionPersonFragmentToSeriesFragment) object;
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
      // An action with isIdSlug explicitly set to false is not equal to one where it was never
      // set, although both report false.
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
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + (getIsEpisode() ? 1 : 0);
      // Booleans count as 1 or 0. With movieId null, isEpisode true and isIdSlug unset, the steps
      // give 31, then 962, then 29822, and finally 29822 * 31 plus the action id.
      result = 31 * result + (getIsIdSlug() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPersonFragmentToSeriesFragment(actionId=" + getActionId() + "){"
          + "movieId=" + getMovieId()
          + ", isEpisode=" + getIsEpisode()
          + ", isIdSlug=" + getIsIdSlug()
          + "}";
    }
  }
}
