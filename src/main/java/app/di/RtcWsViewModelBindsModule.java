/*
 * Attaches the RtcWsViewModel binds module to Hilt's ViewModelComponent; the annotation is all
 * this class carries.
 */
package app.di;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.elverel.aknkaksd.presentation.ui.rtc.RtcWsViewModel_HiltModules.BindsModule"
)
public class RtcWsViewModelBindsModule {
}
