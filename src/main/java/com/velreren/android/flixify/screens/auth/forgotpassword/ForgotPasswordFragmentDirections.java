/*
 * Provides the forgot-password screen's only navigation action, to the help screen; it carries no
 * arguments.
 */
package com.velreren.android.flixify.screens.auth.forgotpassword;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velreren.android.flixify.R;

public class ForgotPasswordFragmentDirections {
  private ForgotPasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionForgotPasswordFragmentToHelpFragment() {
    return new ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_to_helpFragment);
  }
}
