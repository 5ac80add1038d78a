/*
 * Sets the authenticator field on a BaseMvvmActivity from a Dagger provider. injectMembers takes
 * one Authenticator from the provider on each call and hands it to the static injectAuthenticator,
 * which other injectors can also call directly to fill this inherited field.
 */
package com.elverel.aknkaksd.presentation.common;

import androidx.viewbinding.ViewBinding;

import app.http.interceptor.Authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseMvvmActivityMembersInjector<VB extends ViewBinding> implements MembersInjector<BaseMvvmActivity<VB>> {
  private final Provider<Authenticator> authenticatorProvider;

  public BaseMvvmActivityMembersInjector(Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  /**
   * The type parameter only satisfies the generic MembersInjector type and changes nothing about
   * what is set.
   */
  public static <VB extends ViewBinding> MembersInjector<BaseMvvmActivity<VB>> create(
      Provider<Authenticator> authenticatorProvider) {
    return new BaseMvvmActivityMembersInjector<VB>(authenticatorProvider);
  }

  @Override
  public void injectMembers(BaseMvvmActivity<VB> instance) {
    injectAuthenticator(instance, authenticatorProvider.get());
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.common.BaseMvvmActivity.authenticator")
  public static <VB extends ViewBinding> void injectAuthenticator(BaseMvvmActivity<VB> instance,
      Authenticator authenticator) {
    // This is a direct field write, so the field must stay visible from this package.
    instance.authenticator = authenticator;
  }
}
