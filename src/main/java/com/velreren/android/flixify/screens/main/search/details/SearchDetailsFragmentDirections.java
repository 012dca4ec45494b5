/*
 * Supplies static factory methods for the three navigation actions that leave the search details
 * screen, toward a series, a film and a person screen. Each factory returns a NavDirections object
 * that keeps its arguments in a private name-keyed map. getArguments turns the map into a Bundle,
 * and getActionId gives the navigation resource id; the two together describe one navigation step.
 * Setters return the same object so that changes can be chained before the directions are used.
 * equals and hashCode take into account both the arguments and the action id.
 */
package com.velreren.android.flixify.screens.main.search.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.velreren.android.flixify.R;

import java.util.HashMap;

public class SearchDetailsFragmentDirections {
  /**
   * Has a private constructor and only static factories, so the class is never instantiated.
   */
  private SearchDetailsFragmentDirections() {
  }

  /**
   * Puts both movieId and isEpisode into the map. isIdSlug is left out until setIsIdSlug is called
   * on the result.
   */
  @NonNull
  public static ActionSearchDetailsFragmentToSeriesFragment actionSearchDetailsFragmentToSeriesFragment(
      String movieId, boolean isEpisode) {
    return new ActionSearchDetailsFragmentToSeriesFragment(movieId, isEpisode);
  }

  @NonNull
  public static ActionSearchDetailsFragmentToFilmFragment actionSearchDetailsFragmentToFilmFragment(
      @NonNull String movieId) {
    return new ActionSearchDetailsFragmentToFilmFragment(movieId);
  }

  @NonNull
  public static ActionSearchDetailsFragmentToPersonFragment actionSearchDetailsFragmentToPersonFragment(
      @NonNull String slug) {
    return new ActionSearchDetailsFragmentToPersonFragment(slug);
  }

  public static class ActionSearchDetailsFragmentToSeriesFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The boolean arguments are stored boxed as Boolean.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchDetailsFragmentToSeriesFragment(String movieId,
        boolean isEpisode) {
      this.arguments.put("movieId", movieId);
      this.arguments.put("isEpisode", isEpisode);
    }

    @NonNull
    public ActionSearchDetailsFragmentToSeriesFragment setMovieId(String movieId) {
      this.arguments.put("movieId", movieId);
      return this;
    }

    @NonNull
    public ActionSearchDetailsFragmentToSeriesFragment setIsEpisode(boolean isEpisode) {
      this.arguments.put("isEpisode", isEpisode);
      return this;
    }

    /**
     * Optional argument. Until this is called, the key is absent from the map and from the Bundle,
     * and getIsIdSlug reports false.
     */
    @NonNull
    public ActionSearchDetailsFragmentToSeriesFragment setIsIdSlug(boolean isIdSlug) {
      this.arguments.put("isIdSlug", isIdSlug);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes only keys that are present, so an isIdSlug that was never set does not appear in
      // the Bundle at all.
      Bundle __result = new Bundle();
      if (arguments.containsKey("movieId")) {
        String movieId = (String) arguments.get("movieId");
        __result.putString("movieId", movieId);
      }
      if (arguments.containsKey("isEpisode")) {
        // Unboxes the stored Boolean back to a primitive for putBoolean.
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
      return (boolean) arguments.get("isEpisode");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsIdSlug() {
      // Falls back to false when the key was never set.
      if (!arguments.containsKey("isIdSlug")) {
        return false;
      }
      return (boolean) arguments.get("isIdSlug");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSearchDetailsFragmentToSeriesFragment that = (ActionSearchDetailsFragmentToSeriesFragment) object;
      // Presence and value are checked separately for each key. For example, an action with
      // setIsIdSlug(false) differs from one where it was never set, even though getIsIdSlug
      // returns false for both.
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
      if (arguments.containsKey("isIdSlug") != that.arguments.containsKey("isIdSlug")) {
        return false;
      }
      if (getIsIdSlug() != that.getIsIdSlug()) {
        return false;
      }
      // Both objects are of the same class at this point, so their action ids come from the same
      // constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes only the values, not key presence, so the set-false and unset cases above hash the
      // same. That is allowed, because unequal objects may share a hash.
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + (getIsEpisode() ? 1 : 0);
      result = 31 * result + (getIsIdSlug() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset isIdSlug prints as false here, so toString alone cannot tell it apart from an
      // explicit false.
      return "ActionSearchDetailsFragmentToSeriesFragment(actionId=" + getActionId() + "){"
          + "movieId=" + getMovieId()
          + ", isEpisode=" + getIsEpisode()
          + ", isIdSlug=" + getIsIdSlug()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action toward the series screen.
      return R.id.action_searchDetailsFragment_to_seriesFragment;
    }
  }

  public static class ActionSearchDetailsFragmentToFilmFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchDetailsFragmentToFilmFragment(@NonNull String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movieId", movieId);
    }

    @NonNull
    public ActionSearchDetailsFragmentToFilmFragment setMovieId(@NonNull String movieId) {
      // Applies the same null check as the constructor, keeping the invariant through later
      // changes.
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
      // Always true, because the constructor stores movieId.
      if (arguments.containsKey("movieId")) {
        String movieId = (String) arguments.get("movieId");
        __result.putString("movieId", movieId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSearchDetailsFragmentToFilmFragment that = (ActionSearchDetailsFragmentToFilmFragment) object;
      // Because the key is always present, this comparison in practice reduces to comparing the
      // movieId strings and then the action ids.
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
      // Gives 31*(31 + movieId hash) + action id, combining the one argument with the action.
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchDetailsFragmentToFilmFragment(actionId=" + getActionId() + "){"
          + "movieId=" + getMovieId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action toward the film screen.
      return R.id.action_searchDetailsFragment_to_filmFragment;
    }
  }

  public static class ActionSearchDetailsFragmentToPersonFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null, so every instance holds a non-null slug from creation on.
     */
    private ActionSearchDetailsFragmentToPersonFragment(@NonNull String slug) {
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slug", slug);
    }

    @NonNull
    public ActionSearchDetailsFragmentToPersonFragment setSlug(@NonNull String slug) {
      // Same null check as the constructor, so setSlug cannot clear the argument.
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
      // Always true, because the constructor stores slug, so the Bundle always carries it as a
      // string.
      if (arguments.containsKey("slug")) {
        String slug = (String) arguments.get("slug");
        __result.putString("slug", slug);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSlug() {
      return (String) arguments.get("slug");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSearchDetailsFragmentToPersonFragment that = (ActionSearchDetailsFragmentToPersonFragment) object;
      // Compares presence, then slug, then action id, in the same pattern as the other two
      // actions.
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
      // Combines the slug hash with the action id, in the same form as the film action.
      result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchDetailsFragmentToPersonFragment(actionId=" + getActionId() + "){"
          + "slug=" + getSlug()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action toward the person screen.
      return R.id.action_searchDetailsFragment_to_personFragment;
    }
  }
}
