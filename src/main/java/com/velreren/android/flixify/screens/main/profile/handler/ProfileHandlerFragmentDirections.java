/*
 * Provides the single action from this screen to avatar selection as ActionOnlyNavDirections
 * holding only its resource id. The private constructor leaves only the static factory.
 */
package com.velreren.android.flixify.screens.main.profile.handler;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velreren.android.flixify.R;

public class ProfileHandlerFragmentDirections {
  private ProfileHandlerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCreateProfileFragmentToSelectAvatarFragment() {
    return new ActionOnlyNavDirections(R.id.action_createProfileFragment_to_selectAvatarFragment);
  }
}
