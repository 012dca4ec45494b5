/*
 * Wraps one int navigation argument, launchMode, moving it between a Bundle and a typed object
 * through a map keyed by name. A Builder fills its own map and passes a copy to the private
 * constructor. fromBundle and toBundle read and write the same key, and the value is stored boxed
 * as an Integer.
 */
package com.velreren.android.flixify;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProfileManagmentNavArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ProfileManagmentNavArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProfileManagmentNavArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileManagmentNavArgs fromBundle(@NonNull Bundle bundle) {
    ProfileManagmentNavArgs __result = new ProfileManagmentNavArgs();
    bundle.setClassLoader(ProfileManagmentNavArgs.class.getClassLoader());
    if (bundle.containsKey("launchMode")) {
      int launchMode;
      // This only runs when the key exists, so a stored 0 and a missing key are not confused;
      // getInt alone would return 0 for an absent key.
      launchMode = bundle.getInt("launchMode");
      __result.arguments.put("launchMode", launchMode);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getLaunchMode() {
    // Unboxes the stored Integer, so it must only be called once launchMode is set; with no entry,
    // the cast of null throws NullPointerException. equals, hashCode and toString call it too and
    // share this precondition.
    return (int) arguments.get("launchMode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("launchMode")) {
      int launchMode = (int) arguments.get("launchMode");
      __result.putInt("launchMode", launchMode);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass", "SimplifiableIfStatement"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProfileManagmentNavArgs that = (ProfileManagmentNavArgs) object;
    if (arguments.containsKey("launchMode") != that.arguments.containsKey("launchMode")) {
      return false;
    }
    if (getLaunchMode() != that.getLaunchMode()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // With a single field the hash is 31 + launchMode, so launchMode 2 gives 33.
    result = 31 * result + getLaunchMode();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ProfileManagmentNavArgs{"
        + "launchMode=" + getLaunchMode()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(ProfileManagmentNavArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ProfileManagmentNavArgs build() {
      ProfileManagmentNavArgs result = new ProfileManagmentNavArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLaunchMode(int launchMode) {
      this.arguments.put("launchMode", launchMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getLaunchMode() {
      return (int) arguments.get("launchMode");
    }
  }
}
