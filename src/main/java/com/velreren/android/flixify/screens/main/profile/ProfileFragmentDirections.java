/*
 * Supplies the NavDirections that the profile screen's listeners and consumers pass to
 * NavController.navigate. Seven factories wrap a bare action id in ActionOnlyNavDirections.
 * actionProfileFragmentToProfileManagmentNav instead returns a small mutable object whose
 * launchMode can be set before navigating and whose getArguments always writes that int.
 */
package com.velreren.android.flixify.screens.main.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velreren.android.flixify.R;

import java.util.HashMap;

/**
 * Actions out of the profile tab. Only the one into profileManagmentNav carries an argument.
 */
public class ProfileFragmentDirections {
  /**
   * Static factories only; instances cannot be created.
   */
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileFragmentToWatchHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_watchHistoryFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToCalendarFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_calendarFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToRequestsFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_requestsFragment);
  }

  /**
   * Each call returns a new object, so the notifications listener and consumer get a fresh action
   * per click or emission.
   */
  @NonNull
  public static NavDirections actionProfileFragmentToNotificationsFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_notificationsFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_settingsFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToPinLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_pinLoginFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToHelpFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_helpFragment);
  }

  @NonNull
  public static ActionProfileFragmentToProfileManagmentNav actionProfileFragmentToProfileManagmentNav() {
    // A new instance per call, so setting launchMode on one action does not affect later ones.
    return new ActionProfileFragmentToProfileManagmentNav();
  }

  /**
   * "launchMode" matches ProfileManagmentNavArgs. It defaults to 0 until setLaunchMode
   * is called.
   */
  public static class ActionProfileFragmentToProfileManagmentNav implements NavDirections {
    /**
     * Holds at most one entry, "launchMode", as a boxed Integer; it stays empty until
     * setLaunchMode is called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileFragmentToProfileManagmentNav() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileFragmentToProfileManagmentNav setLaunchMode(int launchMode) {
      this.arguments.put("launchMode", launchMode);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unlike the series actions, the default is written when unset, so the destination's bundle
      // always contains an int launchMode.
      if (arguments.containsKey("launchMode")) {
        int launchMode = (int) arguments.get("launchMode");
        __result.putInt("launchMode", launchMode);
      } else {
        __result.putInt("launchMode", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_profileManagmentNav;
    }

    @SuppressWarnings("unchecked")
    public int getLaunchMode() {
      // Returns 0 without unboxing when unset; unboxing the missing entry would throw.
      if (!arguments.containsKey("launchMode")) {
        return 0;
      }
      return (int) arguments.get("launchMode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToProfileManagmentNav that = (ActionProfileFragmentToProfileManagmentNav) object;
      // Calling setLaunchMode(0) makes an action unequal to a fresh one, although both report
      // launchMode 0 and send the same bundle.
      if (arguments.containsKey("launchMode") != that.arguments.containsKey("launchMode")) {
        return false;
      }
      if (getLaunchMode() != that.getLaunchMode()) {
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
      // With launchMode 2: 31 * 1 + 2 = 33, then 33 * 31 = 1023 plus the action id.
      result = 31 * result + getLaunchMode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentToProfileManagmentNav(actionId=" + getActionId() + "){"
          + "launchMode=" + getLaunchMode()
          + "}";
    }
  }
}
