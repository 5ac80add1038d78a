package com.elverel.aknkaksd.presentation.ui.main.setting;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.presentation.common.BaseMvvmFragmentMembersInjector;
import com.elverel.aknkaksd.util.DebugUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Fills SettingsFragment fields. The two inherited ones are set through
 * BaseMvvmFragmentMembersInjector, then its own debugUtil.
 */
@DaggerGenerated
@QualifierMetadata
public final class SettingsFragmentMembersInjector implements y2.g_2<SettingsFragment> {
  private final o4.c<LocalDataManager> domainProvider;

  /**
   * Its value is passed to injectAnalytics, whatever the field name says.
   */
  private final o4.c<y1.a_2> preferencesProvider;

  private final o4.c<DebugUtil> debugUtilProvider;

  public SettingsFragmentMembersInjector(o4.c<LocalDataManager> domainProvider,
      o4.c<y1.a_2> preferencesProvider,
      o4.c<DebugUtil> debugUtilProvider) {
    this.domainProvider = domainProvider;
    this.preferencesProvider = preferencesProvider;
    this.debugUtilProvider = debugUtilProvider;
  }

  public static y2.g_2<SettingsFragment> create(
      o4.c<LocalDataManager> domainProvider, o4.c<y1.a_2> preferencesProvider,
      o4.c<DebugUtil> debugUtilProvider) {
    return new SettingsFragmentMembersInjector(domainProvider, preferencesProvider, debugUtilProvider);
  }

  @Override
  public void a(SettingsFragment instance) {
    BaseMvvmFragmentMembersInjector.injectLocalDataManager(instance, domainProvider.get());
    BaseMvvmFragmentMembersInjector.injectAnalytics(instance, preferencesProvider.get());
    injectDebugUtil(instance, debugUtilProvider.get());
  }

  /**
   * The signature string names the target field, so renaming debugUtil means updating it. The
   * field cannot be private, since it is assigned directly here.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.main.setting.SettingsFragment.debugUtil")
  public static void injectDebugUtil(SettingsFragment instance, DebugUtil debugUtil) {
    instance.debugUtil = debugUtil;
  }
}
