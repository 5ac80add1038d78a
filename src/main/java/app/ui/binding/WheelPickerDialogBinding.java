/*
 * Gives typed access to the views of the wheel_picker_dialog layout under a ConstraintLayout root:
 * a title, three WheelView wheels, two divider views, confirm and cancel text views, and a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind, which
 * resolves nine IDs in a fixed order. It builds the binding only when all nine are found. If any
 * lookup returns null, bind stops at that ID and throws, naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.AppResources;
import com.elverel.aknkaksd.presentation.ui.main.me.popup.time.adapter.WheelView;

public final class WheelPickerDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WheelView wheelHour;

    /**
     * Typed as plain View, so a view of any class with this ID satisfies the lookup.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final WheelView wheelMinute;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final LinearLayout wheelGroup;

    @NonNull
    public final WheelView wheelSecond;

    /**
     * Private, and called only from bind with the nine resolved children plus the cast root.
     */
    private WheelPickerDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleText, @NonNull WheelView wheelHour, @NonNull View dividerTop,
            @NonNull View dividerBottom, @NonNull WheelView wheelMinute,
            @NonNull TextView confirmText, @NonNull TextView cancelText,
            @NonNull LinearLayout wheelGroup, @NonNull WheelView wheelSecond) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.wheelHour = wheelHour;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.wheelMinute = wheelMinute;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.wheelGroup = wheelGroup;
        this.wheelSecond = wheelSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WheelPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WheelPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the inflated root is returned; a non-null parent only
        // supplies layout parameters.
        View root = inflater.inflate(AppResources.layout.wheel_picker_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WheelPickerDialogBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup; after a break it identifies the missing view.
        int id;
        missingId: {
            id = AppResources.id.picker_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.id.picker_wheel_hour;
            // The lookup's generic type comes from this declaration. A view with this ID that is
            // not a WheelView therefore throws ClassCastException rather than being reported as
            // missing.
            WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
            if (wheelHour == null) {
                break missingId;
            }

            id = AppResources.id.picker_divider_top;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = AppResources.id.picker_divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = AppResources.id.picker_wheel_minute;
            WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
            if (wheelMinute == null) {
                break missingId;
            }

            id = AppResources.id.picker_confirm_text;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = AppResources.id.picker_cancel_text;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = AppResources.id.picker_wheel_group;
            // The group is looked up after the wheels and dividers. Its place in this sequence
            // only decides which missing ID gets reported first.
            LinearLayout wheelGroup = ViewBindings.findChildViewById(rootView, id);
            if (wheelGroup == null) {
                break missingId;
            }

            id = AppResources.id.picker_wheel_second;
            WheelView wheelSecond = ViewBindings.findChildViewById(rootView, id);
            if (wheelSecond == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; casting the root to ConstraintLayout
            // can still throw ClassCastException.
            return new WheelPickerDialogBinding((ConstraintLayout) rootView, titleText, wheelHour,
                dividerTop, dividerBottom, wheelMinute, confirmText, cancelText, wheelGroup,
                wheelSecond);
        }
        // Example: if the first seven views resolve but picker_wheel_group and picker_wheel_second
        // are both absent, the break happens at picker_wheel_group, so only that name appears in
        // the message.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
