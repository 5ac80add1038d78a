package app.di;

/**
 * Component and module are named as plain strings, so the compiler does not check them when a
 * class is renamed or moved.
 */
@u3.a_2(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.elverel.aknkaksd.presentation.module.splash.SplashViewModel_HiltModules.BindsModule"
)
public class SplashViewModelBindsModule {
}
