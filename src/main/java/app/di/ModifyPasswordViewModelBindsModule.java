/*
 * Attaches the ModifyPasswordViewModel binds module to Hilt's ViewModelComponent; only the
 * annotation matters, the body is empty.
 */
package app.di;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.elverel.aknkaksd.presentation.ui.main.setting.ModifyPasswordViewModel_HiltModules.BindsModule"
)
public class ModifyPasswordViewModelBindsModule {
}
