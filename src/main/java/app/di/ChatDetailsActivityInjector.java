package app.di;

/**
 * The activity entry point is named as text, so moving the class needs a matching edit here.
 */
@u3.a_2(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.elverel.aknkaksd.presentation.ui.chat.im.ChatDetailsActivity_GeneratedInjector"
)
public class ChatDetailsActivityInjector {
}
