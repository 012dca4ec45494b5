/*
 * Holds the arguments of the series screen: a movie id string, a required isEpisode flag and an
 * optional isIdSlug flag, kept in one HashMap under their Bundle key names. fromBundle throws
 * IllegalArgumentException when movieId or isEpisode is absent, and copies isIdSlug only when it
 * is present. toBundle writes back only the keys that exist, so an absent isIdSlug stays absent
 * across a round trip. getIsIdSlug treats a missing flag as false. movieId is stored as read, with
 * no null check.
 */
package com.velreren.android.flixify.screens.main.movie.series;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SeriesFragmentArgs implements NavArgs {
  /**
   * Booleans are stored boxed, so the getters unbox them and toBundle casts them back.
   */
  private final HashMap arguments = new HashMap();

  private SeriesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SeriesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SeriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SeriesFragmentArgs __result = new SeriesFragmentArgs();
    // Lets the Bundle unparcel app classes with the app's class loader before the reads below.
    bundle.setClassLoader(SeriesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("movieId")) {
      String movieId;
      movieId = bundle.getString("movieId");
      // The value is stored without a null check, so a key that maps to null yields a null movie
      // id.
      __result.arguments.put("movieId", movieId);
    } else {
      throw new IllegalArgumentException("Required argument \"movieId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isEpisode")) {
      boolean isEpisode;
      isEpisode = bundle.getBoolean("isEpisode");
      __result.arguments.put("isEpisode", isEpisode);
    } else {
      throw new IllegalArgumentException("Required argument \"isEpisode\" is missing and does not have an android:defaultValue");
    }
    // Optional key with no else branch: when it is absent, the map simply lacks it.
    if (bundle.containsKey("isIdSlug")) {
      boolean isIdSlug;
      isIdSlug = bundle.getBoolean("isIdSlug");
      __result.arguments.put("isIdSlug", isIdSlug);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getMovieId() {
    return (String) arguments.get("movieId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsEpisode() {
    // Unboxing needs the key to be present; fromBundle and the two-argument Builder both put it.
    return (boolean) arguments.get("isEpisode");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsIdSlug() {
    // Boolean.TRUE.equals returns false for a missing key, where an unboxing cast would throw on
    // null.
    return Boolean.TRUE.equals(arguments.get("isIdSlug"));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
      // Only reached when the key exists, and every value stored under it comes from a boolean, so
      // the unboxing holds.
      boolean isIdSlug = (boolean) arguments.get("isIdSlug");
      __result.putBoolean("isIdSlug", isIdSlug);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SeriesFragmentArgs that = (SeriesFragmentArgs) object;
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
    // Because presence is compared on its own, an instance with isIdSlug set to false differs from
    // one where it is absent, even though both getters return false.
    if (arguments.containsKey("isIdSlug") != that.arguments.containsKey("isIdSlug")) {
      return false;
    }
    if (getIsIdSlug() != that.getIsIdSlug()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
    // Flags add 1 or 0. With movieId null, isEpisode true and isIdSlug false: 31*1+0 = 31, then
    // 31*31+1 = 962, then 962*31+0 = 29822.
    result = 31 * result + (getIsEpisode() ? 1 : 0);
    // Presence is not hashed, so an explicit false and an absent flag hash the same; equal objects
    // still get equal hashes.
    result = 31 * result + (getIsIdSlug() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SeriesFragmentArgs{"
        + "movieId=" + getMovieId()
        + ", isEpisode=" + getIsEpisode()
        + ", isIdSlug=" + getIsIdSlug()
        + "}";
  }

  /**
   * Collects values for a new SeriesFragmentArgs; build copies the map, so the Builder can be
   * reused.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SeriesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String movieId, boolean isEpisode) {
      // movieId is stored unchecked, and isEpisode is autoboxed, so every instance built from this
      // constructor has both required keys.
      this.arguments.put("movieId", movieId);
      this.arguments.put("isEpisode", isEpisode);
    }

    @NonNull
    public SeriesFragmentArgs build() {
      SeriesFragmentArgs result = new SeriesFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setMovieId(@NonNull String movieId) {
      this.arguments.put("movieId", movieId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsEpisode(boolean isEpisode) {
      this.arguments.put("isEpisode", isEpisode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsIdSlug(boolean isIdSlug) {
      this.arguments.put("isIdSlug", isIdSlug);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEpisode() {
      return (boolean) arguments.get("isEpisode");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsIdSlug() {
      // Same missing-means-false reading as the outer getIsIdSlug.
      return Boolean.TRUE.equals(arguments.get("isIdSlug"));
    }
  }
}
