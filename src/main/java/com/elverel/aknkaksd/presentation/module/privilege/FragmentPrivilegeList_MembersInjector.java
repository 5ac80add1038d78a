/*
 * Injects FragmentPrivilegeList's fields through Dagger, holding one provider per injected field.
 * On injectMembers it takes a value from each provider and assigns it to the matching field.
 * create builds the injector from the three providers, in field order. Each static inject method
 * sets one field and names that field fully in InjectedFieldSignature.
 */
package com.elverel.aknkaksd.presentation.module.privilege;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.util.MysteryUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the three injected fields of FragmentPrivilegeList, all declared on that class.
 */
@DaggerGenerated
@QualifierMetadata
public final class FragmentPrivilegeList_MembersInjector implements MembersInjector<FragmentPrivilegeList> {
   /**
    * Providers are held rather than values, so each injection asks for a value. Whether that value
    * is a new object or a shared one depends on the binding's scope.
    */
   private final Provider<SourceFactory> sourceFactoryProvider;
   private final Provider<LocalDataManager> localDataManagerProvider;
   private final Provider<MysteryUtil> mysteryUtilProvider;

   public FragmentPrivilegeList_MembersInjector(Provider<SourceFactory> sourceFactoryProvider, Provider<LocalDataManager> localDataManagerProvider, Provider<MysteryUtil> mysteryUtilProvider) {
      this.sourceFactoryProvider = sourceFactoryProvider;
      this.localDataManagerProvider = localDataManagerProvider;
      this.mysteryUtilProvider = mysteryUtilProvider;
   }

   /**
    * Static factory that does the same as the constructor, taking the providers in the same order.
    */
   public static MembersInjector<FragmentPrivilegeList> create(Provider<SourceFactory> sourceFactoryProvider, Provider<LocalDataManager> localDataManagerProvider, Provider<MysteryUtil> mysteryUtilProvider) {
      return new FragmentPrivilegeList_MembersInjector(sourceFactoryProvider, localDataManagerProvider, mysteryUtilProvider);
   }

   /**
    * Fields are set one after another, so if a provider throws, the fields before it stay set and
    * the later ones stay unset.
    */
   @Override
   public void injectMembers(FragmentPrivilegeList instance) {
      // Each provider is queried once per injection, in the order source factory, local data
      // manager, mystery util.
      injectSourceFactory(instance, this.sourceFactoryProvider.get());
      injectLocalDataManager(instance, this.localDataManagerProvider.get());
      injectMysteryUtil(instance, this.mysteryUtilProvider.get());
   }

   /**
    * Public static so other injectors can set the field directly. Each target field must be
    * non-private.
    */
   @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.privilege.FragmentPrivilegeList.localDataManager")
   public static void injectLocalDataManager(FragmentPrivilegeList instance, LocalDataManager localDataManager) {
      instance.localDataManager = localDataManager;
   }

   @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.privilege.FragmentPrivilegeList.mysteryUtil")
   public static void injectMysteryUtil(FragmentPrivilegeList instance, MysteryUtil mysteryUtil) {
      instance.mysteryUtil = mysteryUtil;
   }

   @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.privilege.FragmentPrivilegeList.sourceFactory")
   public static void injectSourceFactory(FragmentPrivilegeList instance, SourceFactory sourceFactory) {
      instance.sourceFactory = sourceFactory;
   }
}
