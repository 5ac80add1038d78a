/*
 * Builds the navigation action that carries a user id to the user profile screen. The static
 * factory creates an ActionToUserProfile, which keeps the id in a map under the key user_id and
 * rejects null ids. When the navigation library asks for arguments, the action copies the id into
 * a Bundle, and its equality, hashing and text form combine the id with the action id.
 */
package com.elverel.aknkaksd.presentation.module.main.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class SearchUserFragmentDirections {

    private SearchUserFragmentDirections() {
    }

    @NonNull
    public static ActionToUserProfile actionToUserProfile(@NonNull String userId) {
        return new ActionToUserProfile(userId);
    }

    public static class ActionToUserProfile implements NavDirections {
        /**
         * Holds the arguments by key; only user_id is ever put here, by the constructor and by
         * setUserId.
         */
        private final HashMap arguments = new HashMap();

        private ActionToUserProfile(@NonNull String userId) {
            // The annotation alone does not stop a null at run time, so a null id fails here
            // before it can reach the Bundle.
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("user_id", userId);
        }

        @NonNull
        public ActionToUserProfile setUserId(@NonNull String userId) {
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
            }
            arguments.put("user_id", userId);
            return this;
        }

        @Override
        public int getActionId() {
            // Every instance returns the same id, read from AppResources.ViewIds.vc.
            return com.elverel.aknkaksd.AppResources.ViewIds.vc;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call, so changes made to the returned Bundle do not
            // reach this action's map.
            Bundle __result = new Bundle();
            if (arguments.containsKey("user_id")) {
                String userId = (String) arguments.get("user_id");
                __result.putString("user_id", userId);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUserId() {
            return (String) arguments.get("user_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToUserProfile that = (ActionToUserProfile) object;
            if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
                return false;
            }
            // Null-safe comparison: two null ids count as equal, but a null id and a non-null id
            // do not.
            if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: for id "ab" (hashCode 3105) this step gives 31 * 1 + 3105 = 3136, and the
            // next gives 31 * 3136 + the action id.
            result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToUserProfile(actionId=" + getActionId() + "){"
                    + "userId=" + getUserId()
                    + "}";
        }
    }
}
