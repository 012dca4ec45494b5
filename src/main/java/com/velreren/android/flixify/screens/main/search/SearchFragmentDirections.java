/*
 * Builds the five navigation requests the search screen can issue: a search-details screen for a
 * query string, a film or series screen by movie id, a person screen by slug, and a video activity
 * carrying a MediaSourceWrapper. Each static factory returns a NavDirections object that keeps its
 * arguments in a private HashMap, and its setters overwrite entries and return the same object for
 * chaining. getArguments turns the stored entries into a Bundle keyed by argument name, while
 * getActionId identifies the navigation action. The film, series and video requests follow the
 * same rules as the watch-history ones and differ from them only in action id.
 */
package com.velreren.android.flixify.screens.main.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor stops instances of this holder from being
 * made.
 */
public class SearchFragmentDirections {
  private SearchFragmentDirections() {
  }

  @NonNull
  public static ActionSearchFragmentToSearchDetailsFragment actionSearchFragmentToSearchDetailsFragment(
      @NonNull String searchRequest) {
    // A null searchRequest throws IllegalArgumentException right here in the constructor.
    return new ActionSearchFragmentToSearchDetailsFragment(searchRequest);
  }

  @NonNull
  public static ActionSearchFragmentToFilmFragment actionSearchFragmentToFilmFragment(
      @NonNull String movieId) {
    // A null movieId is rejected immediately with IllegalArgumentException.
    return new ActionSearchFragmentToFilmFragment(movieId);
  }

  @NonNull
  public static ActionSearchFragmentToSeriesFragment actionSearchFragmentToSeriesFragment(
      String movieId, boolean isEpisode) {
    // Neither argument is checked, so a null movieId is stored and later written to the Bundle as
    // a null string.
    return new ActionSearchFragmentToSeriesFragment(movieId, isEpisode);
  }

  @NonNull
  public static ActionSearchFragmentToPersonFragment actionSearchFragmentToPersonFragment(
      @NonNull String slug) {
    // A null slug is rejected immediately with IllegalArgumentException.
    return new ActionSearchFragmentToPersonFragment(slug);
  }

  @NonNull
  public static ActionSearchFragmentToVideoActivity actionSearchFragmentToVideoActivity(
      MediaSourceWrapper media) {
    // media is not checked here; whether it fits in a Bundle is only tested when getArguments
    // runs.
    return new ActionSearchFragmentToVideoActivity(media);
  }

