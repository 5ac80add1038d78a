/*
 * Attaches the GameWebViewViewModel binds module to Hilt's ViewModelComponent through this
 * annotation alone; the class body is empty.
 */
package app.di;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.elverel.aknkaksd.presentation.module.main.gamecenter.game.GameWebViewViewModel_HiltModules.BindsModule"
)
public class GameWebViewViewModelBindsModule {
}
