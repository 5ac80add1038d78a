/*
 * Attaches the SplashViewModel binds module to Hilt's ViewModelComponent; only the annotation
 * matters, the body is empty.
 */
package app.di;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.elverel.aknkaksd.presentation.module.splash.SplashViewModel_HiltModules.BindsModule"
)
public class SplashViewModelBindsModule {
}
