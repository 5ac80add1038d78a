/*
 * Supplies the navigation actions from the login screen to sign-up, password recovery and home.
 * Each one is an argument-free ActionOnlyNavDirections that wraps an action id from
 * AppResources.ViewIds, and every call returns a new object.
 */
package com.elverel.aknkaksd.presentation.module.auth.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elverel.aknkaksd.AppResources;

public class LoginFragmentDirections {
  /**
   * The private constructor keeps this class limited to its static factories.
   */
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragmentToSignUpFragment() {
    return new ActionOnlyNavDirections(AppResources.ViewIds.action_loginFragment_to_signUpFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToFindPassFragment() {
    return new ActionOnlyNavDirections(AppResources.ViewIds.action_loginFragment_to_findPassFragment);
  }

  @NonNull
  public static NavDirections actionLoginToHome() {
    return new ActionOnlyNavDirections(AppResources.ViewIds.action_loginFragment_to_homeFragment);
  }
}
