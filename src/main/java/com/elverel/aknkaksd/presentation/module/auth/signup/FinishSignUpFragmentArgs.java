package com.elverel.aknkaksd.presentation.module.auth.signup;

import android.os.Bundle;

import androidx.annotation.NonNull;

/** The finishSignUpFragment argument; SignUpFragmentDirections writes it as isFromGuestLinking (default false). */
public class FinishSignUpFragmentArgs {
  private final boolean isFromGuestLinking;

  private FinishSignUpFragmentArgs(boolean isFromGuestLinking) {
    this.isFromGuestLinking = isFromGuestLinking;
  }

  @NonNull
  public static FinishSignUpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(FinishSignUpFragmentArgs.class.getClassLoader());
    return new FinishSignUpFragmentArgs(bundle.getBoolean("isFromGuestLinking", false));
  }

  /** An account that exists already (a guest being linked): no agreement and no nick to enter. */
  public boolean isExistingAccount() {
    return isFromGuestLinking;
  }
}
