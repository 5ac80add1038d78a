package app.di;

/**
 * The entry point is a string, so renaming the fragment class needs a matching edit here.
 */
@u3.a_2(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.elverel.aknkaksd.presentation.module.contributors.ContributorsFragment_GeneratedInjector"
)
public class ContributorsFragmentInjector {
}
