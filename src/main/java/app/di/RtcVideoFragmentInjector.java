/*
 * Lists RtcVideoFragment's generated injector as a Hilt FragmentComponent entry point; the class
 * itself is empty.
 */
package app.di;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.elverel.aknkaksd.presentation.ui.rtc.RtcVideoFragment_GeneratedInjector"
)
public class RtcVideoFragmentInjector {
}
