/*
 * Builds the NavDirections for each action out of the login screen. Three actions carry no
 * arguments and use ActionOnlyNavDirections. The forgot-password action has its own class that
 * keeps an email and writes it into the bundle that ForgotPasswordFragmentArgs.fromBundle reads on
 * the other side. Navigation takes the action id and the arguments bundle from the object
 * returned.
 */
package com.velreren.android.flixify.screens.auth.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velreren.android.flixify.R;

import java.util.HashMap;

/**
 * Actions out of the login screen. The two activity actions end the auth graph.
 */
public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static ActionLoginFragmentToForgotPasswordFragment actionLoginFragmentToForgotPasswordFragment(
      @Nullable String email) {
    // A null email is allowed; the name is still stored, so the destination's required "email"
    // argument is present.
    return new ActionLoginFragmentToForgotPasswordFragment(email);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToHelpFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_helpFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToMainActivity() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_mainActivity);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToFirstLoginActivity() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_firstLoginActivity);
  }

  public static class ActionLoginFragmentToForgotPasswordFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLoginFragmentToForgotPasswordFragment(@Nullable String email) {
      this.arguments.put("email", email);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLoginFragmentToForgotPasswordFragment setEmail(@Nullable String email) {
      this.arguments.put("email", email);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the name, so this always writes "email", null included;
      // without it, ForgotPasswordFragmentArgs.fromBundle would throw.
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_forgotPasswordFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToForgotPasswordFragment that = (ActionLoginFragmentToForgotPasswordFragment) object;
      // Presence is checked first, then the value, then the action id; for this class the action
      // id is a single fixed resource.
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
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
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      // With a null email the result is (31 * 1 + 0) * 31 + actionId, which is 961 plus the action
      // id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToForgotPasswordFragment(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }
}
