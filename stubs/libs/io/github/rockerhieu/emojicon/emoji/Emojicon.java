// Stand-in for the Emojicon library (the served 1.4.1's fragments are the support library's, which the app's AndroidX fragment managers cannot host): only what this app calls.
package io.github.rockerhieu.emojicon.emoji;

import java.io.Serializable;

public class Emojicon implements Serializable {
    private final String emoji;

    public Emojicon(String emoji) { this.emoji = emoji; }

    public static Emojicon fromCodePoint(int codePoint) { return new Emojicon(new String(Character.toChars(codePoint))); }

    public String getEmoji() { return emoji; }

    @Override
    public boolean equals(Object o) { return o instanceof Emojicon && emoji.equals(((Emojicon) o).emoji); }

    @Override
    public int hashCode() { return emoji.hashCode(); }
}
