/*
 * Defines the navigation actions leaving the explore screen: one to search that carries no
 * arguments, and argument-carrying actions to a film screen, a series screen and a home-details
 * screen. Each factory builds an action whose private map records the arguments set so far.
 * getArguments turns that map into a Bundle for the navigation library, writing "default" for
 * slugContainerName when it was never set. Required string arguments are null-checked in both
 * constructors and setters, so a null fails with IllegalArgumentException when the action is built
 * or changed rather than when it is followed.
 */
package com.velreren.android.flixify.screens.main.explore.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velreren.android.flixify.R;

import java.util.HashMap;

/**
 * Actions out of the explore screen, whose destination id is exploreFragment.
 */
public class ExploreMainFragmentDirections {
  /**
   * Private constructor: the class only groups static factory methods.
   */
  private ExploreMainFragmentDirections() {
  }

  /**
   * Returns an ActionOnlyNavDirections, which carries just the action id and an empty argument
   * Bundle.
   */
  @NonNull
  public static NavDirections actionExploreFragmentToNavSearch() {
    return new ActionOnlyNavDirections(R.id.action_exploreFragment_to_navSearch);
  }

  /**
   * The only way to obtain this action, as its constructor is private; a null movieId throws
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionExploreFragmentToFilmFragment actionExploreFragmentToFilmFragment(
      @NonNull String movieId) {
    return new ActionExploreFragmentToFilmFragment(movieId);
  }

  /**
   * movieId is not null-checked for the series action, so a null id travels into the Bundle as a
   * null string.
   */
  @NonNull
  public static ActionExploreFragmentToSeriesFragment actionExploreFragmentToSeriesFragment(
      String movieId, boolean isEpisode) {
    return new ActionExploreFragmentToSeriesFragment(movieId, isEpisode);
  }

  /**
   * slug and name are mandatory and checked in that order; slugContainerName starts unset and
   * takes its fallback later.
   */
  @NonNull
  public static ActionExploreFragmentToHomeDetailsFragment actionExploreFragmentToHomeDetailsFragment(
      @NonNull String slug, @NonNull String name) {
    return new ActionExploreFragmentToHomeDetailsFragment(slug, name);
  }