  /**
   * The key "searchRequest" is the one SearchDetailsFragmentArgs reads.
   */
  public static class ActionSearchFragmentToSearchDetailsFragment implements NavDirections {
    /**
     * Raw map from argument name to value; each read casts, hence the unchecked suppressions, and
     * each key becomes the Bundle key unchanged.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSearchFragmentToSearchDetailsFragment(@NonNull String searchRequest) {
      // Both this constructor and setSearchRequest apply the same null check, so the stored value
      // is never null.
      if (searchRequest == null) {
        throw new IllegalArgumentException("Argument \"searchRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchRequest", searchRequest);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSearchFragmentToSearchDetailsFragment setSearchRequest(@NonNull String searchRequest) {
      if (searchRequest == null) {
        throw new IllegalArgumentException("Argument \"searchRequest\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the query passed to the factory; returning this allows chaining.
      this.arguments.put("searchRequest", searchRequest);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for this class, because the constructor already stored the key.
      if (arguments.containsKey("searchRequest")) {
        String searchRequest = (String) arguments.get("searchRequest");
        __result.putString("searchRequest", searchRequest);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_searchDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchRequest() {
      // Never null, since both writers reject null.
      return (String) arguments.get("searchRequest");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFragmentToSearchDetailsFragment that = (ActionSearchFragmentToSearchDetailsFragment) object;
      // Key presence is checked first; both sides always hold searchRequest here, so only the
      // value comparison can fail.
      if (arguments.containsKey("searchRequest") != that.arguments.containsKey("searchRequest")) {
        return false;
      }
      if (getSearchRequest() != null ? !getSearchRequest().equals(that.getSearchRequest()) : that.getSearchRequest() != null) {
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
      // Uses multiplier 31 in int arithmetic, which wraps on overflow; for the query "a", whose
      // String hash is 97, the steps are 31 + 97 = 128 and then 128 * 31 + actionId = 3968 +
      // actionId.
      result = 31 * result + (getSearchRequest() != null ? getSearchRequest().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToSearchDetailsFragment(actionId=" + getActionId() + "){"
          + "searchRequest=" + getSearchRequest()
          + "}";
    }
  }

  /**
   * Same rules as the watch-history film request: a non-null movieId is required and always sent.
   */
  public static class ActionSearchFragmentToFilmFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSearchFragmentToFilmFragment(@NonNull String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      // The key is present from construction on, so the Bundle always has movieId.
      this.arguments.put("movieId", movieId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSearchFragmentToFilmFragment setMovieId(@NonNull String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the existing id only after it passes the null check, so a failed call leaves
      // the old value in place.
      this.arguments.put("movieId", movieId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here, since the constructor stores movieId.
      if (arguments.containsKey("movieId")) {
        String movieId = (String) arguments.get("movieId");
        __result.putString("movieId", movieId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_filmFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMovieId() {
      // Never null, because both writers reject null.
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
      ActionSearchFragmentToFilmFragment that = (ActionSearchFragmentToFilmFragment) object;
      if (arguments.containsKey("movieId") != that.arguments.containsKey("movieId")) {
        return false;
      }
      // String equality on movieId; the action ids are compared only after the ids match.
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
      // With movieId "a" (hash 97) the result is 128 * 31 + actionId = 3968 + actionId, the same
      // formula as the search-details request but with a different action id.
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToFilmFragment(actionId=" + getActionId() + "){"
          + "movieId=" + getMovieId()
          + "}";
    }
  }

  /**
   * movieId and isEpisode are set on construction. isIdSlug is sent only after setIsIdSlug has
   * been called; until then getIsIdSlug returns false, the destination's default.
   */
  public static class ActionSearchFragmentToSeriesFragment implements NavDirections {
    /**
     * Holds movieId and isEpisode from construction on; isIdSlug joins the map only through its
     * setter.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSearchFragmentToSeriesFragment(String movieId, boolean isEpisode) {
      // Stored even when null, so the key counts as present and a null string is written to the
      // Bundle.
      this.arguments.put("movieId", movieId);
      // Autoboxed to Boolean; because it is always present, getIsEpisode never unboxes a missing
      // value.
      this.arguments.put("isEpisode", isEpisode);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSearchFragmentToSeriesFragment setMovieId(String movieId) {
      this.arguments.put("movieId", movieId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSearchFragmentToSeriesFragment setIsEpisode(boolean isEpisode) {
      this.arguments.put("isEpisode", isEpisode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSearchFragmentToSeriesFragment setIsIdSlug(boolean isIdSlug) {
      // Once set, the key cannot be removed, so setIsIdSlug(false) still makes the Bundle carry an
      // explicit false.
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
      return R.id.action_searchFragment_to_seriesFragment;
    }

    @SuppressWarnings("unchecked")
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEpisode() {
      // Unboxes the Boolean the constructor always stores, so it does not throw for a missing key.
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
      ActionSearchFragmentToSeriesFragment that = (ActionSearchFragmentToSeriesFragment) object;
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
      // An action given setIsIdSlug(false) and one never given it differ here, although
      // getIsIdSlug returns false for both and their hash codes match.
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
      // Booleans add 1 or 0; with a null movieId, isEpisode false and isIdSlug true the running
      // value goes 31, then 961, then 29792, and ends at 29792 * 31 + actionId.
      result = 31 * result + (getIsEpisode() ? 1 : 0);
      result = 31 * result + (getIsIdSlug() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToSeriesFragment(actionId=" + getActionId() + "){"
          + "movieId=" + getMovieId()
          + ", isEpisode=" + getIsEpisode()
          + ", isIdSlug=" + getIsIdSlug()
          + "}";
    }
  }

  /**
   * The slug argument follows the same non-null rules as movieId in the film request.
   */
  public static class ActionSearchFragmentToPersonFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSearchFragmentToPersonFragment(@NonNull String slug) {
      // Null is rejected before anything is stored, so the map never holds a null slug.
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slug", slug);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSearchFragmentToPersonFragment setSlug(@NonNull String slug) {
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      // Replaces the slug given to the factory after the same null check.
      this.arguments.put("slug", slug);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, because the constructor stores the slug.
      if (arguments.containsKey("slug")) {
        String slug = (String) arguments.get("slug");
        __result.putString("slug", slug);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_personFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSlug() {
      // Never null, since both writers reject null.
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
      ActionSearchFragmentToPersonFragment that = (ActionSearchFragmentToPersonFragment) object;
      if (arguments.containsKey("slug") != that.arguments.containsKey("slug")) {
        return false;
      }
      // Compares slugs with String.equals, so the comparison is case-sensitive.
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
      // For the slug "ab", whose String hash is 97 * 31 + 98 = 3105, the steps are 31 + 3105 =
      // 3136 and then 3136 * 31 + actionId = 97216 + actionId.
      result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToPersonFragment(actionId=" + getActionId() + "){"
          + "slug=" + getSlug()
          + "}";
    }
  }

  /**
   * media is stored as given and may be null.
   */
  public static class ActionSearchFragmentToVideoActivity implements NavDirections {
    /**
     * Keeps a single "media" entry, present from construction on even when it holds null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSearchFragmentToVideoActivity(MediaSourceWrapper media) {
      // Stored without a check, so null is kept and later sent as a null Parcelable.
      this.arguments.put("media", media);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSearchFragmentToVideoActivity setMedia(MediaSourceWrapper media) {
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
        // The test uses the declared MediaSourceWrapper class rather than the object, and a null
        // media always takes the putParcelable branch.
        if (Parcelable.class.isAssignableFrom(MediaSourceWrapper.class) || media == null) {
          __result.putParcelable("media", Parcelable.class.cast(media));
        } else if (Serializable.class.isAssignableFrom(MediaSourceWrapper.class)) {
          // Used only for a non-null media whose class is Serializable but not Parcelable.
          __result.putSerializable("media", Serializable.class.cast(media));
        } else {
          // Thrown from getArguments at navigation time when the class is neither Parcelable nor
          // Serializable; building the request and calling setMedia do not throw.
          throw new UnsupportedOperationException(MediaSourceWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_videoActivity;
    }

    @SuppressWarnings("unchecked")
    public MediaSourceWrapper getMedia() {
      // May return null, because the constructor and setter accept null.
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
      ActionSearchFragmentToVideoActivity that = (ActionSearchFragmentToVideoActivity) object;
      if (arguments.containsKey("media") != that.arguments.containsKey("media")) {
        return false;
      }
      // Relies on MediaSourceWrapper's own equals, with two null values counted as equal.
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
      // A null media contributes 0, giving 31 * 31 + actionId = 961 + actionId.
      result = 31 * result + (getMedia() != null ? getMedia().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToVideoActivity(actionId=" + getActionId() + "){"
          + "media=" + getMedia()
          + "}";
    }
  }
}
