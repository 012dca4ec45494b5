/*
 * Keeps the home details screen's arguments in an untyped map keyed by argument name, so each
 * getter casts its entry back to String. fromBundle reads a Bundle, rejects a missing or null slug
 * or name, and fills in slugContainerName, so its instances hold all three keys. toBundle writes
 * back only the keys present, so such an instance round-trips through a Bundle unchanged. Builder
 * either copies an existing instance or starts from slug and name, and build passes its map to a
 * new instance.
 */
package com.velreren.android.flixify.screens.main.home.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the home details screen: the required "slug" and "name", and
 * "slugContainerName", which defaults to "default" when it is absent.
 */
public class HomeDetailsFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value, the only state; every getter, toBundle, equals and hashCode
   * read it.
   */
  private final HashMap arguments = new HashMap();

  private HomeDetailsFragmentArgs() {
  }

  /**
   * Copies the given map, so changes a Builder makes after build do not reach the instance it
   * returned.
   */
  @SuppressWarnings("unchecked")
  private HomeDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks in the order slug, name, slugContainerName and throws IllegalArgumentException at the
   * first failure; a key that is present but holds null fails like a missing required one.
   * Example: a bundle with only slug "a" and name "b" gives slugContainerName "default".
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HomeDetailsFragmentArgs __result = new HomeDetailsFragmentArgs();
    // Set before any read so that values in the bundle unparcel with this app's class loader.
    bundle.setClassLoader(HomeDetailsFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("slugContainerName")) {
      String slugContainerName;
      slugContainerName = bundle.getString("slugContainerName");
      if (slugContainerName == null) {
        throw new IllegalArgumentException("Argument \"slugContainerName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("slugContainerName", slugContainerName);
    } else {
      // Same fallback that ActionHomeDetailsFragmentSelf.getArguments writes when
      // slugContainerName was never set.
      __result.arguments.put("slugContainerName", "default");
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
  public String getName() {
    return (String) arguments.get("name");
  }

  /**
   * An instance from Builder(slug, name).build() without setSlugContainerName has no such key, and
   * HashMap.get then returns null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getSlugContainerName() {
    return (String) arguments.get("slugContainerName");
  }

  /**
   * Writes only keys that are present; for a missing slugContainerName, fromBundle later puts
   * "default" back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
    }
    return __result;
  }

  /**
   * Compares each key first by presence, then by value, so an instance without slugContainerName
   * differs from one holding "default", though both become equal after toBundle and fromBundle.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HomeDetailsFragmentArgs that = (HomeDetailsFragmentArgs) object;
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
    if (arguments.containsKey("slugContainerName") != that.arguments.containsKey("slugContainerName")) {
      return false;
    }
    if (getSlugContainerName() != null ? !getSlugContainerName().equals(that.getSlugContainerName()) : that.getSlugContainerName() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the three values with the multiply-by-31 scheme, a null or missing value counting 0;
   * presence is not hashed, which still agrees with equals, since instances equal there have equal
   * values.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getSlugContainerName() != null ? getSlugContainerName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeDetailsFragmentArgs{"
        + "slug=" + getSlug()
        + ", name=" + getName()
        + ", slugContainerName=" + getSlugContainerName()
        + "}";
  }

  /**
   * Mutable builder over its own map; each setter rejects null and returns this for chaining.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the instance's arguments, so changes here leave the original
     * untouched.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull HomeDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the two arguments that have no default; slugContainerName stays unset until
     * setSlugContainerName is called.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String slug, @NonNull String name) {
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slug", slug);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
    }

    /**
     * Can be called repeatedly; each call returns an instance holding a snapshot of the builder's
     * current values.
     */
    @NonNull
    public HomeDetailsFragmentArgs build() {
      HomeDetailsFragmentArgs result = new HomeDetailsFragmentArgs(arguments);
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
    public Builder setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSlugContainerName(@NonNull String slugContainerName) {
      if (slugContainerName == null) {
        throw new IllegalArgumentException("Argument \"slugContainerName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slugContainerName", slugContainerName);
      return this;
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

    /**
     * Returns null while slugContainerName has not been set, since the builder applies no default.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getSlugContainerName() {
      return (String) arguments.get("slugContainerName");
    }
  }
}
