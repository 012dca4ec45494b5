/*
 * Converts the forgot-password screen's navigation argument between a Bundle and a typed object:
 * fromBundle reads it, toBundle writes it back, and Builder makes a new instance or copies one.
 * Both the object and its Builder keep the value in a map under the name "email", so a name stored
 * with null differs from a name that is absent. equals, hashCode and toString all go by that
 * single argument.
 */
package com.velreren.android.flixify.screens.auth.forgotpassword;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the required "email" argument. The value itself may be null; the screen then starts
 * with an empty field.
 */
public class ForgotPasswordFragmentArgs implements NavArgs {
  /**
   * Filled only by fromBundle or by the private copying constructor, and not changed afterwards.
   */
  private final HashMap arguments = new HashMap();

  private ForgotPasswordFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ForgotPasswordFragmentArgs(HashMap argumentsMap) {
    // The entries are copied, so a later setEmail on the Builder does not reach an instance it
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ForgotPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ForgotPasswordFragmentArgs __result = new ForgotPasswordFragmentArgs();
    // Set before any read so that values in the bundle unparcel with this app's class loader.
    bundle.setClassLoader(ForgotPasswordFragmentArgs.class.getClassLoader());
    // Only the presence of the name is required: a bundle mapping "email" to null passes and gives
    // getEmail() null, while a bundle without the name throws.
    if (bundle.containsKey("email")) {
      String email;
      email = bundle.getString("email");
      __result.arguments.put("email", email);
    } else {
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getEmail() {
    return (String) arguments.get("email");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance made by fromBundle or by Builder(String) holds the name, so "email" is
    // written here even when it is null, and fromBundle accepts the result.
    if (arguments.containsKey("email")) {
      String email = (String) arguments.get("email");
      __result.putString("email", email);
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
    ForgotPasswordFragmentArgs that = (ForgotPasswordFragmentArgs) object;
    // Presence is compared before the value, so one instance holding null is not equal to another
    // that lacks the name.
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null email the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ForgotPasswordFragmentArgs{"
        + "email=" + getEmail()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ForgotPasswordFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable String email) {
      // The name is stored even for null, so build() always yields an instance whose toBundle
      // passes the required check.
      this.arguments.put("email", email);
    }

    @NonNull
    public ForgotPasswordFragmentArgs build() {
      ForgotPasswordFragmentArgs result = new ForgotPasswordFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setEmail(@Nullable String email) {
      this.arguments.put("email", email);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEmail() {
      return (String) arguments.get("email");
    }
  }
}
