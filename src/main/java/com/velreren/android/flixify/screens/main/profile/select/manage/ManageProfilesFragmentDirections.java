/*
 * Wraps the manage-profiles screen's outgoing navigation as a NavDirections object whose only
 * argument, an optional ProfileModel, is kept in a private HashMap and changed through setProfile.
 * getArguments always puts a "profile" entry in the Bundle, holding null when none was set.
 * getProfile, equals, hashCode and toString all read that same map, so the state that reaches the
 * Bundle and the state that is compared come from one source.
 */
package com.velreren.android.flixify.screens.main.profile.select.manage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.profile.ProfileModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The one action out of the manage-profiles screen, into the navHandleProfile graph. Its
 * "profile" argument matches NavHandleProfileArgs.
 */
public class ManageProfilesFragmentDirections {
  private ManageProfilesFragmentDirections() {
  }

  @NonNull
  public static ActionManageProfilesFragmentToNavHandleProfile actionManageProfilesFragmentToNavHandleProfile() {
    // Takes no parameters because the profile argument is optional; attach it afterwards with
    // setProfile.
    return new ActionManageProfilesFragmentToNavHandleProfile();
  }

  /**
   * Without setProfile the profile screen opens in create mode; with a profile it edits
   * that one.
   */
  public static class ActionManageProfilesFragmentToNavHandleProfile implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionManageProfilesFragmentToNavHandleProfile() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionManageProfilesFragmentToNavHandleProfile setProfile(@Nullable ProfileModel profile) {
      // Storing null still marks the key as present, which equals treats differently from never
      // calling this method.
      this.arguments.put("profile", profile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profile")) {
        ProfileModel profile = (ProfileModel) arguments.get("profile");
        // The Parcelable test is made on the ProfileModel class, and a null profile always goes
        // through putParcelable whatever the class implements.
        if (Parcelable.class.isAssignableFrom(ProfileModel.class) || profile == null) {
          __result.putParcelable("profile", Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(ProfileModel.class)) {
          __result.putSerializable("profile", Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(ProfileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The condition includes null == null, which is always true, so an unset profile is
        // written as a null Parcelable and the Bundle carries the "profile" key whether or not
        // setProfile was called.
        if (Parcelable.class.isAssignableFrom(ProfileModel.class) || null == null) {
          __result.putParcelable("profile", Parcelable.class.cast(null));
        } else if (Serializable.class.isAssignableFrom(ProfileModel.class)) {
          __result.putSerializable("profile", Serializable.class.cast(null));
        } else {
          throw new UnsupportedOperationException(ProfileModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_manageProfilesFragment_to_navHandleProfile;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProfileModel getProfile() {
      if (!arguments.containsKey("profile")) {
        // Reports a never-set profile as null, the same result as after setProfile(null).
        return null;
      }
      return (ProfileModel) arguments.get("profile");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionManageProfilesFragmentToNavHandleProfile that = (ActionManageProfilesFragmentToNavHandleProfile) object;
      // An action given setProfile(null) is not equal to a fresh one, even though both return null
      // from getProfile, give the same hashCode and produce the same Bundle contents.
      if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
        return false;
      }
      if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With no profile this is 31 * 31 + actionId, that is 961 + actionId.
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionManageProfilesFragmentToNavHandleProfile(actionId=" + getActionId() + "){"
          + "profile=" + getProfile()
          + "}";
    }
  }
}
