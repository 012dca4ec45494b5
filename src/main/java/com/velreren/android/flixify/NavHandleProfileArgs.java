/*
 * Carries one optional ProfileModel navigation argument under the key "profile", turning a Bundle
 * into a typed object and back. An untyped map holds the value, and key presence is tracked apart
 * from a null value, so an unset argument and one set to null stay distinct. The nested Builder
 * fills its own map, and build copies it into a new instance through the private constructor, so
 * later builder changes do not reach an instance already built.
 */
package com.velreren.android.flixify;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.velreren.android.flixify.data.model.profile.ProfileModel;

import java.io.Serializable;
import java.util.HashMap;

public class NavHandleProfileArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private NavHandleProfileArgs() {
  }

  @SuppressWarnings("unchecked")
  private NavHandleProfileArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavHandleProfileArgs fromBundle(@NonNull Bundle bundle) {
    NavHandleProfileArgs __result = new NavHandleProfileArgs();
    // Sets the class loader before reading so a stored ProfileModel can be rebuilt from its
    // parceled form.
    bundle.setClassLoader(NavHandleProfileArgs.class.getClassLoader());
    if (bundle.containsKey("profile")) {
      // The check is on the class, not the value, so for a bundle holding the key it either always
      // passes or always throws; a bundle without the key leaves the argument unset.
      if (Parcelable.class.isAssignableFrom(ProfileModel.class) || Serializable.class.isAssignableFrom(ProfileModel.class)) {
        ProfileModel profile = (ProfileModel) bundle.get("profile");
        __result.arguments.put("profile", profile);
      } else {
        throw new UnsupportedOperationException(ProfileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ProfileModel getProfile() {
    return (ProfileModel) arguments.get("profile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("profile")) {
      ProfileModel profile = (ProfileModel) arguments.get("profile");
      // A null profile takes the Parcelable branch, which works because casting null succeeds for
      // any type; setProfile(null) followed by toBundle yields a "profile" key mapped to null.
      if (Parcelable.class.isAssignableFrom(ProfileModel.class) || profile == null) {
        __result.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
      } else {
        if (Serializable.class.isAssignableFrom(ProfileModel.class)) {
          __result.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(ProfileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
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
    NavHandleProfileArgs that = (NavHandleProfileArgs) object;
    // An instance with "profile" set to null and one with no entry are unequal here, even though
    // both getters return null.
    if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
      return false;
    }
    if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Absent and null both hash to 31, which stays consistent with equals because unequal objects
    // may share a hash.
    result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "NavHandleProfileArgs{"
        + "profile=" + getProfile()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(NavHandleProfileArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public NavHandleProfileArgs build() {
      NavHandleProfileArgs result = new NavHandleProfileArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProfile(@Nullable ProfileModel profile) {
      this.arguments.put("profile", profile);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProfileModel getProfile() {
      return (ProfileModel) arguments.get("profile");
    }
  }
}
