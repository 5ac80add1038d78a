/*
 * Lists ContributorsActivity's generated injector as an entry point of Hilt's ActivityComponent;
 * the class itself is empty.
 */
package app.di;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.elverel.aknkaksd.presentation.module.contributors.ContributorsActivity_GeneratedInjector"
)
public class ContributorsActivityInjector {
}
