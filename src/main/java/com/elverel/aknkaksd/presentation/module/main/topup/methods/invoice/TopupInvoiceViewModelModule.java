package com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice;

import androidx.lifecycle.ViewModel;

import y2.h_2;
import y2.i_2;

@i3.a_2(
    topLevelClass = TopupInvoiceViewModel.class
)
public final class TopupInvoiceViewModelModule {
    private TopupInvoiceViewModelModule() {
    }

    @h_2
    @dagger.hilt.e_2(a3.b_2.class)
    public static final class TopupInvoiceViewModelKey {
        private TopupInvoiceViewModelKey() {
        }

        @i_2
        @dagger.hilt.android.internal.lifecycle.e_2.a_2
        @x3.e_2
        public static String key() {
            // Keep identical to TopupInvoiceViewModel's full class name and to the string on
            // bindViewModel below.
            return "com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice.TopupInvoiceViewModel";
        }
    }

    @h_2
    @dagger.hilt.e_2(a3.f_2.class)
    public abstract static class TopupInvoiceViewModelBinds {
        private TopupInvoiceViewModelBinds() {
        }

        @x3.d_2
        @x3.h_2("com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice.TopupInvoiceViewModel")
        @y2.a_2
        @dagger.hilt.android.internal.lifecycle.e_2
        public abstract ViewModel bindViewModel(TopupInvoiceViewModel topupInvoiceViewModel);
    }
}
