/*
 * Converts the reset-password screen's argument between a Bundle and a typed object, with a
 * Builder for making or copying one. A missing "key" is not an error: fromBundle stores null in
 * its place. equals, hashCode and toString all go by that one value.
 */
package com.velreren.android.flixify.screens.auth.resetpassword;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the reset "key" taken from the password-reset deep link. It is optional and defaults
 * to null.
 */
public class ResetPasswordFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ResetPasswordFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ResetPasswordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ResetPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ResetPasswordFragmentArgs __result = new ResetPasswordFragmentArgs();
    // Set before any read so that values in the bundle unparcel with this app's class loader.
    bundle.setClassLoader(ResetPasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("key")) {
      String key;
      key = bundle.getString("key");
      __result.arguments.put("key", key);
    } else {
      // The name is stored even when absent from the bundle, so toBundle later writes "key" mapped
      // to null; a bundle without "key" comes back as one that has it.
      __result.arguments.put("key", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getKey() {
    return (String) arguments.get("key");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Skipped only for an instance built from an empty Builder(), whose bundle then has no "key"
    // at all.
    if (arguments.containsKey("key")) {
      String key = (String) arguments.get("key");
      __result.putString("key", key);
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
    ResetPasswordFragmentArgs that = (ResetPasswordFragmentArgs) object;
    // An instance from fromBundle always holds the name and one from the empty Builder() does not,
    // so the two are unequal even though both return null from getKey() and share the hash code
    // 31.
    if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
      return false;
    }
    if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ResetPasswordFragmentArgs{"
        + "key=" + getKey()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ResetPasswordFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Leaves "key" absent rather than null, which differs from what fromBundle produces.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public ResetPasswordFragmentArgs build() {
      ResetPasswordFragmentArgs result = new ResetPasswordFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setKey(@Nullable String key) {
      this.arguments.put("key", key);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getKey() {
      return (String) arguments.get("key");
    }
  }
}
