/*
 * Describes the navigation from sign-up to finishing sign-up. The action carries one optional
 * boolean, isFromGuestLinking, kept in a map until getArguments copies it into a Bundle, and
 * value-based equality covers the flag and the action id.
 */
package com.elverel.aknkaksd.presentation.module.auth.signup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elverel.aknkaksd.AppResources;

import java.util.HashMap;

public class SignUpFragmentDirections {
  private SignUpFragmentDirections() {
  }

  @NonNull
  public static ActionSignUpFragmentToFinishSignUpFragment actionSignUpToFinishSignUp() {
    return new ActionSignUpFragmentToFinishSignUpFragment();
  }

  public static class ActionSignUpFragmentToFinishSignUpFragment implements NavDirections {
    /**
     * A raw HashMap, so the boolean is stored boxed and cast back when read.
     */
    private final HashMap arguments = new HashMap();

    private ActionSignUpFragmentToFinishSignUpFragment() {
    }

    @NonNull
    public ActionSignUpFragmentToFinishSignUpFragment setIsFromGuestLinking(boolean isFromGuestLinking) {
        // Returns this so calls can be chained on the new action.
        this.arguments.put("isFromGuestLinking", isFromGuestLinking);
        return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Checks for the key so that a flag set to false can be told apart from a flag never set.
      if (arguments.containsKey("isFromGuestLinking")) {
        boolean isFromGuestLinking = (boolean) arguments.get("isFromGuestLinking");
        __result.putBoolean("isFromGuestLinking", isFromGuestLinking);
      } else {
        // When the flag was never set, the bundle still carries the key with false.
        __result.putBoolean("isFromGuestLinking", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return AppResources.ViewIds.action_signUpFragment_to_finishSignUpFragment;
    }

    public boolean isFromGuestLinking() {
      return (boolean) this.arguments.get("isFromGuestLinking");
    }
        
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSignUpFragmentToFinishSignUpFragment that = (ActionSignUpFragmentToFinishSignUpFragment) object;
      // Compares whether the flag is present before comparing its value, then compares the action
      // id.
      if (arguments.containsKey("isFromGuestLinking") != that.arguments.containsKey("isFromGuestLinking")) {
        return false;
      }
      if (isFromGuestLinking() != that.isFromGuestLinking()) {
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
      // Example: with the flag true and action id A, the result is 31 * (31 * 1 + 1) + A = 992 +
      // A. With the flag false it is 961 + A.
      result = 31 * result + (isFromGuestLinking() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
        return "ActionSignUpFragmentToFinishSignUpFragment(actionId=" + getActionId() + "){"
            + "isFromGuestLinking=" + isFromGuestLinking()
            + "}";
    }
  }
}
