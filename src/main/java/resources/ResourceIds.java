package resources;

import com.example.live.spring.R;

/**
 * Colour ids read by the text renderer; values come from the generated R.
 */
public final class ResourceIds {
    private ResourceIds() {}

    public static final class ColorIds {
        private ColorIds() {}

        public static final int renderedTextColor = R.color.renderedTextColor;
    }
}
