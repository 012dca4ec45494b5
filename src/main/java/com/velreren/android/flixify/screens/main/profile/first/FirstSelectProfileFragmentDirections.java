/*
 * Provides the one action out of the first profile-selection screen, to profile management, as
 * ActionOnlyNavDirections carrying just its resource id. The private constructor leaves only the
 * static factory.
 */
package com.velreren.android.flixify.screens.main.profile.first;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velreren.android.flixify.R;

public class FirstSelectProfileFragmentDirections {
  private FirstSelectProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFirstSelectProfileFragmentToManageProfilesFragment() {
    return new ActionOnlyNavDirections(R.id.action_firstSelectProfileFragment_to_manageProfilesFragment);
  }
}
