/*
 * Holds the two string arguments of the report screen, a film name and a movie id, in one HashMap
 * under the Bundle keys "filmName" and "movie_id". fromBundle reads and checks them from an
 * incoming Bundle, and toBundle writes them back under the same keys. Builder starts from two
 * strings or from a copy of an existing instance, and build hands its map to the private
 * constructor. Every path that stores a value throws IllegalArgumentException on null, so each
 * parsed or built instance holds both keys with non-null strings.
 */
package com.velreren.android.flixify.screens.main.movie.report;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReportFragmentArgs implements NavArgs {
  /**
   * Keys are the Bundle keys, so the movie id lives under "movie_id" even though its getter is
   * getMovieId.
   */
  private final HashMap arguments = new HashMap();

  private ReportFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the Builder's map, so later Builder changes never reach
   * this instance.
   */
  @SuppressWarnings("unchecked")
  private ReportFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReportFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReportFragmentArgs __result = new ReportFragmentArgs();
    // Setting the class loader before any read lets the Bundle unparcel values whose classes come
    // from the app's own loader.
    bundle.setClassLoader(ReportFragmentArgs.class.getClassLoader());
    // Both keys are required and are checked in order, filmName first, so a bundle lacking both
    // reports only the missing filmName.
    if (bundle.containsKey("filmName")) {
      String filmName;
      filmName = bundle.getString("filmName");
      if (filmName == null) {
        throw new IllegalArgumentException("Argument \"filmName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filmName", filmName);
    } else {
      throw new IllegalArgumentException("Required argument \"filmName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("movie_id")) {
      String movieId;
      movieId = bundle.getString("movie_id");
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movie_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("movie_id", movieId);
    } else {
      throw new IllegalArgumentException("Required argument \"movie_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFilmName() {
    // Only String values are ever put under this key, so the cast cannot fail.
    return (String) arguments.get("filmName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMovieId() {
    return (String) arguments.get("movie_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard skips unset keys instead of writing nulls; since every instance holds both keys,
    // the result always has two entries.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ReportFragmentArgs that = (ReportFragmentArgs) object;
    // Key presence is compared before the values, and the values use null-tolerant equals, so
    // instances match only when the same keys hold equal strings.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes are combined with a 31 multiplier; a filmName hash of 5 and a movieId hash of 7 give
    // (31*1+5)*31+7 = 1123.
    result = 31 * result + (getFilmName() != null ? getFilmName().hashCode() : 0);
    result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReportFragmentArgs{"
        + "filmName=" + getFilmName()
        + ", movieId=" + getMovieId()
        + "}";
  }

  /**
   * Mutable staging area for a new ReportFragmentArgs, with the same null checks as fromBundle.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ReportFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String filmName, @NonNull String movieId) {
      if (filmName == null) {
        throw new IllegalArgumentException("Argument \"filmName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filmName", filmName);
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movie_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movie_id", movieId);
    }

    @NonNull
    public ReportFragmentArgs build() {
      // The constructor copies the map, so this Builder can keep being changed and built again
      // without altering earlier results.
      ReportFragmentArgs result = new ReportFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setFilmName(@NonNull String filmName) {
      if (filmName == null) {
        throw new IllegalArgumentException("Argument \"filmName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filmName", filmName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setMovieId(@NonNull String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movie_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movie_id", movieId);
      return this;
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
  }
}
