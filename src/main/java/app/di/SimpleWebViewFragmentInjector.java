package app.di;

/**
 * The fragment entry point is a plain string, so a rename is not caught at compile time.
 */
@u3.a_2(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewFragment_GeneratedInjector"
)
public class SimpleWebViewFragmentInjector {
}
