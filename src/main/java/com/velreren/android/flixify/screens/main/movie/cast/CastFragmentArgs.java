/*
 * Carries the cast screen's one required argument, a CastArrayWrapper stored under the key
 * "castArray", between a Bundle and a typed object. fromBundle reads and validates an incoming
 * Bundle, toBundle writes the value back out, and Builder assembles instances in code. Every path
 * keeps the value in a private map keyed by argument name, and equality and hashing depend on the
 * stored wrapper.
 */
package com.velreren.android.flixify.screens.main.movie.cast;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class CastFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used by fromBundle, which fills the map itself after validation.
   */
  private CastFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CastFragmentArgs(HashMap argumentsMap) {
    // Entries are copied, so later builder changes do not reach an already built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CastFragmentArgs fromBundle(Bundle bundle) {
    CastFragmentArgs __result = new CastFragmentArgs();
    // The loader is set before reading so the Bundle can resolve the app's wrapper class when it
    // unpacks the value.
    bundle.setClassLoader(CastFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("castArray")) {
      // The wrapper type must be Parcelable or Serializable to have been stored in a Bundle at
      // all; otherwise reading is refused.
      if (!Parcelable.class.isAssignableFrom(CastArrayWrapper.class) && !Serializable.class.isAssignableFrom(CastArrayWrapper.class)) {
        throw new UnsupportedOperationException(CastArrayWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CastArrayWrapper castArray = (CastArrayWrapper) bundle.get("castArray");
      // Both a missing key and a present null value are rejected, so any instance returned here
      // holds a non-null wrapper.
      if (castArray == null) {
        throw new IllegalArgumentException("Argument \"castArray\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("castArray", castArray);
    } else {
      throw new IllegalArgumentException("Required argument \"castArray\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public CastArrayWrapper getCastArray() {
    return (CastArrayWrapper) arguments.get("castArray");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("castArray")) {
      CastArrayWrapper castArray = (CastArrayWrapper) arguments.get("castArray");
      // Same choice as on write elsewhere: a Parcelable type, or null, goes in as a parcelable,
      // else as serializable, else an exception.
      if (Parcelable.class.isAssignableFrom(CastArrayWrapper.class) || castArray == null) {
        __result.putParcelable("castArray", (Parcelable) Parcelable.class.cast(castArray));
      } else if (Serializable.class.isAssignableFrom(CastArrayWrapper.class)) {
        __result.putSerializable("castArray", (Serializable) Serializable.class.cast(castArray));
      } else {
        throw new UnsupportedOperationException(CastArrayWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    CastFragmentArgs that = (CastFragmentArgs) object;
    if (arguments.containsKey("castArray") != that.arguments.containsKey("castArray")) {
      return false;
    }
    // Comparison delegates to CastArrayWrapper's equals.
    if (getCastArray() != null ? !getCastArray().equals(that.getCastArray()) : that.getCastArray() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCastArray() != null ? getCastArray().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CastFragmentArgs{"
        + "castArray=" + getCastArray()
        + "}";
  }

  /**
   * Builds instances in code; the first constructor requires a non-null wrapper, and the second
   * starts from an existing instance's entries.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CastArrayWrapper castArray) {
      if (castArray == null) {
        throw new IllegalArgumentException("Argument \"castArray\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("castArray", castArray);
    }

    @SuppressWarnings("unchecked")
    public Builder(CastFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public CastFragmentArgs build() {
      // The map is copied by the private constructor, so this builder can go on being changed and
      // reused after build.
      CastFragmentArgs result = new CastFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setCastArray(CastArrayWrapper castArray) {
      if (castArray == null) {
        throw new IllegalArgumentException("Argument \"castArray\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("castArray", castArray);
      return this;
    }

    @SuppressWarnings("unchecked")
    public CastArrayWrapper getCastArray() {
      return (CastArrayWrapper) arguments.get("castArray");
    }
  }
}
