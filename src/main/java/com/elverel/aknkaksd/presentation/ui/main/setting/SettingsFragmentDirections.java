/*
 * Builds navigation actions from the settings screen. Each method returns an
 * ActionOnlyNavDirections holding only an action id from AppResources.ViewIds, with no arguments.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elverel.aknkaksd.AppResources;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToLogin() {
    return new ActionOnlyNavDirections(AppResources.ViewIds.action_to_login);
  }

  @NonNull
  public static NavDirections actionToBlacklist() {
    return new ActionOnlyNavDirections(AppResources.ViewIds.action_to_blacklist);
  }
}
