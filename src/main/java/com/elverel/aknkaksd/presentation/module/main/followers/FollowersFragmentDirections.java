/*
 * Builds the navigation requests that lead away from the followers screen. One request carries no
 * arguments. ToUserProfileAction carries a user id to the profile screen. It keeps that id in a
 * map under the key "user_id" and copies it into a Bundle when getArguments is called. Equality
 * and hashing use the id and the action id, so two requests for the same user compare equal. Both
 * action ids are read from AppResources.ViewIds.
 */
package com.elverel.aknkaksd.presentation.module.main.followers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elverel.aknkaksd.AppResources;

import java.util.HashMap;

public class FollowersFragmentDirections {

  /**
   * Private so the class is used only through its static factory methods.
   */
  private FollowersFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWithoutArgs() {
    // ActionOnlyNavDirections holds just the action id, so its arguments Bundle is empty.
    return new ActionOnlyNavDirections(AppResources.ViewIds.followersAction);
  }

  @NonNull
  public static ToUserProfileAction toUserProfile(@NonNull String userId) {
    return new ToUserProfileAction(userId);
  }

  @SuppressWarnings("unused")
  public static class ToUserProfileAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The annotation does not stop a null at run time, so null is rejected with
     * IllegalArgumentException. After construction the map always holds a non-null id.
     */
    private ToUserProfileAction(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
    }

    @NonNull
    public ToUserProfileAction setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
      return this;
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
      ToUserProfileAction that = (ToUserProfileAction) object;
      // The constructor always stores the key, so this check passes for any two instances. The id
      // and the action id decide the result.
      if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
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
      // Uses the usual 31-multiplier scheme. For an id whose hashCode is 97 and an action id A,
      // the result is 31 * (31 + 97) + A = 3968 + A.
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key check leaves the Bundle empty when no id is stored. Otherwise the id goes in under
      // the same "user_id" key.
      if (arguments.containsKey("user_id")) {
        String userId = (String) arguments.get("user_id");
        __outBundle.putString("user_id", userId);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      // The unchecked cast holds because only Strings are ever put into the map.
      return (String) arguments.get("user_id");
    }

    @Override
    public int getActionId() {
      return AppResources.ViewIds.toUserProfile;
    }

    @Override
    public String toString() {
      return "ToUserProfile(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + "}";
    }
  }
}
