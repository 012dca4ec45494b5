/*
 * Carries the two string arguments of the web page screen, url and name, between a Bundle and
 * typed getters. fromBundle reads both keys from an incoming Bundle and throws
 * IllegalArgumentException when either is missing or holds null; toBundle writes them back under
 * the same keys. Builder starts from two explicit values or a copy of an existing instance,
 * applies the same non-null rule in its setters, and build hands its map to a new instance. Every
 * path either stores both values or throws, so an instance always holds both keys.
 */
package com.velreren.android.flixify.screens.main.profile.items.termsandpolicy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * The page to show: its required, non-null "url" and the "name" used as the toolbar title.
 */
public class WebFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value. The names double as the Bundle keys read in fromBundle and
   * written in toBundle.
   */
  private final HashMap arguments = new HashMap();

  private WebFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WebFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setter calls on the Builder that made this instance do
    // not change it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebFragmentArgs __result = new WebFragmentArgs();
    // Set before any read so that values in the bundle unparcel with this app's class loader.
    bundle.setClassLoader(WebFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      // A key that is present but holds null is rejected as well, not only a missing key.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    // name is read after url, so when both are missing the error reported is the one for url.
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance holds both keys, so both strings are always written.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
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
    WebFragmentArgs that = (WebFragmentArgs) object;
    // Key presence is compared before each value, then the values are compared with null-aware
    // equals.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: url "a" (97) and name "b" (98) give 31 * (31 * 1 + 97) + 98 = 4066.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebFragmentArgs{"
        + "url=" + getUrl()
        + ", name=" + getName()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WebFragmentArgs original) {
      // Copies the original's entries, so changes made through this builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String url, @NonNull String name) {
      // url is checked before name, so a null url throws before name is examined.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
    }

    @NonNull
    public WebFragmentArgs build() {
      // The new instance copies the map, so build can be called again after further setter calls
      // without changing earlier results.
      WebFragmentArgs result = new WebFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setUrl(@NonNull String url) {
      // The setters keep the same non-null rule as the constructors, so build never yields an
      // instance holding null.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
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
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }
  }
}
