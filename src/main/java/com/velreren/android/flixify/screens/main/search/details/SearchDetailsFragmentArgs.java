/*
 * Holds the one required string argument, "searchRequest", for the search details screen as a
 * NavArgs object, keeping it in a private map keyed by argument name. fromBundle reads and checks
 * a Bundle into that map, and toBundle writes the map back out, so fromBundle(args.toBundle())
 * equals args. The nested Builder fills its own map from a string or from an existing instance,
 * and build copies that map into a new instance. equals, hashCode and toString depend only on
 * whether the key is present and on its value.
 */
package com.velreren.android.flixify.screens.main.search.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. fromBundle either stores a non-null "searchRequest" or
   * throws, and each Builder path also keeps one, so every instance holds a non-null value under
   * that key.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SearchDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchDetailsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so changing the Builder after build leaves the built instance as
    // it was.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SearchDetailsFragmentArgs fromBundle(Bundle bundle) {
    SearchDetailsFragmentArgs __result = new SearchDetailsFragmentArgs();
    // Sets the loader the Bundle uses when it unmarshals its values, before any key is read.
    bundle.setClassLoader(SearchDetailsFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null are both rejected with IllegalArgumentException. For
    // example, a Bundle holding searchRequest=null passes this check but throws at the null test
    // below.
    if (bundle.containsKey("searchRequest")) {
      String searchRequest;
      searchRequest = bundle.getString("searchRequest");
      if (searchRequest == null) {
        throw new IllegalArgumentException("Argument \"searchRequest\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchRequest", searchRequest);
    } else {
      throw new IllegalArgumentException("Required argument \"searchRequest\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getSearchRequest() {
    return (String) arguments.get("searchRequest");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always present on a built instance, so the result always carries searchRequest as
    // a string.
    if (arguments.containsKey("searchRequest")) {
      String searchRequest = (String) arguments.get("searchRequest");
      __result.putString("searchRequest", searchRequest);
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
    SearchDetailsFragmentArgs that = (SearchDetailsFragmentArgs) object;
    // Presence is compared before value, so an instance without the key differs from one that
    // holds the key mapped to null.
    if (arguments.containsKey("searchRequest") != that.arguments.containsKey("searchRequest")) {
      return false;
    }
    if (getSearchRequest() != null ? !getSearchRequest().equals(that.getSearchRequest()) : that.getSearchRequest() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and adds the string's hash, giving 31 + hash. A null would contribute 0.
    result = 31 * result + (getSearchRequest() != null ? getSearchRequest().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchDetailsFragmentArgs{"
        + "searchRequest=" + getSearchRequest()
        + "}";
  }

  /**
   * Builds an instance either from a fresh search request or from a copy of an existing instance's
   * map. Its setter rejects null, as fromBundle does.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SearchDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String searchRequest) {
      if (searchRequest == null) {
        throw new IllegalArgumentException("Argument \"searchRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchRequest", searchRequest);
    }

    @SuppressWarnings("unchecked")
    public SearchDetailsFragmentArgs build() {
      // The map is copied into the new instance, so one Builder can be changed and built again
      // without affecting earlier results.
      SearchDetailsFragmentArgs result = new SearchDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setSearchRequest(String searchRequest) {
      if (searchRequest == null) {
        throw new IllegalArgumentException("Argument \"searchRequest\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchRequest", searchRequest);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getSearchRequest() {
      return (String) arguments.get("searchRequest");
    }
  }
}
