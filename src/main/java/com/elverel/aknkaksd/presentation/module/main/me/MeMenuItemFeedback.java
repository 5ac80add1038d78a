/*
 * Singleton Feedback entry whose only specific data are the me_feedback string id and the
 * ic_me_feedback drawable id.
 */
package com.elverel.aknkaksd.presentation.module.main.me;

import com.elverel.aknkaksd.R;

public final class MeMenuItemFeedback extends ResourceMenuItem {
  @org.jetbrains.annotations.NotNull
  public static final MeMenuItemFeedback INSTANCE = new MeMenuItemFeedback();

  private MeMenuItemFeedback() {
    super(R.StringRes2.me_feedback,R.DrawableIds.ic_me_feedback, null, false, null, 28, null);
  }
}
