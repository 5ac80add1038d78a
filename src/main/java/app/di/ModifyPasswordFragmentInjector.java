/*
 * Lists ModifyPasswordFragment's generated injector as an entry point of Hilt's FragmentComponent;
 * the class itself is empty.
 */
package app.di;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.elverel.aknkaksd.presentation.ui.main.setting.ModifyPasswordFragment_GeneratedInjector"
)
public class ModifyPasswordFragmentInjector {
}