  public static class ActionExploreFragmentToFilmFragment implements NavDirections {
    /**
     * Holds only movieId; after construction it is always non-null because the setter applies the
     * same check as the constructor.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionExploreFragmentToFilmFragment(@NonNull String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movieId", movieId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionExploreFragmentToFilmFragment setMovieId(@NonNull String movieId) {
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
      // Always true for a factory-built action, so the Bundle always contains the movie id under
      // the key movieId.
      if (arguments.containsKey("movieId")) {
        String movieId = (String) arguments.get("movieId");
        __result.putString("movieId", movieId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_exploreFragment_to_filmFragment;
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
      ActionExploreFragmentToFilmFragment that = (ActionExploreFragmentToFilmFragment) object;
      if (arguments.containsKey("movieId") != that.arguments.containsKey("movieId")) {
        return false;
      }
      // With movieId never null on either side, this reduces to String.equals on the two ids.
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
      // Worked example for movieId "a" (hash 97): 31*1+97 = 128, and the next line gives 31*128 +
      // actionId = 3968 + actionId.
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionExploreFragmentToFilmFragment(actionId=" + getActionId() + "){"
          + "movieId=" + getMovieId()
          + "}";
    }
  }

  /**
   * movieId and isEpisode are set on construction. isIdSlug is sent only after setIsIdSlug has
   * been called; until then getIsIdSlug returns false, the destination's default.
   */
  public static class ActionExploreFragmentToSeriesFragment implements NavDirections {
    /**
     * Unlike the film action, this map can hold a null movieId, and the isIdSlug key stays absent
     * until setIsIdSlug is called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionExploreFragmentToSeriesFragment(String movieId, boolean isEpisode) {
      // Both required keys are put here, so containsKey is true for them from the start and only
      // isIdSlug can be missing.
      this.arguments.put("movieId", movieId);
      this.arguments.put("isEpisode", isEpisode);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionExploreFragmentToSeriesFragment setMovieId(String movieId) {
      this.arguments.put("movieId", movieId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionExploreFragmentToSeriesFragment setIsEpisode(boolean isEpisode) {
      this.arguments.put("isEpisode", isEpisode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionExploreFragmentToSeriesFragment setIsIdSlug(boolean isIdSlug) {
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
        // isEpisode is always a Boolean put by the constructor or setter, so this unboxing cast
        // never meets null.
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
      return R.id.action_exploreFragment_to_seriesFragment;
    }

    @SuppressWarnings("unchecked")
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEpisode() {
      // No presence check: the constructor always stores isEpisode, so the cast always finds a
      // value.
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
      ActionExploreFragmentToSeriesFragment that = (ActionExploreFragmentToSeriesFragment) object;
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
      // Key presence is compared before value, so an action left without isIdSlug differs from one
      // set to false, even though both getters return false and both hash alike.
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
      // Worked example with movieId null, isEpisode false and isIdSlug true: 31*1+0 = 31, 31*31+0
      // = 961, 31*961+1 = 29792, then 31*29792 + actionId = 923552 + actionId.
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + (getIsEpisode() ? 1 : 0);
      result = 31 * result + (getIsIdSlug() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionExploreFragmentToSeriesFragment(actionId=" + getActionId() + "){"
          + "movieId=" + getMovieId()
          + ", isEpisode=" + getIsEpisode()
          + ", isIdSlug=" + getIsIdSlug()
          + "}";
    }
  }

  /**
   * Two required strings, slug and name, and one optional string, slugContainerName, whose
   * fallback is the literal "default" both in the Bundle and in its getter.
   */
  public static class ActionExploreFragmentToHomeDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionExploreFragmentToHomeDetailsFragment(@NonNull String slug, @NonNull String name) {
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      // slug is stored before name is checked, but a null name still makes the constructor throw,
      // so no half-filled action is returned.
      this.arguments.put("slug", slug);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionExploreFragmentToHomeDetailsFragment setSlug(@NonNull String slug) {
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slug", slug);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionExploreFragmentToHomeDetailsFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    /**
     * This optional value also rejects null, so the map never holds a null slugContainerName and
     * its getter never returns null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionExploreFragmentToHomeDetailsFragment setSlugContainerName(@NonNull String slugContainerName) {
      if (slugContainerName == null) {
        throw new IllegalArgumentException("Argument \"slugContainerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slugContainerName", slugContainerName);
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
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      if (arguments.containsKey("slugContainerName")) {
        String slugContainerName = (String) arguments.get("slugContainerName");
        __result.putString("slugContainerName", slugContainerName);
      } else {
        // When unset, the fallback is written explicitly, so the destination always gets three
        // string entries; isIdSlug on the series action, by contrast, is left out of the Bundle
        // when unset.
        __result.putString("slugContainerName", "default");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_exploreFragment_to_homeDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSlug() {
      return (String) arguments.get("slug");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSlugContainerName() {
      // Matches the fallback that getArguments writes, so a caller sees the same value the
      // destination will receive.
      if (!arguments.containsKey("slugContainerName")) {
        return "default";
      }
      return (String) arguments.get("slugContainerName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionExploreFragmentToHomeDetailsFragment that = (ActionExploreFragmentToHomeDetailsFragment) object;
      if (arguments.containsKey("slug") != that.arguments.containsKey("slug")) {
        return false;
      }
      if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) {
        return false;
      }
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      // An action whose slugContainerName was set to "default" differs here from one left unset,
      // though both getters return "default" and both hash alike.
      if (arguments.containsKey("slugContainerName") != that.arguments.containsKey("slugContainerName")) {
        return false;
      }
      if (getSlugContainerName() != null ? !getSlugContainerName().equals(that.getSlugContainerName()) : that.getSlugContainerName() != null) {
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
      result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      // getSlugContainerName never returns null, so this term is always the hash of either the set
      // value or "default".
      result = 31 * result + (getSlugContainerName() != null ? getSlugContainerName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists slugContainerName through its getter, so an unset value shows as "default" rather
      // than being omitted.
      return "ActionExploreFragmentToHomeDetailsFragment(actionId=" + getActionId() + "){"
          + "slug=" + getSlug()
          + ", name=" + getName()
          + ", slugContainerName=" + getSlugContainerName()
          + "}";
    }
  }
}
