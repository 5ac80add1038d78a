// Stand-in for the Emojicon library (the served 1.4.1's fragments are the support library's, which the app's AndroidX fragment managers cannot host): only what this app calls.
package io.github.rockerhieu.emojicon;

import io.github.rockerhieu.emojicon.emoji.Emojicon;

public final class EmojiconGridFragment {
    private EmojiconGridFragment() {}

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }
}
