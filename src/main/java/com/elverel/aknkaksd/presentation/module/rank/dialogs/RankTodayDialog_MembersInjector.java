/*
 * Sets the mysteryUtil and sourceFactory fields of a RankTodayDialog from two providers. create()
 * or the constructor stores the providers. injectMembers() takes one value from each and hands it
 * to the static setters, which write the fields directly and can also be called alone with ready
 * values.
 */
package com.elverel.aknkaksd.presentation.module.rank.dialogs;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.util.MysteryUtil;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RankTodayDialog_MembersInjector implements MembersInjector<RankTodayDialog> {
    private final Provider<MysteryUtil> mysteryUtilProvider;

    private final Provider<SourceFactory> sourceFactoryProvider;

    public RankTodayDialog_MembersInjector(Provider<MysteryUtil> mysteryUtilProvider,
                                           Provider<SourceFactory> sourceFactoryProvider) {
        this.mysteryUtilProvider = mysteryUtilProvider;
        this.sourceFactoryProvider = sourceFactoryProvider;
    }

    /**
     * Injects members into the given instance.
     */
    @Override
    public void injectMembers(RankTodayDialog instance) {
        // Each provider is asked for a value at injection time, in this order: mysteryUtil first,
        // then sourceFactory.
        injectMysteryUtil(instance, mysteryUtilProvider.get());
        injectSourceFactory(instance, sourceFactoryProvider.get());
    }

    public static MembersInjector<RankTodayDialog> create(Provider<MysteryUtil> mysteryUtilProvider,
          Provider<SourceFactory> sourceFactoryProvider) {
        return new RankTodayDialog_MembersInjector(mysteryUtilProvider, sourceFactoryProvider);
    }

    /**
     * Writes the field with no null check, so a null argument is stored as it is.
     */
    @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.rank.dialogs.RankTodayDialog.mysteryUtil")
    public static void injectMysteryUtil(RankTodayDialog instance, MysteryUtil mysteryUtil) {
        instance.mysteryUtil = mysteryUtil;
    }

    @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.rank.dialogs.RankTodayDialog.sourceFactory")
    public static void injectSourceFactory(RankTodayDialog instance, SourceFactory sourceFactory) {
        instance.sourceFactory = sourceFactory;
    }
}
