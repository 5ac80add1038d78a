package app.di;

/**
 * Key modules here are paired with ActivityRetainedComponent; binds modules are paired with
 * ViewModelComponent.
 */
@u3.a_2(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.elverel.aknkaksd.presentation.module.auth.signup.SignUpViewModel_HiltModules.KeyModule"
)
public class SignUpViewModelKeyModule {
}
