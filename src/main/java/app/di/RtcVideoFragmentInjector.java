package app.di;

/**
 * The entry point is a plain string, so moving this fragment class is not caught at compile time.
 */
@u3.a_2(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.elverel.aknkaksd.presentation.ui.rtc.RtcVideoFragment_GeneratedInjector"
)
public class RtcVideoFragmentInjector {
}
