/*
 * Attaches the RtcWsViewModel key module to Hilt's ActivityRetainedComponent; the annotation is
 * all this class carries.
 */
package app.di;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.elverel.aknkaksd.presentation.ui.rtc.RtcWsViewModel_HiltModules.KeyModule"
)
public class RtcWsViewModelKeyModule {
}
