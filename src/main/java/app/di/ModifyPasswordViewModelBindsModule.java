package app.di;

/**
 * It pairs with the ModifyPassword key module, which is registered under
 * ActivityRetainedComponent.
 */
@u3.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.elverel.aknkaksd.presentation.ui.main.setting.ModifyPasswordViewModel_HiltModules.BindsModule"
)
public class ModifyPasswordViewModelBindsModule {
}
