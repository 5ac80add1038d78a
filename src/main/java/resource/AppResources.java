package resource;

import com.example.live.spring.R;

/**
 * Dimens, styles and strings of the Giphy fragment; values come from the generated R.
 */
public final class AppResources {
    private AppResources() {}

    public static final class dimen {
        private dimen() {}

        public static final int spacing = R.dimen.spacing;
    }

    public static final class string {
        private string() {}

        public static final int searchHint = R.string.searchHint;
    }

    public static final class style {
        private style() {}

        public static final int dialogTheme = R.style.dialogTheme;
    }
}
