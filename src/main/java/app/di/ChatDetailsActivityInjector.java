/*
 * Lists ChatDetailsActivity's generated injector as an entry point of Hilt's ActivityComponent;
 * the class itself is empty.
 */
package app.di;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.elverel.aknkaksd.presentation.ui.chat.im.ChatDetailsActivity_GeneratedInjector"
)
public class ChatDetailsActivityInjector {
}
