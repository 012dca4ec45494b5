/*
 * Builds the request to navigate from the cast screen to a person screen, carrying one required
 * string under the key "slug". The static factory creates the action, setSlug can replace the
 * value, getArguments writes it into a Bundle under the same key, and getActionId supplies the
 * route. Null slugs are rejected on every path.
 */
package com.velreren.android.flixify.screens.main.movie.cast;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.velreren.android.flixify.R;

import java.util.HashMap;

public class CastFragmentDirections {
  private CastFragmentDirections() {
  }

  public static ActionCastFragmentToPersonFragment actionCastFragmentToPersonFragment(String slug) {
    return new ActionCastFragmentToPersonFragment(slug);
  }

  public static class ActionCastFragmentToPersonFragment implements NavDirections {
    /**
     * Holds the slug; since both the constructor and setSlug throw on null, the stored value is
     * never null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCastFragmentToPersonFragment(String slug) {
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slug", slug);
    }

    @SuppressWarnings("unchecked")
    public ActionCastFragmentToPersonFragment setSlug(String slug) {
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slug", slug);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The slug is always present after construction, so the Bundle always carries it.
      if (arguments.containsKey("slug")) {
        String slug = (String) arguments.get("slug");
        __result.putString("slug", slug);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getSlug() {
      return (String) arguments.get("slug");
    }

    @Override
    public int getActionId() {
      return R.id.action_castFragment_to_personFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCastFragmentToPersonFragment that = (ActionCastFragmentToPersonFragment) object;
      // Presence of the key is compared before the value, matching the other actions' equality
      // rule.
      if (arguments.containsKey("slug") != that.arguments.containsKey("slug")) {
        return false;
      }
      if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) {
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
      // For slug "a" (hash 97) the running value goes 1, 128, then 128 * 31 = 3968 plus the action
      // id.
      result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCastFragmentToPersonFragment(actionId=" + getActionId() + "){"
          + "slug=" + getSlug()
          + "}";
    }
  }
}
