/*
 * Attaches the GameWebViewViewModel key module to Hilt's ActivityRetainedComponent through this
 * annotation alone; the class body is empty.
 */
package app.di;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.elverel.aknkaksd.presentation.module.main.gamecenter.game.GameWebViewViewModel_HiltModules.KeyModule"
)
public class GameWebViewViewModelKeyModule {
}
