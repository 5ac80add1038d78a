/*
 * Immutable value holding a drawable resource id, a string resource id and an int value, with
 * Kotlin data-class style members: getters, componentN accessors, copy and copy$default. Equality,
 * hash code and text are all built from the three fields.
 */
package com.elverel.aknkaksd.presentation.module.referrals;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommissionItem {

    private final int icon;

    private final int title;

    private final int value;

    public CommissionItem(@DrawableRes int icon, @StringRes int title, int value) {
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

    // Kotlin's default-argument copy: each bit set in mask keeps the current field's value.
    public static CommissionItem copy$default(CommissionItem item, int icon, int title, int value, int mask, Object marker) {
        // Example: copy$default(item, 0, 5, 0, 5, null) keeps icon (bit 1) and value (bit 4) but
        // takes title 5 from the arguments; marker is not read.
        return item.copy((mask & 1) != 0 ? item.icon : icon, (mask & 2) != 0 ? item.title : title, (mask & 4) != 0 ? item.value : value);
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getTitle() {
        return this.title;
    }

    public final int getValue() {
        return this.value;
    }

    public final int component1() {
        return this.icon;
    }

    public final int component2() {
        return this.title;
    }

    public final int component3() {
        return this.value;
    }

    @NotNull
    public final CommissionItem copy(@DrawableRes int icon, @StringRes int title, int value) {
        return new CommissionItem(icon, title, value);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The same reference is equal at once. Otherwise only another CommissionItem with matching
        // icon, title and value is equal, and null never is.
        if (this != o) {
            if (o instanceof CommissionItem) {
                CommissionItem other = (CommissionItem)o;
                if (this.icon == other.icon && this.title == other.title && this.value == other.value) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, so icon 1, title 2, value 3 gives (1*31+2)*31+3
        // = 1026; overflow wraps silently.
        return ((this.icon * 31 + this.title) * 31 + this.value);
    }

    @Override
    @NotNull
    public String toString() {
        return "CommissionItem(icon=" + this.icon + ", title=" + this.title + ", value=" + this.value + ")";
    }
}
