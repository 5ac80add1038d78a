/*
 * Registers TopupInvoiceViewModel for Hilt's ViewModel lookup in two parts keyed by the same
 * class-name string: a set entry in the activity-retained component and a map binding in the
 * ViewModel component. The private constructors prevent instances of these holders.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TopupInvoiceViewModel.class
)
public final class TopupInvoiceViewModelModule {
    private TopupInvoiceViewModelModule() {
    }

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class TopupInvoiceViewModelKey {
        private TopupInvoiceViewModelKey() {
        }

        @Provides
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        @dagger.multibindings.IntoSet
        public static String key() {
            // Keep this identical to the StringKey on bindViewModel below, since both parts refer
            // to the same ViewModel through this string.
            return "com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice.TopupInvoiceViewModel";
        }
    }

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class TopupInvoiceViewModelBinds {
        private TopupInvoiceViewModelBinds() {
        }

        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice.TopupInvoiceViewModel")
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(TopupInvoiceViewModel topupInvoiceViewModel);
    }
}
