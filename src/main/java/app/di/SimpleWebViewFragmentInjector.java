/*
 * Lists SimpleWebViewFragment's generated injector as an entry point of Hilt's FragmentComponent;
 * the class itself is empty.
 */
package app.di;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewFragment_GeneratedInjector"
)
public class SimpleWebViewFragmentInjector {
}
