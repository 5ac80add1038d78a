/*
 * Static factory for navigation directions that leave the game web view.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.game;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elverel.aknkaksd.R;

public class GameWebViewFragmentDirections {
  /**
   * The private constructor keeps this holder of static methods from being instantiated.
   */
  private GameWebViewFragmentDirections() {
  }

  @NonNull
  public static NavDirections toGameWebViewAction() {
    // Action-only directions, so the arguments bundle is empty.
    return new ActionOnlyNavDirections(R.id.to_favoritesAction);
  }
}
