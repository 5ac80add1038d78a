package app.di;

/**
 * Its binds-module counterpart for the same view model is registered under ViewModelComponent.
 */
@u3.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.elverel.aknkaksd.presentation.module.main.gamecenter.game.GameWebViewViewModel_HiltModules.KeyModule"
)
public class GameWebViewViewModelKeyModule {
}
