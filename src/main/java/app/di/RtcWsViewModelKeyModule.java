package app.di;

/**
 * Its binds-module counterpart for RtcWsViewModel is registered under ViewModelComponent.
 */
@u3.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.elverel.aknkaksd.presentation.ui.rtc.RtcWsViewModel_HiltModules.KeyModule"
)
public class RtcWsViewModelKeyModule {
}
