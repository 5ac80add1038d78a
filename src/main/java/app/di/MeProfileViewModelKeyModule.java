/*
 * Attaches the MeProfileViewModel key module to Hilt's ActivityRetainedComponent; only the
 * annotation matters, the body is empty.
 */
package app.di;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.elverel.aknkaksd.presentation.module.main.me.MeProfileViewModel_HiltModules.KeyModule"
)
public class MeProfileViewModelKeyModule {
}
