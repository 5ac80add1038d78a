/*
 * Builds EditProfileViewModel from nine providers. The constructor only stores them, and get pulls
 * one value from each and hands all nine to newInstance, which calls the view-model constructor.
 * create is a static alias for the constructor, and newInstance serves callers that already hold
 * the dependencies. The same parameter order runs through the constructor, create, get,
 * newInstance and the view-model constructor. Because all nine types differ, a misplaced argument
 * does not compile.
 */
package com.elverel.aknkaksd.presentation.ui.main.me.edit;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.usecase.user.UpdateNameCardUseCase;
import com.elverel.aknkaksd.domain.usecase.user.UpdateNickNameUseCase;
import com.elverel.aknkaksd.domain.usecase.user.UserDataUseCase;
import com.elverel.aknkaksd.domain.usecase.other_user.UserInfoUseCase;
import com.elverel.aknkaksd.domain.usecase.user.EmotionUseCase;
import com.elverel.aknkaksd.domain.usecase.user.EditAvatarUseCase;
import com.elverel.aknkaksd.domain.usecase.user.SexUseCase;
import com.elverel.aknkaksd.domain.usecase.user.UpdateIntroUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  /**
   * Holds the SourceFactory that becomes the first view-model constructor argument.
   */
  private final Provider<SourceFactory> userRepositoryProvider;

  private final Provider<UpdateNickNameUseCase> updateNickNameUseCaseProvider;

  private final Provider<UpdateIntroUseCase> updateIntroUseCaseProvider;

  private final Provider<UpdateNameCardUseCase> updateNameCardUseCaseProvider;

  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  private final Provider<SexUseCase> sexUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<EmotionUseCase> emotionUseCaseProvider;

  /**
   * Last of the nine providers; the declaration order here matches the argument order in get.
   */
  private final Provider<EditAvatarUseCase> editAvatarUseCaseProvider;

  /**
   * Only stores the providers; none is called until get runs.
   */
  public EditProfileViewModel_Factory(Provider<SourceFactory> userRepositoryProvider,
      Provider<UpdateNickNameUseCase> updateNickNameUseCaseProvider, Provider<UpdateIntroUseCase> updateIntroUseCaseProvider,
      Provider<UpdateNameCardUseCase> updateNameCardUseCaseProvider, Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<SexUseCase> sexUseCaseProvider, Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<EmotionUseCase> emotionUseCaseProvider, Provider<EditAvatarUseCase> editAvatarUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.updateNickNameUseCaseProvider = updateNickNameUseCaseProvider;
    this.updateIntroUseCaseProvider = updateIntroUseCaseProvider;
    this.updateNameCardUseCaseProvider = updateNameCardUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.sexUseCaseProvider = sexUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.emotionUseCaseProvider = emotionUseCaseProvider;
    this.editAvatarUseCaseProvider = editAvatarUseCaseProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Each call asks every provider once, in left-to-right argument order, and builds a new view
    // model. Whether two view models share a dependency depends on that provider's scope.
    return newInstance(userRepositoryProvider.get(), updateNickNameUseCaseProvider.get(), updateIntroUseCaseProvider.get(), updateNameCardUseCaseProvider.get(), userInfoUseCaseProvider.get(), sexUseCaseProvider.get(), userDataUseCaseProvider.get(), emotionUseCaseProvider.get(), editAvatarUseCaseProvider.get());
  }

  public static EditProfileViewModel_Factory create(Provider<SourceFactory> userRepositoryProvider,
      Provider<UpdateNickNameUseCase> updateNickNameUseCaseProvider, Provider<UpdateIntroUseCase> updateIntroUseCaseProvider,
      Provider<UpdateNameCardUseCase> updateNameCardUseCaseProvider, Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<SexUseCase> sexUseCaseProvider, Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<EmotionUseCase> emotionUseCaseProvider, Provider<EditAvatarUseCase> editAvatarUseCaseProvider) {
    // Same as calling the constructor; it adds no caching, so two calls give two factories.
    return new EditProfileViewModel_Factory(userRepositoryProvider, updateNickNameUseCaseProvider, updateIntroUseCaseProvider, updateNameCardUseCaseProvider, userInfoUseCaseProvider, sexUseCaseProvider, userDataUseCaseProvider, emotionUseCaseProvider, editAvatarUseCaseProvider);
  }

  public static EditProfileViewModel newInstance(SourceFactory userRepository,
      UpdateNickNameUseCase updateNickNameUseCase, UpdateIntroUseCase updateIntroUseCase,
      UpdateNameCardUseCase updateNameCardUseCase, UserInfoUseCase userInfoUseCase, SexUseCase sexUseCase,
      UserDataUseCase userDataUseCase, EmotionUseCase emotionUseCase, EditAvatarUseCase editAvatarUseCase) {
    // No null checks are made here; each value goes straight to the view-model constructor in the
    // same position.
    return new EditProfileViewModel(userRepository, updateNickNameUseCase, updateIntroUseCase, updateNameCardUseCase, userInfoUseCase, sexUseCase, userDataUseCase, emotionUseCase, editAvatarUseCase);
  }
}
