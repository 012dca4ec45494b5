/*
 * Carries one argument, "media" of type MediaSourceWrapper, for the video player activity as
 * NavArgs. fromBundle and toBundle decide at run time whether to treat MediaSourceWrapper as
 * Parcelable or Serializable by checking which interface the class implements. They throw
 * UnsupportedOperationException when it implements neither. A nested Builder fills a name-keyed
 * map that build copies into a new instance. equals and hashCode defer to MediaSourceWrapper's own
 * equals and hashCode.
 */
package com.velreren.android.flixify.screens.main.videoplayer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper;

import java.io.Serializable;
import java.util.HashMap;

public class VideoActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private VideoActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private VideoActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static VideoActivityArgs fromBundle(Bundle bundle) {
    VideoActivityArgs __result = new VideoActivityArgs();
    bundle.setClassLoader(VideoActivityArgs.class.getClassLoader());
    if (bundle.containsKey("media")) {
      MediaSourceWrapper media;
      // Tests the declared class, not the stored value. The Bundle entry is read as a generic
      // object and then cast.
      if (Parcelable.class.isAssignableFrom(MediaSourceWrapper.class) || Serializable.class.isAssignableFrom(MediaSourceWrapper.class)) {
        media = (MediaSourceWrapper) bundle.get("media");
      } else {
        throw new UnsupportedOperationException(MediaSourceWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key mapped to null passes these checks and is stored, so getMedia can return null; only
      // a missing key throws.
      __result.arguments.put("media", media);
    } else {
      throw new IllegalArgumentException("Required argument \"media\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public MediaSourceWrapper getMedia() {
    return (MediaSourceWrapper) arguments.get("media");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("media")) {
      MediaSourceWrapper media = (MediaSourceWrapper) arguments.get("media");
      // Parcelable is tried first, and a null media also takes this branch, because
      // Class.cast(null) returns null. For example, Builder(null).build().toBundle() holds "media"
      // mapped to null.
      if (Parcelable.class.isAssignableFrom(MediaSourceWrapper.class) || media == null) {
        __result.putParcelable("media", (Parcelable) Parcelable.class.cast(media));
      } else if (Serializable.class.isAssignableFrom(MediaSourceWrapper.class)) {
        // Reached only for a non-null value when MediaSourceWrapper is Serializable but not
        // Parcelable.
        __result.putSerializable("media", (Serializable) Serializable.class.cast(media));
      } else {
        throw new UnsupportedOperationException(MediaSourceWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    VideoActivityArgs that = (VideoActivityArgs) object;
    // Presence is compared first, then value through MediaSourceWrapper.equals, so the meaning of
    // equality is whatever that class defines.
    if (arguments.containsKey("media") != that.arguments.containsKey("media")) {
      return false;
    }
    if (getMedia() != null ? !getMedia().equals(that.getMedia()) : that.getMedia() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null media contributes 0, giving 31. Otherwise the result is 31 plus the wrapper's own
    // hash.
    result = 31 * result + (getMedia() != null ? getMedia().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoActivityArgs{"
        + "media=" + getMedia()
        + "}";
  }

  /**
   * Builds an instance from a media value or from a copy of an existing instance's map. Neither
   * the constructor nor setMedia checks for null.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(VideoActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(MediaSourceWrapper media) {
      this.arguments.put("media", media);
    }

    @SuppressWarnings("unchecked")
    public VideoActivityArgs build() {
      // The map is copied, so later setMedia calls on this Builder do not reach instances that
      // were already built.
      VideoActivityArgs result = new VideoActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setMedia(MediaSourceWrapper media) {
      this.arguments.put("media", media);
      return this;
    }

    @SuppressWarnings("unchecked")
    public MediaSourceWrapper getMedia() {
      return (MediaSourceWrapper) arguments.get("media");
    }
  }
}
