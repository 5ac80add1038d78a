/*
 * Defines the Dagger graph that Hilt builds at runtime: one singleton root and a chain of nested
 * subcomponents, each tied to its parent by a small module. The Hilt role of each nested class is
 * set by the interface it implements and its scope annotation, not by its name. In the code the
 * chain runs AppComponent to ActivityComponent (activity-retained) to ViewWithFragmentComponent
 * (activity) to FragmentComponent to ServiceComponent (view with fragment). ViewComponent hangs
 * off the activity level, ViewModelComponent off the retained level and WebSocketComponent off the
 * root. A parent lists a *SubcomponentsModule whose @Binds maps Hilt's generic builder type to the
 * nested builder, and it implements the entry point through which Hilt's managers fetch that
 * builder, so a child can only be built from a parent that is already built.
 */
package com.elverel.aknkaksd;

import com.elverel.aknkaksd.di.AppModule;
import com.elverel.aknkaksd.di.CoroutineScopeModule;
import com.elverel.aknkaksd.di.RtcModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

// Dagger/Hilt component hierarchy of the application together with the modules that bind each subcomponent builder.
public final class HiltComponents {
  /**
   * Private and empty so the class is never instantiated; it only encloses the nested components,
   * builders and modules, which Dagger processes one by one.
   */
  private HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ServiceComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Declares no methods of its own: the view setter and build() come from Hilt's
     * ViewWithFragmentComponentBuilder, and ServiceSubcomponentsModule binds that Hilt type to
     * this interface so the fragment-level entry point hands out this builder.
     */
    @Subcomponent.Builder
    interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(modules = ServiceSubcomponentsModule.class)
  @FragmentScoped
  public abstract static class FragmentComponent implements com.elverel.aknkaksd.presentation.module.contributors.ContributorsFragmentComponent, com.elverel.aknkaksd.presentation.module.main.rank.MainRankFragmentComponent, com.elverel.aknkaksd.presentation.module.rank.RankFragmentComponent, com.elverel.aknkaksd.presentation.module.rank.container.RankListFragmentComponent, com.elverel.aknkaksd.presentation.module.referrals.ReferralsFragmentComponent, com.elverel.aknkaksd.presentation.module.referrals.ReferralsTabComponent, com.elverel.aknkaksd.presentation.module.referrals.RebateTableDialogComponent, com.elverel.aknkaksd.presentation.module.referrals.ReferralsRootFragmentComponent, com.elverel.aknkaksd.presentation.module.referrals.ReferralsWithdrawDialogComponent, com.elverel.aknkaksd.presentation.module.referrals.ReferralFragmentComponent, com.elverel.aknkaksd.presentation.ui.widget.userinfo.UserInfoSheetComponent, com.elverel.aknkaksd.presentation.ui.widget.userinfo.UserInfoListComponent, com.elverel.aknkaksd.presentation.ui.widget.userinfo.UserInfoDialogComponent, com.elverel.aknkaksd.presentation.ui.room.manage.RoomManageDialogInjector, com.elverel.aknkaksd.presentation.ui.room.manage.AdminListDialogInjector, com.elverel.aknkaksd.presentation.module.privilege.FragmentPrivilegeListComponent, com.elverel.aknkaksd.presentation.ui.chat.im.ChatFragmentComponent, com.elverel.aknkaksd.presentation.ui.chat.im.chatlist.ChatListFragmentComponent, com.elverel.aknkaksd.presentation.ui.chat.im.contactlist.ContactListFragmentComponent, com.elverel.aknkaksd.presentation.ui.chat.im.settings.SettingsFragmentComponent, com.elverel.aknkaksd.presentation.ui.room.send_gift.SendGiftFragmentComponent, com.elverel.aknkaksd.presentation.ui.room.send_gift.SendGiftDialogComponent, com.elverel.aknkaksd.presentation.ui.room.send_gift.GiftPeerageFragmentComponent, com.elverel.aknkaksd.presentation.ui.room.rank.RoomSeatRankDialogComponent, com.elverel.aknkaksd.presentation.ui.room.stream_chat.StreamChatDialogInjector, com.elverel.aknkaksd.presentation.ui.room.player.player.coupon.CouponsListDialogComponent, com.elverel.aknkaksd.presentation.module.main.gamecenter.game.GameWebViewFragmentComponent, com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist.GameListFragmentComponent, com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details.BettingCategoryFragmentComponent, com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor.BettingHistoryVendorFragmentInjector, com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor.MainHistoryVendorFragmentInjector, com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.WithdrawFragmentComponent, com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.WithdrawPasswordDialogComponent, com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history.WithdrawHistoryFragmentComponent, com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.payment_method.PaymentMethodFragmentComponent, com.elverel.aknkaksd.presentation.ui.room.finish.RoomFinishedFragmentComponent, com.elverel.aknkaksd.presentation.ui.room.player.player.privatedialog.PrivateRoomFragmentComponent, com.elverel.aknkaksd.presentation.ui.main.game.CasinoTrampolineComponent, com.elverel.aknkaksd.presentation.module.main.anchors.vip.VipAnchorFragmentComponent, com.elverel.aknkaksd.presentation.module.main.anchors.vegan.VeganAnchorFragmentComponent, com.elverel.aknkaksd.presentation.module.main.anchors.rtc.RtcAnchorFragmentComponent, com.elverel.aknkaksd.presentation.module.main.anchors.nearby.NearbyAnchorFragmentComponent, com.elverel.aknkaksd.presentation.module.main.anchors.hot.HotAnchorFragmentComponent, com.elverel.aknkaksd.presentation.module.main.anchors.followed.FollowedAnchorFragmentComponent, com.elverel.aknkaksd.presentation.module.main.index.IndexFragmentComponent, com.elverel.aknkaksd.presentation.ui.main.MainFragmentComponent, com.elverel.aknkaksd.presentation.module.main.followers.FollowersFragmentInjector, com.elverel.aknkaksd.presentation.module.main.me.MeProfileFragmentComponent, com.elverel.aknkaksd.presentation.module.main.profile.UserProfileFragmentComponent, com.elverel.aknkaksd.presentation.ui.main.me.edit.EditProfileFragmentComponent, com.elverel.aknkaksd.presentation.ui.main.setting.SettingsFragmentSubcomponent, com.elverel.aknkaksd.presentation.ui.main.setting.ModifyPasswordFragmentSubcomponent, com.elverel.aknkaksd.presentation.ui.main.setting.SettingsFragmentSubcomponentInjector, com.elverel.aknkaksd.presentation.ui.rtc.RtcVideoFragment_GeneratedInjector, com.elverel.aknkaksd.presentation.ui.room.StreamInputDialogComponent, com.elverel.aknkaksd.presentation.module.rank.dialogs.RankTodayDialogComponent, com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewFragmentComponent, com.elverel.aknkaksd.presentation.module.auth.login.LoginFragmentComponent, com.elverel.aknkaksd.presentation.module.auth.findpass.RestorePasswordComponent, com.elverel.aknkaksd.presentation.module.auth.TestConfigDialogComponent, com.elverel.aknkaksd.presentation.module.appupdate.UpdateFragmentComponent, com.elverel.aknkaksd.presentation.module.main.search.SearchUserFragmentComponent, com.elverel.aknkaksd.presentation.module.main.topup.agents.TopupAgentsFragmentComponent, com.elverel.aknkaksd.presentation.module.main.topup.history.TopupHistoryComponent, com.elverel.aknkaksd.presentation.module.main.topup.main.TopupMainFragmentComponent, com.elverel.aknkaksd.presentation.module.main.topup.methods.TopupMethodsFragmentComponent, com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice.TopupInvoiceFragmentComponent, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // The fragment(Fragment) setter and build() come from Hilt's FragmentComponentBuilder;
    // FragmentSubcomponentsModule binds that Hilt type to this interface inside
    // ViewWithFragmentComponent.
    @Subcomponent.Builder
    interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewComponent implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {
    /**
     * The view setter and build() come from Hilt's ViewComponentBuilder; views reach this builder
     * through ViewComponentBuilderEntryPoint on ViewWithFragmentComponent.
     */
    @Subcomponent.Builder
    interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
    }
  }

  @Subcomponent(modules = {com.elverel.aknkaksd.presentation.module.contributors.ContributorsViewModelModule.ViewModelBindsModule.class, com.elverel.aknkaksd.presentation.module.main.rank.MainRankViewModelHiltModule.MainRankViewModelBindingModule.class, com.elverel.aknkaksd.presentation.module.rank.container.RankListViewModelModule.RankListViewModelBindingModule.class, com.elverel.aknkaksd.presentation.module.rank.RankViewModelModule.RankViewModelBindingModule.class, com.elverel.aknkaksd.presentation.module.referrals.ReferralViewModelModule.ReferralViewModelBinds.class, com.elverel.aknkaksd.presentation.module.main.anchors.vip.VipAnchorViewModelModule.BindsModule.class, com.elverel.aknkaksd.presentation.module.main.anchors.vegan.VeganAnchorViewModelModule.BindsModule.class, com.elverel.aknkaksd.presentation.module.main.anchors.rtc.RtcAnchorViewModelModule.RtcAnchorViewModelBindsModule.class, com.elverel.aknkaksd.presentation.module.main.anchors.nearby.NearbyAnchorViewModelModule.NearbyAnchorViewModelBindsModule.class, com.elverel.aknkaksd.presentation.module.main.anchors.hot.HotAnchorViewModel_HiltModules.BindsModule.class, com.elverel.aknkaksd.presentation.module.main.anchors.followed.FollowedAnchorViewModel_HiltModules.BindsModule.class, com.elverel.aknkaksd.presentation.module.main.index.IndexViewModelModule.IndexViewModelBindModule.class, com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewViewModelModule.BindsModule.class, com.elverel.aknkaksd.presentation.common.SharedViewModelModule.SharedViewModelBindingModule.class, com.elverel.aknkaksd.presentation.ui.rtc.RtcWsViewModelHiltModules.BindsModule.class, com.elverel.aknkaksd.presentation.module.auth.findpass.RestorePasswordViewModelHiltModules.BindsModule.class, com.elverel.aknkaksd.presentation.module.rank.dialogs.RankTodayViewModelModule.RankTodayViewModelBindingModule.class, com.elverel.aknkaksd.presentation.ui.main.MainViewModelModule.MainViewModelBindsModule.class, com.elverel.aknkaksd.presentation.ui.chat.im.contactlist.ContactListViewModelModules.ContactListViewModelBindsModule.class, com.elverel.aknkaksd.presentation.ui.chat.im.ChatViewModelModule.ChatViewModelBindsModule.class, com.elverel.aknkaksd.presentation.ui.chat.im.chatlist.ChatListModule.ChatListBindsModule.class, com.elverel.aknkaksd.presentation.ui.chat.im.settings.SettingsViewModelModules.SettingsViewModelBindsModule.class, com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details.BettingHistoryDetailsModule.BettingHistoryDetailsBindingModule.class, com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor.BettingHistoryVendorViewModelHiltModules.BettingHistoryVendorViewModelBindingModule.class, com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist.GameListViewModelModule.ViewModelBindsModule.class, com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history.WithdrawHistoryViewModelModule.ViewModelBindingModule.class, com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.WithdrawViewModelModule.WithdrawViewModelBindingModule.class, com.elverel.aknkaksd.presentation.module.main.topup.agents.TopupAgentsViewModelHiltModule.TopupAgentsViewModelBindsModule.class, com.elverel.aknkaksd.presentation.module.main.topup.history.TopupHistoryModule.TopupHistoryViewModelBinds.class, com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice.TopupInvoiceViewModelModule.TopupInvoiceViewModelBinds.class, com.elverel.aknkaksd.presentation.module.main.topup.main.TopupMainViewModelModule.TopupMainViewModelBinds.class, com.elverel.aknkaksd.presentation.module.main.topup.methods.TopupMethodsViewModelModule.TopupMethodsViewModelBinds.class, com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerViewModelHiltModules.BindsModule.class, com.elverel.aknkaksd.presentation.ui.main.setting.BlacklistViewModelHiltModules.BindsModule.class, com.elverel.aknkaksd.presentation.ui.main.me.edit.EditProfileHiltModule.EditProfileViewModelBindingModule.class, com.elverel.aknkaksd.presentation.module.main.followers.FollowersViewModelHiltModules.BindsModule.class, com.elverel.aknkaksd.presentation.module.main.me.MeProfileViewModelModule.MeProfileViewModelBindModule.class, com.elverel.aknkaksd.presentation.ui.main.setting.ModifyPasswordViewModelHiltModules.BindsModule.class, com.elverel.aknkaksd.presentation.ui.main.setting.SettingsViewModelHiltModules.BindsModule.class, com.elverel.aknkaksd.presentation.module.main.profile.UserProfileViewModelHiltModule.UserProfileViewModelBindingModule.class, com.elverel.aknkaksd.presentation.module.appupdate.UpdateViewModelHiltModules.BindsModule.class, com.elverel.aknkaksd.presentation.module.main.search.SearchUserViewModelHiltModule.SearchUserViewModelBindsModule.class, com.elverel.aknkaksd.presentation.module.main.gamecenter.game.GameWebViewViewModelModule.ViewModelBindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      com.elverel.aknkaksd.presentation.module.privilege.PrivilegeListViewModelModule.BindsModule.class,
      com.elverel.aknkaksd.presentation.ui.room.manage.RoomManageViewModelModules.RoomManageViewModelBindsModule.class,
      com.elverel.aknkaksd.presentation.ui.room.rank.RoomSeatRankModule.ViewModelBindingModule.class,
      com.elverel.aknkaksd.presentation.ui.room.stream_chat.StreamChatModule.ViewModelBindingModule.class,
      com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor.MainHistoryVendorViewModelHiltModules.MainHistoryVendorViewModelBindingModule.class,
      com.elverel.aknkaksd.presentation.module.auth.login.LoginViewModelModule.LoginViewModelBindingModule.class,
      com.elverel.aknkaksd.presentation.module.auth.signup.SignUpViewModelModule.SignUpViewModelBindingModule.class,
      com.elverel.aknkaksd.presentation.module.splash.SplashViewModelModule.SplashViewModelBinds.class})
  @ViewModelScoped
  public abstract static class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Setters and build() come from Hilt's ViewModelComponentBuilder. HiltViewModelFactory gets
    // this builder from the activity-level creator entry point, builds a component, then reads the
    // view-model map through ViewModelFactoriesEntryPoint above.
    @Subcomponent.Builder
    interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    }
  }

  @Subcomponent(modules = {FragmentSubcomponentsModule.class, ViewSubcomponentsModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
  @ActivityScoped
  public abstract static class ViewWithFragmentComponent implements com.elverel.aknkaksd.presentation.ui.chat.im.settings.DataUsageActivityComponent, com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivityInjector, com.elverel.aknkaksd.presentation.ui.chat.im.ChatDetailsActivityComponent, com.elverel.aknkaksd.presentation.module.splash.SplashActivityComponent, com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewActivityComponent, com.elverel.aknkaksd.presentation.module.contributors.ContributorsActivityComponent, com.elverel.aknkaksd.presentation.common.MainNavGraphActivityComponent, dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // The activity(Activity) setter and build() come from Hilt's ActivityComponentBuilder.
    // ViewWithFragmentSubcomponentsModule in the retained parent binds that Hilt type here, and
    // the activity fetches it through ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    }
  }

  @Subcomponent(modules = {com.elverel.aknkaksd.presentation.module.contributors.ContributorsViewModelModule.ViewModelKeyModule.class, com.elverel.aknkaksd.presentation.module.main.rank.MainRankViewModelHiltModule.MainRankViewModelKeyModule.class, com.elverel.aknkaksd.presentation.module.rank.container.RankListViewModelModule.RankListViewModelKeyModule.class, com.elverel.aknkaksd.presentation.module.rank.RankViewModelModule.RankViewModelKeyModule.class, com.elverel.aknkaksd.presentation.module.referrals.ReferralViewModelModule.ReferralViewModelKey.class, com.elverel.aknkaksd.presentation.module.main.anchors.vip.VipAnchorViewModelModule.KeyModule.class, com.elverel.aknkaksd.presentation.module.main.anchors.vegan.VeganAnchorViewModelModule.KeyModule.class, com.elverel.aknkaksd.presentation.module.main.anchors.rtc.RtcAnchorViewModelModule.RtcAnchorViewModelKeyModule.class, com.elverel.aknkaksd.presentation.module.main.anchors.nearby.NearbyAnchorViewModelModule.NearbyAnchorViewModelKeyModule.class, com.elverel.aknkaksd.presentation.module.main.anchors.hot.HotAnchorViewModel_HiltModules.KeyModule.class, com.elverel.aknkaksd.presentation.module.main.anchors.followed.FollowedAnchorViewModel_HiltModules.KeyModule.class, com.elverel.aknkaksd.presentation.module.main.index.IndexViewModelModule.IndexViewModelKeyModule.class, com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewViewModelModule.KeyModule.class, com.elverel.aknkaksd.presentation.common.SharedViewModelModule.SharedViewModelKeyModule.class, com.elverel.aknkaksd.presentation.ui.rtc.RtcWsViewModelHiltModules.KeyModule.class, com.elverel.aknkaksd.presentation.module.auth.findpass.RestorePasswordViewModelHiltModules.KeyModule.class, com.elverel.aknkaksd.presentation.module.rank.dialogs.RankTodayViewModelModule.RankTodayViewModelKeyModule.class, com.elverel.aknkaksd.presentation.ui.main.MainViewModelModule.MainViewModelKeyModule.class, com.elverel.aknkaksd.presentation.ui.chat.im.contactlist.ContactListViewModelModules.ContactListViewModelKeyModule.class, com.elverel.aknkaksd.presentation.ui.chat.im.ChatViewModelModule.ChatViewModelKeyModule.class, ViewWithFragmentSubcomponentsModule.class, com.elverel.aknkaksd.presentation.ui.chat.im.chatlist.ChatListModule.ChatListKeyModule.class, com.elverel.aknkaksd.presentation.ui.chat.im.settings.SettingsViewModelModules.SettingsViewModelKeyModule.class, com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details.BettingHistoryDetailsModule.BettingHistoryDetailsKeyModule.class, com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor.BettingHistoryVendorViewModelHiltModules.BettingHistoryVendorViewModelClassName.class, com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist.GameListViewModelModule.ViewModelKeyModule.class, com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history.WithdrawHistoryViewModelModule.ViewModelKeyModule.class, com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.WithdrawViewModelModule.WithdrawViewModelKeyModule.class, com.elverel.aknkaksd.presentation.module.main.topup.agents.TopupAgentsViewModelHiltModule.TopupAgentsViewModelKeyModule.class, com.elverel.aknkaksd.presentation.module.main.topup.history.TopupHistoryModule.TopupHistoryViewModelKey.class, com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice.TopupInvoiceViewModelModule.TopupInvoiceViewModelKey.class, com.elverel.aknkaksd.presentation.module.main.topup.main.TopupMainViewModelModule.TopupMainViewModelKey.class, com.elverel.aknkaksd.presentation.module.main.topup.methods.TopupMethodsViewModelModule.TopupMethodsViewModelKey.class, com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerViewModelHiltModules.KeyModule.class, com.elverel.aknkaksd.presentation.ui.main.setting.BlacklistViewModelHiltModules.KeyModule.class, com.elverel.aknkaksd.presentation.ui.main.me.edit.EditProfileHiltModule.EditProfileViewModelKeyModule.class, com.elverel.aknkaksd.presentation.module.main.followers.FollowersViewModelHiltModules.KeyModule.class, com.elverel.aknkaksd.presentation.module.main.me.MeProfileViewModelModule.MeProfileViewModelKeyModule.class, com.elverel.aknkaksd.presentation.ui.main.setting.ModifyPasswordViewModelHiltModules.KeyModule.class, com.elverel.aknkaksd.presentation.ui.main.setting.SettingsViewModelHiltModules.KeyModule.class, com.elverel.aknkaksd.presentation.module.main.profile.UserProfileViewModelHiltModule.UserProfileViewModelKeyModule.class, com.elverel.aknkaksd.presentation.module.appupdate.UpdateViewModelHiltModules.KeyModule.class, com.elverel.aknkaksd.presentation.module.main.search.SearchUserViewModelHiltModule.SearchUserViewModelKeyModule.class, ViewModelSubcomponentsModule.class,
      com.elverel.aknkaksd.presentation.module.main.gamecenter.game.GameWebViewViewModelModule.ViewModelKeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      com.elverel.aknkaksd.presentation.module.privilege.PrivilegeListViewModelModule.KeyModule.class,
      com.elverel.aknkaksd.presentation.ui.room.manage.RoomManageViewModelModules.RoomManageViewModelKeyModule.class,
      com.elverel.aknkaksd.presentation.ui.room.rank.RoomSeatRankModule.ViewModelKeyModule.class,
      com.elverel.aknkaksd.presentation.ui.room.stream_chat.StreamChatModule.ViewModelKeyModule.class,
      com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor.MainHistoryVendorViewModelHiltModules.MainHistoryVendorViewModelClassName.class,
      com.elverel.aknkaksd.presentation.module.auth.login.LoginViewModelModule.LoginViewModelKeyModule.class,
      com.elverel.aknkaksd.presentation.module.auth.signup.SignUpViewModelModule.SignUpViewModelKeyModule.class,
      com.elverel.aknkaksd.presentation.module.splash.SplashViewModelModule.SplashViewModelKey.class})
  @ActivityRetainedScoped
  public abstract static class ActivityComponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // build() comes from Hilt's ActivityRetainedComponentBuilder. ActivitySubcomponentsModule
    // binds that Hilt type to this interface in the root, and Hilt's retained-component manager
    // obtains it through the root's ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface ActivityComponentBuilder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(modules = {com.elverel.aknkaksd.di.WebSocketServiceModule.class})
  @ServiceScoped
  public abstract static class WebSocketComponent implements dagger.hilt.android.components.ServiceComponent, com.elverel.aknkaksd.data.sources.websocket.LaWsServiceComponent, GeneratedComponent {
    // The service(Service) setter and build() come from Hilt's ServiceComponentBuilder; services
    // obtain it through ServiceComponentBuilderEntryPoint on the root.
    @Subcomponent.Builder
    interface WebSocketComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    }
  }

  @Component(modules = {com.elverel.aknkaksd.di.WebSocketRepositoryModule.class, AppModule.class, ApplicationContextModule.class, ActivitySubcomponentsModule.class, WebSocketSubcomponentsModule.class, RtcModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, CoroutineScopeModule.class, com.elverel.aknkaksd.di.SdkModule.class})
  @Singleton
  public abstract static class AppComponent implements AppComponentBase, com.elverel.aknkaksd.di.RepositoryEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module(subcomponents = ServiceComponent.class)
  @DisableInstallInCheck
  interface ServiceSubcomponentsModule {
    /**
     * Gives anyone asking for Hilt's generic ViewWithFragmentComponentBuilder the ServiceComponent
     * builder. Without it the fragment-level entry point has no binding and Dagger fails at
     * compile time.
     */
    @Binds
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bindServiceComponentBuilder(ServiceComponent.ServiceComponentBuilder builder);
  }

  /**
   * Makes FragmentComponent a child of ViewWithFragmentComponent, the only component that lists
   * this module.
   */
  @Module(subcomponents = FragmentComponent.class)
  @DisableInstallInCheck
  interface FragmentSubcomponentsModule {
    /**
     * Maps Hilt's FragmentComponentBuilder to the concrete fragment builder so
     * FragmentComponentBuilderEntryPoint on the activity level can return it.
     */
    @Binds
    dagger.hilt.android.internal.builders.FragmentComponentBuilder bindFragmentComponentBuilder(FragmentComponent.FragmentComponentBuilder builder);
  }

  /**
   * Makes ViewComponent a child of ViewWithFragmentComponent, alongside FragmentComponent.
   */
  @Module(subcomponents = ViewComponent.class)
  @DisableInstallInCheck
  interface ViewSubcomponentsModule {
    /**
     * Maps Hilt's ViewComponentBuilder to the concrete view builder, which
     * ViewComponentBuilderEntryPoint returns to views.
     */
    @Binds
    dagger.hilt.android.internal.builders.ViewComponentBuilder bindViewComponentBuilder(ViewComponent.ViewComponentBuilder builder);
  }

  /**
   * Makes ViewModelComponent a child of ActivityComponent, so each ViewModel's component sees the
   * retained-level bindings and the view-model key set.
   */
  @Module(subcomponents = ViewModelComponent.class)
  @DisableInstallInCheck
  interface ViewModelSubcomponentsModule {
    /**
     * Maps Hilt's ViewModelComponentBuilder to the concrete builder; the activity-level creator
     * entry point resolves through this binding.
     */
    @Binds
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder bindViewModelComponentBuilder(ViewModelComponent.ViewModelComponentBuilder builder);
  }

  /**
   * Makes ViewWithFragmentComponent a child of ActivityComponent, so every activity-level
   * component hangs off a retained one.
   */
  @Module(subcomponents = ViewWithFragmentComponent.class)
  @DisableInstallInCheck
  interface ViewWithFragmentSubcomponentsModule {
    /**
     * Maps Hilt's ActivityComponentBuilder to the concrete activity-level builder returned by
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    dagger.hilt.android.internal.builders.ActivityComponentBuilder bindViewWithFragmentComponentBuilder(ViewWithFragmentComponent.ViewWithFragmentComponentBuilder builder);
  }

  /**
   * Makes ActivityComponent a child of the root AppComponent.
   */
  @Module(subcomponents = ActivityComponent.class)
  @DisableInstallInCheck
  interface ActivitySubcomponentsModule {
    /**
     * Maps Hilt's ActivityRetainedComponentBuilder to ActivityComponent's builder; the root's
     * ActivityRetainedComponentBuilderEntryPoint depends on this binding.
     */
    @Binds
    ActivityRetainedComponentBuilder bindActivityComponentBuilder(ActivityComponent.ActivityComponentBuilder builder);
  }

  /**
   * Makes WebSocketComponent a child of the root AppComponent, beside ActivityComponent.
   */
  @Module(subcomponents = WebSocketComponent.class)
  @DisableInstallInCheck
  interface WebSocketSubcomponentsModule {
    /**
     * Maps Hilt's ServiceComponentBuilder to the WebSocketComponent builder. Every service built
     * through ServiceComponentBuilderEntryPoint therefore gets this component with
     * WebSocketServiceModule's bindings.
     */
    @Binds
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bindWebSocketComponentBuilder(WebSocketComponent.WebSocketComponentBuilder builder);
  }
}
