/*
 * Gives the profile-selection screen a single argument-free navigation request to the
 * manage-profiles screen, made of the action id wrapped in ActionOnlyNavDirections.
 */
package com.velreren.android.flixify.screens.main.profile.select;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velreren.android.flixify.R;

public class SelectProfileFragmentDirections {
  private SelectProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSelectProfileFragmentToManageProfilesFragment() {
    return new ActionOnlyNavDirections(R.id.action_selectProfileFragment_to_manageProfilesFragment);
  }
}
