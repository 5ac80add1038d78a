/*
 * Binds the icon, title text, value text and info row of the icon-text row layout under a
 * RelativeLayout root. inflate creates the view tree and passes it to bind. bind resolves the four
 * children in a fixed order and throws a NullPointerException naming the first absent ID. It then
 * hands the children to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.AppResources;

/**
 * View binding for the icon-text row layout.
 */
public final class IconTextRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final LinearLayout infoRow;

    /**
     * Parameters run icon, titleText, infoRow, valueText, which is not the field order. titleText
     * and valueText are both TextView, so swapping them in the call from bind would compile and
     * show each text in the other's view.
     */
    private IconTextRowBinding(
            @NonNull RelativeLayout root,
            @NonNull ImageView icon,
            @NonNull TextView titleText,
            @NonNull LinearLayout infoRow,
            @NonNull TextView valueText
    ) {
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.infoRow = infoRow;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static IconTextRowBinding bind(@NonNull View rootView) {
        int resId;

        // The IDs for the icon and title carry a row prefix (rowIcon, rowTitleText), while infoRow
        // and valueText use their own names. The fields all use the shorter names.
        resId = AppResources.ViewIds.rowIcon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, resId);
        if (icon == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.rowTitleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, resId);
        if (titleText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.infoRow;
        LinearLayout infoRow = (LinearLayout) ViewBindings.findChildViewById(rootView, resId);
        if (infoRow == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        resId = AppResources.ViewIds.valueText;
        TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, resId);
        if (valueText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(resId));
        }

        // The root is cast to RelativeLayout only after all four lookups pass, so a wrong root
        // type surfaces as ClassCastException rather than as a missing-view error.
        return new IconTextRowBinding((RelativeLayout) rootView, icon, titleText, infoRow, valueText);
    }

    @NonNull
    public static IconTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconTextRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with false lets a non-null parent supply layout params without the inflater
        // attaching the view. The next lines attach it only when the caller asks.
        View root = inflater.inflate(AppResources.LayoutIds.iconTextRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
