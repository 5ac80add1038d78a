/*
 * Re-exports resource ids of R under nested classes named like R's own, so callers write
 * AppResources.color.placeholderColor1 as they would R.color.placeholderColor1.
 */
package res;

import com.example.live.spring.R;

/**
 * Colours and drawables of the Giphy picker; values come from the generated R.
 */
public final class AppResources {
    private AppResources() {}

    /**
     * Nine placeholder colours plus the selected and unselected tab icon colours; the private
     * constructor keeps the holder from being instantiated, as in each class here.
     */
    public static final class color {
        private color() {}

        public static final int placeholderColor1 = R.color.placeholderColor1;
        public static final int placeholderColor2 = R.color.placeholderColor2;
        public static final int placeholderColor3 = R.color.placeholderColor3;
        public static final int placeholderColor4 = R.color.placeholderColor4;
        public static final int placeholderColor5 = R.color.placeholderColor5;
        public static final int placeholderColor6 = R.color.placeholderColor6;
        public static final int placeholderColor7 = R.color.placeholderColor7;
        public static final int placeholderColor8 = R.color.placeholderColor8;
        public static final int placeholderColor9 = R.color.placeholderColor9;
        public static final int tabIconSelected = R.color.tabIconSelected;
        public static final int tabIconUnselected = R.color.tabIconUnselected;
    }

    public static final class drawable {
        private drawable() {}

        /**
         * The field name differs from the drawable's: it maps to image_error.
         */
        public static final int imageError = R.drawable.image_error;
    }
}
