/*
 * Builds RoomManageViewModel instances for dependency injection. The constructor, or create, keeps
 * seven providers. get resolves each of them once per call and passes the results to newInstance,
 * which calls the view model's constructor in a fixed order. newInstance can also be used on its
 * own to build the view model from objects that are already made.
 */
package com.elverel.aknkaksd.presentation.ui.room.manage;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.privilege.AddPrivilegeUseCase;
import com.elverel.aknkaksd.domain.usecase.room.AdminUseCase;
import com.elverel.aknkaksd.domain.usecase.room.ReportUserUseCase;
import com.elverel.aknkaksd.domain.usecase.room.RoomWarnUseCase;
import com.elverel.aknkaksd.domain.usecase.websocket.ManageRoomUseCase;
import com.elverel.aknkaksd.domain.usecase.websocket.ObserveMessagesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds RoomManageViewModel from seven providers. Each provider's declared type decides which
 * constructor parameter it fills; its field name does not.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomManageViewModel_Factory implements Factory<RoomManageViewModel> {
  private final javax.inject.Provider<LocalDataManager> localDataManagerProvider;

  /**
   * Go by the type, not the name: roomInfoUseCaseProvider holds AdminUseCase,
   * roomMemberUseCaseProvider ReportUserUseCase, roomAdminUseCaseProvider RoomWarnUseCase,
   * webSocketMessageUseCaseProvider ManageRoomUseCase, and webSocketConnectionUseCaseProvider
   * ObserveMessagesUseCase.
   */
  private final javax.inject.Provider<AdminUseCase> roomInfoUseCaseProvider;

  private final javax.inject.Provider<ReportUserUseCase> roomMemberUseCaseProvider;

  private final javax.inject.Provider<RoomWarnUseCase> roomAdminUseCaseProvider;

  private final javax.inject.Provider<AddPrivilegeUseCase> privilegeUseCaseProvider;

  private final javax.inject.Provider<ManageRoomUseCase> webSocketMessageUseCaseProvider;

  private final javax.inject.Provider<ObserveMessagesUseCase> webSocketConnectionUseCaseProvider;

  /**
   * Storing the providers calls none of them, so building the factory builds no dependency yet.
   */
  public RoomManageViewModel_Factory(javax.inject.Provider<LocalDataManager> localDataManagerProvider,
      javax.inject.Provider<AdminUseCase> roomInfoUseCaseProvider, javax.inject.Provider<ReportUserUseCase> roomMemberUseCaseProvider,
      javax.inject.Provider<RoomWarnUseCase> roomAdminUseCaseProvider,
      javax.inject.Provider<AddPrivilegeUseCase> privilegeUseCaseProvider,
      javax.inject.Provider<ManageRoomUseCase> webSocketMessageUseCaseProvider,
      javax.inject.Provider<ObserveMessagesUseCase> webSocketConnectionUseCaseProvider) {
    this.localDataManagerProvider = localDataManagerProvider;
    this.roomInfoUseCaseProvider = roomInfoUseCaseProvider;
    this.roomMemberUseCaseProvider = roomMemberUseCaseProvider;
    this.roomAdminUseCaseProvider = roomAdminUseCaseProvider;
    this.privilegeUseCaseProvider = privilegeUseCaseProvider;
    this.webSocketMessageUseCaseProvider = webSocketMessageUseCaseProvider;
    this.webSocketConnectionUseCaseProvider = webSocketConnectionUseCaseProvider;
  }

  /**
   * Every call asks each provider again, so whether dependencies are shared depends on how those
   * bindings are scoped. The argument order must follow newInstance.
   */
  @Override
  public RoomManageViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in parameter order.
    // If one of them throws, the later ones are never asked and no view model is made.
    return newInstance(localDataManagerProvider.get(), roomInfoUseCaseProvider.get(), roomMemberUseCaseProvider.get(), roomAdminUseCaseProvider.get(), privilegeUseCaseProvider.get(), webSocketMessageUseCaseProvider.get(), webSocketConnectionUseCaseProvider.get());
  }

  /**
   * Static entry point that keeps the provider order of the constructor. Reordering parameters
   * here without the constructor would swap same-position arguments.
   */
  public static RoomManageViewModel_Factory create(javax.inject.Provider<LocalDataManager> localDataManagerProvider,
      javax.inject.Provider<AdminUseCase> roomInfoUseCaseProvider, javax.inject.Provider<ReportUserUseCase> roomMemberUseCaseProvider,
      javax.inject.Provider<RoomWarnUseCase> roomAdminUseCaseProvider,
      javax.inject.Provider<AddPrivilegeUseCase> privilegeUseCaseProvider,
      javax.inject.Provider<ManageRoomUseCase> webSocketMessageUseCaseProvider,
      javax.inject.Provider<ObserveMessagesUseCase> webSocketConnectionUseCaseProvider) {
    // Each provider is passed through unchanged, matched by position to the constructor parameter
    // in the same place.
    return new RoomManageViewModel_Factory(localDataManagerProvider, roomInfoUseCaseProvider, roomMemberUseCaseProvider, roomAdminUseCaseProvider, privilegeUseCaseProvider, webSocketMessageUseCaseProvider, webSocketConnectionUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready instances, with no providers. Parameter order must
   * match the RoomManageViewModel constructor exactly.
   */
  public static RoomManageViewModel newInstance(LocalDataManager localDataManager,
      AdminUseCase roomInfoUseCase, ReportUserUseCase roomMemberUseCase,
      RoomWarnUseCase roomAdminUseCase, AddPrivilegeUseCase privilegeUseCase,
      ManageRoomUseCase webSocketMessageUseCase,
      ObserveMessagesUseCase webSocketConnectionUseCase) {
    // Arguments go to the RoomManageViewModel constructor by position. The second one is therefore
    // the AdminUseCase, and the fourth the RoomWarnUseCase, whatever the parameter names say.
    return new RoomManageViewModel(localDataManager, roomInfoUseCase, roomMemberUseCase, roomAdminUseCase, privilegeUseCase, webSocketMessageUseCase, webSocketConnectionUseCase);
  }
}
