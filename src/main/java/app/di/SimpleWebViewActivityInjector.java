/*
 * Lists SimpleWebViewActivity's generated injector as an entry point of Hilt's ActivityComponent;
 * the class itself is empty.
 */
package app.di;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewActivity_GeneratedInjector"
)
public class SimpleWebViewActivityInjector {
}
