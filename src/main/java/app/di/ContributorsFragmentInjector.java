/*
 * Lists ContributorsFragment's generated injector as an entry point of Hilt's FragmentComponent;
 * the class itself is empty.
 */
package app.di;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.elverel.aknkaksd.presentation.module.contributors.ContributorsFragment_GeneratedInjector"
)
public class ContributorsFragmentInjector {
}
