/*
 * Converts this screen's optional "profile" argument between a Bundle and typed access. fromBundle
 * stores what the bundle holds, or null when the key is absent. toBundle writes it back as a
 * Parcelable or a Serializable, depending on what ProfileModel implements. Builder copies an
 * instance or starts empty, and build copies its map into a new instance.
 */
package com.velreren.android.flixify.screens.main.profile.handler;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.velreren.android.flixify.data.model.profile.ProfileModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The optional "profile" to edit, handed on from the navHandleProfile graph. A null or absent
 * profile means a new one is created.
 */
public class ProfileHandlerFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; it may map "profile" to null, which still counts as present
   * for containsKey.
   */
  private final HashMap arguments = new HashMap();

  private ProfileHandlerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProfileHandlerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileHandlerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileHandlerFragmentArgs __result = new ProfileHandlerFragmentArgs();
    // Set before any read so that values in the bundle unparcel with this app's class loader.
    bundle.setClassLoader(ProfileHandlerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profile")) {
      ProfileModel profile;
      // Checks the class, not the value, so the outcome is the same for every bundle; with neither
      // interface, the method throws even for a bundle holding null.
      if (Parcelable.class.isAssignableFrom(ProfileModel.class) || Serializable.class.isAssignableFrom(ProfileModel.class)) {
        // bundle.get returns null for a stored null, and the cast lets that through as a null
        // profile.
        profile = (ProfileModel) bundle.get("profile");
      } else {
        throw new UnsupportedOperationException(ProfileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("profile", profile);
    } else {
      // An absent key is recorded as an explicit null, so the key is always present afterwards and
      // toBundle will write it.
      __result.arguments.put("profile", null);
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
      // A null profile takes the Parcelable branch even when ProfileModel is only Serializable;
      // casting null succeeds, and the bundle stores a null under "profile".
      if (Parcelable.class.isAssignableFrom(ProfileModel.class) || profile == null) {
        __result.putParcelable("profile", Parcelable.class.cast(profile));
      } else if (Serializable.class.isAssignableFrom(ProfileModel.class)) {
        __result.putSerializable("profile", Serializable.class.cast(profile));
      } else {
        throw new UnsupportedOperationException(ProfileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ProfileHandlerFragmentArgs that = (ProfileHandlerFragmentArgs) object;
    // Presence counts. An instance from fromBundle on an empty bundle holds an explicit null, so
    // it differs from new Builder().build(), which has no key, although both return null from
    // getProfile.
    if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
      return false;
    }
    if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null profile hashes to 31 * 1 + 0 = 31; otherwise ProfileModel's own hashCode decides.
    result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileHandlerFragmentArgs{"
        + "profile=" + getProfile()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProfileHandlerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no "profile" entry, so toBundle on the built args writes nothing rather than a
     * null.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public ProfileHandlerFragmentArgs build() {
      ProfileHandlerFragmentArgs result = new ProfileHandlerFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
