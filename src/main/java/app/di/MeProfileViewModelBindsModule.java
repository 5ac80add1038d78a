/*
 * Attaches the MeProfileViewModel binds module to Hilt's ViewModelComponent; only the annotation
 * matters, the body is empty.
 */
package app.di;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.elverel.aknkaksd.presentation.module.main.me.MeProfileViewModel_HiltModules.BindsModule"
)
public class MeProfileViewModelBindsModule {
}
