/*
 * Carries the three navigation arguments of the top-up invoice screen in one HashMap: a
 * TopupOption under "topup_option" and strings under "channel_description" and "method_name".
 * fromBundle and fromSavedStateHandle read all three and throw on a missing key or a null value.
 * toBundle and toSavedStateHandle write back each key that is present. The nested builder fills
 * its own map with the same null checks, and build copies that map into a new instance. Every path
 * that creates an instance stores all three keys. equals, hashCode and toString read through the
 * typed getters.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods.invoice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.elverel.aknkaksd.data.bean.TopupOption;

import java.io.Serializable;
import java.util.HashMap;

public class TopupInvoiceFragmentArgs implements NavArgs {
    /**
     * Untyped map from argument name to value; the getters cast on read, matching the types the
     * readers and builder store.
     */
    private final HashMap arguments = new HashMap();

    private TopupInvoiceFragmentArgs() {
    }

    /**
     * Copies the entries, so a builder changed after build never alters an instance already
     * returned.
     */
    private TopupInvoiceFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static TopupInvoiceFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TopupInvoiceFragmentArgs __result = new TopupInvoiceFragmentArgs();
        // Set before any read so a parcelled TopupOption can be unmarshalled with this app's
        // classes.
        bundle.setClassLoader(TopupInvoiceFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("topup_option")) {
            // Tests the TopupOption class, not the value; when the class is neither Parcelable nor
            // Serializable, this throws before any value is read.
            if (Parcelable.class.isAssignableFrom(TopupOption.class) || Serializable.class.isAssignableFrom(TopupOption.class)) {
                // The untyped get covers both ways the option may have been stored; a value of an
                // unrelated type fails this cast with ClassCastException.
                TopupOption topupOption = (TopupOption) bundle.get("topup_option");
                if (topupOption == null) {
                    throw new IllegalArgumentException("Argument \"topup_option\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("topup_option", topupOption);
            } else {
                throw new UnsupportedOperationException(TopupOption.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"topup_option\" is missing and does not have an android:defaultValue");
        }
        // Keys are checked in a fixed order, so when channel_description and method_name are both
        // missing, the exception names channel_description.
        if (bundle.containsKey("channel_description")) {
            // getString yields null for an explicit null and also for a non-string value under
            // this key, and both cases hit the check below.
            String channelDescription = bundle.getString("channel_description");
            if (channelDescription == null) {
                throw new IllegalArgumentException("Argument \"channel_description\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("channel_description", channelDescription);
        } else {
            throw new IllegalArgumentException("Required argument \"channel_description\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("method_name")) {
            String methodName = bundle.getString("method_name");
            if (methodName == null) {
                throw new IllegalArgumentException("Argument \"method_name\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("method_name", methodName);
        } else {
            throw new IllegalArgumentException("Required argument \"method_name\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static TopupInvoiceFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // Same rules and key order as fromBundle, without the TopupOption class test; values are
        // cast straight from get, so a wrong type throws ClassCastException instead of the
        // null-argument error.
        TopupInvoiceFragmentArgs __result = new TopupInvoiceFragmentArgs();
        if (savedStateHandle.contains("topup_option")) {
            TopupOption topupOption = (TopupOption) savedStateHandle.get("topup_option");
            if (topupOption == null) {
                throw new IllegalArgumentException("Argument \"topup_option\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("topup_option", topupOption);
        } else {
            throw new IllegalArgumentException("Required argument \"topup_option\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("channel_description")) {
            String channelDescription = (String) savedStateHandle.get("channel_description");
            if (channelDescription == null) {
                throw new IllegalArgumentException("Argument \"channel_description\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("channel_description", channelDescription);
        } else {
            throw new IllegalArgumentException("Required argument \"channel_description\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("method_name")) {
            String methodName = (String) savedStateHandle.get("method_name");
            if (methodName == null) {
                throw new IllegalArgumentException("Argument \"method_name\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("method_name", methodName);
        } else {
            throw new IllegalArgumentException("Required argument \"method_name\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getChannelDescription() {
        // @NonNull holds here because every way of building an instance stores a non-null string
        // under this key.
        return (String) this.arguments.get("channel_description");
    }

    @NonNull
    public String getMethodName() {
        return (String) this.arguments.get("method_name");
    }

    @NonNull
    public TopupOption getTopupOption() {
        return (TopupOption) this.arguments.get("topup_option");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            TopupInvoiceFragmentArgs that = (TopupInvoiceFragmentArgs) object;
            // For each key, presence must match first; values are then compared with null equal
            // only to null, and TopupOption uses its own equals.
            if (this.arguments.containsKey("topup_option") != that.arguments.containsKey("topup_option")) {
                return false;
            }
            if (getTopupOption() != null ? !getTopupOption().equals(that.getTopupOption()) : that.getTopupOption() != null) {
                return false;
            }
            if (this.arguments.containsKey("channel_description") != that.arguments.containsKey("channel_description")) {
                return false;
            }
            if (getChannelDescription() != null ? !getChannelDescription().equals(that.getChannelDescription()) : that.getChannelDescription() != null) {
                return false;
            }
            if (this.arguments.containsKey("method_name") != that.arguments.containsKey("method_name")) {
                return false;
            }
            if (getMethodName() != null ? !getMethodName().equals(that.getMethodName()) : that.getMethodName() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the three values in order with multiplier 31, null counting as 0. With hashes a, b
        // and c the result is 31*(31*(31+a)+b)+c; for a=1, b=2, c=3 that is 31*994+3 = 30817, and
        // larger values wrap on int overflow.
        int result2 = (31 * ((31 * 1) + (getTopupOption() != null ? getTopupOption().hashCode() : 0))) + (getChannelDescription() != null ? getChannelDescription().hashCode() : 0);
        return (31 * result2) + (getMethodName() != null ? getMethodName().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Goes through the getters, so an absent key prints as null.
        return "TopupInvoiceFragmentArgs{topupOption=" + getTopupOption() + ", channelDescription=" + getChannelDescription() + ", methodName=" + getMethodName() + "}";
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Only present keys are written, and fromBundle reads these same keys back.
        if (this.arguments.containsKey("topup_option")) {
            TopupOption topupOption = (TopupOption) this.arguments.get("topup_option");
            // The class test decides the storage form: Parcelable classes, and a null value, go
            // through putParcelable, because Class.cast accepts null; otherwise Serializable is
            // used, and a class that is neither throws.
            if (Parcelable.class.isAssignableFrom(TopupOption.class) || topupOption == null) {
                __result.putParcelable("topup_option", (Parcelable) Parcelable.class.cast(topupOption));
            } else if (Serializable.class.isAssignableFrom(TopupOption.class)) {
                __result.putSerializable("topup_option", (Serializable) Serializable.class.cast(topupOption));
            } else {
                throw new UnsupportedOperationException(TopupOption.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("channel_description")) {
            __result.putString("channel_description", (String) this.arguments.get("channel_description"));
        }
        if (this.arguments.containsKey("method_name")) {
            __result.putString("method_name", (String) this.arguments.get("method_name"));
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle into a fresh SavedStateHandle with the same keys and type rules, so
        // fromSavedStateHandle can read it back.
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("topup_option")) {
            TopupOption topupOption = (TopupOption) this.arguments.get("topup_option");
            if (Parcelable.class.isAssignableFrom(TopupOption.class) || topupOption == null) {
                __result.set("topup_option", (Parcelable) Parcelable.class.cast(topupOption));
            } else if (Serializable.class.isAssignableFrom(TopupOption.class)) {
                __result.set("topup_option", (Serializable) Serializable.class.cast(topupOption));
            } else {
                throw new UnsupportedOperationException(TopupOption.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("channel_description")) {
            __result.set("channel_description", (String) this.arguments.get("channel_description"));
        }
        if (this.arguments.containsKey("method_name")) {
            __result.set("method_name", (String) this.arguments.get("method_name"));
        }
        return __result;
    }

    /**
     * Mutable builder over its own map. Each setter rejects null and returns this builder for
     * chaining, and build copies the map so the builder can be reused.
     */
    public static final class TopupInvoiceFragmentArgsBuilder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of an existing instance's arguments, so changing one value keeps the
         * other two.
         */
        public TopupInvoiceFragmentArgsBuilder(@NonNull TopupInvoiceFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public TopupInvoiceFragmentArgsBuilder(@NonNull TopupOption topupOption, @NonNull String channelDescription, @NonNull String methodName) {
            // @NonNull is not enforced at run time, so these explicit checks are what reject null;
            // the first null throws and no builder is returned.
            if (topupOption == null) {
                throw new IllegalArgumentException("Argument \"topup_option\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("topup_option", topupOption);
            if (channelDescription == null) {
                throw new IllegalArgumentException("Argument \"channel_description\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("channel_description", channelDescription);
            if (methodName == null) {
                throw new IllegalArgumentException("Argument \"method_name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("method_name", methodName);
        }

        @NonNull
        public TopupInvoiceFragmentArgs build() {
            // Each call produces a separate instance; setter calls made later do not reach
            // instances already built.
            return new TopupInvoiceFragmentArgs(this.arguments);
        }

        @NonNull
        public String getChannelDescription() {
            // Returns the value held now, including any change made by an earlier setter call.
            return (String) this.arguments.get("channel_description");
        }

        @NonNull
        public String getMethodName() {
            return (String) this.arguments.get("method_name");
        }

        @NonNull
        public TopupOption getTopupOption() {
            return (TopupOption) this.arguments.get("topup_option");
        }

        @NonNull
        public TopupInvoiceFragmentArgsBuilder setChannelDescription(@NonNull String channelDescription) {
            if (channelDescription == null) {
                throw new IllegalArgumentException("Argument \"channel_description\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("channel_description", channelDescription);
            return this;
        }

        @NonNull
        public TopupInvoiceFragmentArgsBuilder setMethodName(@NonNull String methodName) {
            if (methodName == null) {
                throw new IllegalArgumentException("Argument \"method_name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("method_name", methodName);
            return this;
        }

        @NonNull
        public TopupInvoiceFragmentArgsBuilder setTopupOption(@NonNull TopupOption topupOption) {
            // Only the option is replaced; the channel description and method name keep their
            // current values.
            if (topupOption == null) {
                throw new IllegalArgumentException("Argument \"topup_option\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("topup_option", topupOption);
            return this;
        }
    }
}
