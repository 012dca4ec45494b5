/*
 * Moves this screen's argument between a Bundle and typed access. fromBundle checks "slug" and
 * copies it into a private map, getSlug reads it back, and toBundle writes it out under the same
 * key. Builder starts from a slug or copies an existing instance. build passes the builder's map
 * to the private constructor, which copies the entries, so later builder edits leave built objects
 * unchanged.
 */
package com.velreren.android.flixify.screens.main.person;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the person screen's single required, non-null "slug".
 */
public class PersonFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every public way of creating an instance stores a non-null
   * String under "slug".
   */
  private final HashMap arguments = new HashMap();

  private PersonFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PersonFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PersonFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PersonFragmentArgs __result = new PersonFragmentArgs();
    // Set before any read so that values in the bundle unparcel with this app's class loader.
    bundle.setClassLoader(PersonFragmentArgs.class.getClassLoader());
    // A missing key and a null value both end in IllegalArgumentException, so the caller never
    // gets an instance without a slug.
    if (bundle.containsKey("slug")) {
      String slug;
      slug = bundle.getString("slug");
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("slug", slug);
    } else {
      throw new IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSlug() {
    return (String) arguments.get("slug");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Mirrors fromBundle, so fromBundle(args.toBundle()) yields an instance equal to args.
    Bundle __result = new Bundle();
    if (arguments.containsKey("slug")) {
      String slug = (String) arguments.get("slug");
      __result.putString("slug", slug);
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
    PersonFragmentArgs that = (PersonFragmentArgs) object;
    // Presence of the key is compared before its value, and the value comparison is null-safe.
    if (arguments.containsKey("slug") != that.arguments.containsKey("slug")) {
      return false;
    }
    if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the slug feeds the hash: for slug "a", 31 * 1 + 97 gives 128.
    result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PersonFragmentArgs{"
        + "slug=" + getSlug()
        + "}";
  }

  /**
   * Mutable companion used to derive a changed copy: edits go through setSlug, then build takes a
   * snapshot.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PersonFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String slug) {
      // Java does not enforce @NonNull at run time, so a null from Java callers is rejected here
      // explicitly.
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slug", slug);
    }

    @NonNull
    public PersonFragmentArgs build() {
      PersonFragmentArgs result = new PersonFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSlug(@NonNull String slug) {
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slug", slug);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSlug() {
      return (String) arguments.get("slug");
    }
  }
}
