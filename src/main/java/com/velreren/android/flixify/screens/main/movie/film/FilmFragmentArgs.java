/*
 * Carries the film screen's movie id between a Bundle and a typed accessor. fromBundle checks that
 * the "movieId" key is present and non-null, throwing IllegalArgumentException otherwise, and
 * toBundle writes it back under the same key. The Builder either starts from a movie id or copies
 * an existing instance's map, and build hands that map to a new instance.
 */
package com.velreren.android.flixify.screens.main.movie.film;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the film screen's single required, non-null "movieId".
 */
public class FilmFragmentArgs implements NavArgs {
  /**
   * Keyed by the bundle key; every path that creates an instance puts "movieId" in it, which
   * getMovieId's non-null contract relies on.
   */
  private final HashMap arguments = new HashMap();

  private FilmFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FilmFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder.setMovieId calls leave an already built instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilmFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilmFragmentArgs __result = new FilmFragmentArgs();
    // Set before any read so that values in the bundle unparcel with this app's class loader.
    bundle.setClassLoader(FilmFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both fail, with different messages.
    if (bundle.containsKey("movieId")) {
      String movieId;
      movieId = bundle.getString("movieId");
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("movieId", movieId);
    } else {
      throw new IllegalArgumentException("Required argument \"movieId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMovieId() {
    return (String) arguments.get("movieId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only when it is in the map, which for any constructed instance it is.
    if (arguments.containsKey("movieId")) {
      String movieId = (String) arguments.get("movieId");
      __result.putString("movieId", movieId);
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
    FilmFragmentArgs that = (FilmFragmentArgs) object;
    // Key presence is compared first, then the values, with two null ids counting as equal.
    if (arguments.containsKey("movieId") != that.arguments.containsKey("movieId")) {
      return false;
    }
    if (getMovieId() != null ? !getMovieId().equals(that.getMovieId()) : that.getMovieId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For movieId "a", whose String hash is 97, the result is 31 * 1 + 97 = 128.
    result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilmFragmentArgs{"
        + "movieId=" + getMovieId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FilmFragmentArgs original) {
      // Copies the original's map, so edits through this Builder do not reach the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movieId", movieId);
    }

    @NonNull
    public FilmFragmentArgs build() {
      FilmFragmentArgs result = new FilmFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setMovieId(@NonNull String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movieId", movieId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }
  }
}
