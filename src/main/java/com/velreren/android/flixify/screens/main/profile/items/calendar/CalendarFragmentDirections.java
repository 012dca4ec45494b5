/*
 * Creates the one NavDirections for leaving the calendar screen for a series destination. The
 * returned object keeps movieId, isEpisode and an optional isIdSlug in a private map, and its
 * setters update that map and return the same object for chaining. getArguments copies the present
 * entries into a new Bundle, and equals and hashCode derive from the same entries plus the action
 * id.
 */
package com.velreren.android.flixify.screens.main.profile.items.calendar;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.velreren.android.flixify.R;

import java.util.HashMap;

public class CalendarFragmentDirections {
  private CalendarFragmentDirections() {
  }

  /**
   * Neither parameter is checked; a null movieId is stored and later sent as a null string.
   */
  @NonNull
  public static ActionCalendarFragmentToSeriesFragment actionCalendarFragmentToSeriesFragment(
      String movieId, boolean isEpisode) {
    return new ActionCalendarFragmentToSeriesFragment(movieId, isEpisode);
  }

  /**
   * movieId and isEpisode are set on construction. isIdSlug is sent only after setIsIdSlug has
   * been called; until then getIsIdSlug returns false, the destination's default.
   */
  public static class ActionCalendarFragmentToSeriesFragment implements NavDirections {
    /**
     * Boxed values keyed by argument name; "movieId" and "isEpisode" are present from construction
     * on.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCalendarFragmentToSeriesFragment(String movieId, boolean isEpisode) {
      this.arguments.put("movieId", movieId);
      this.arguments.put("isEpisode", isEpisode);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCalendarFragmentToSeriesFragment setMovieId(String movieId) {
      // Accepts null, matching the factory.
      this.arguments.put("movieId", movieId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCalendarFragmentToSeriesFragment setIsEpisode(boolean isEpisode) {
      this.arguments.put("isEpisode", isEpisode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCalendarFragmentToSeriesFragment setIsIdSlug(boolean isIdSlug) {
      // Adds the key even for false; after that, getArguments sends isIdSlug explicitly.
      this.arguments.put("isIdSlug", isIdSlug);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // An optional argument without a default is written only after its setter has been
      // called.
      Bundle __result = new Bundle();
      // movieId and isEpisode are always written, but isIdSlug only once it has been set, so an
      // unset isIdSlug is left to the destination.
      if (arguments.containsKey("movieId")) {
        String movieId = (String) arguments.get("movieId");
        __result.putString("movieId", movieId);
      }
      if (arguments.containsKey("isEpisode")) {
        boolean isEpisode = (boolean) arguments.get("isEpisode");
        __result.putBoolean("isEpisode", isEpisode);
      }
      if (arguments.containsKey("isIdSlug")) {
        boolean isIdSlug = (boolean) arguments.get("isIdSlug");
        __result.putBoolean("isIdSlug", isIdSlug);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_calendarFragment_to_seriesFragment;
    }

    @SuppressWarnings("unchecked")
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEpisode() {
      // Unboxes without a presence check; the constructor guarantees the key.
      return (boolean) arguments.get("isEpisode");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsIdSlug() {
      // Returns false instead of unboxing a missing entry, which would throw NullPointerException.
      if (!arguments.containsKey("isIdSlug")) {
        return false;
      }
      return (boolean) arguments.get("isIdSlug");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCalendarFragmentToSeriesFragment that = (ActionCalendarFragmentToSeriesFragment) object;
      if (arguments.containsKey("movieId") != that.arguments.containsKey("movieId")) {
        return false;
      }
      if (getMovieId() != null ? !getMovieId().equals(that.getMovieId()) : that.getMovieId() != null) {
        return false;
      }
      if (arguments.containsKey("isEpisode") != that.arguments.containsKey("isEpisode")) {
        return false;
      }
      if (getIsEpisode() != that.getIsEpisode()) {
        return false;
      }
      // Setting isIdSlug to false makes an action unequal to an otherwise identical one where it
      // was never set, though both report false.
      if (arguments.containsKey("isIdSlug") != that.arguments.containsKey("isIdSlug")) {
        return false;
      }
      if (getIsIdSlug() != that.getIsIdSlug()) {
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
      // With movieId "5", isEpisode false and isIdSlug true: 31 + 53 = 84, then 2604, then 80725,
      // and finally 80725 * 31 plus the action id.
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + (getIsEpisode() ? 1 : 0);
      result = 31 * result + (getIsIdSlug() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows isIdSlug as false whether it was set to false or never set, so it cannot
      // tell the two apart.
      return "ActionCalendarFragmentToSeriesFragment(actionId=" + getActionId() + "){"
          + "movieId=" + getMovieId()
          + ", isEpisode=" + getIsEpisode()
          + ", isIdSlug=" + getIsIdSlug()
          + "}";
    }
  }
}
