/*
 * Builds the navigation requests that leave the topup main screen. One is a plain action to the
 * topup main destination. The other goes to the invoice screen and carries a topup option, a
 * channel description and a method name. ToTopupInvoice keeps these values in a map, rejects null
 * in its constructor and every setter, and turns them into a Bundle only when getArguments is
 * called. Its equals and hashCode cover all three values plus the action id, so two requests with
 * equal contents are interchangeable as keys.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elverel.aknkaksd.AppResources;
import com.elverel.aknkaksd.data.bean.TopupOption;

import java.io.Serializable;
import java.util.HashMap;

public class TopupMainFragmentDirections {
    
    /**
     * Holds only static factories, so no instances are made.
     */
    private TopupMainFragmentDirections() {
    }

    
    @NonNull
    public static NavDirections actionToTopupMain() {
        return new ActionOnlyNavDirections(AppResources.ViewIds.action_to_topup_main);
    }

    
    @NonNull
    public static ToTopupInvoice actionToTopupInvoice(@NonNull TopupOption topupOption,
            @NonNull String channelDescription, @NonNull String methodName) {
        return new ToTopupInvoice(topupOption, channelDescription, methodName);
    }

    
    public static class ToTopupInvoice implements NavDirections {
        /**
         * Maps argument name to value. The same string keys become the Bundle keys in
         * getArguments.
         */
        private final HashMap arguments = new HashMap();

        
        private ToTopupInvoice(@NonNull TopupOption topupOption,
                @NonNull String channelDescription, @NonNull String methodName) {
            // Arguments are checked and stored one at a time in order, so the first null aborts
            // construction before any later argument is stored.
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
        public ToTopupInvoice setTopupOption(@NonNull TopupOption topupOption) {
            if (topupOption == null) {
                throw new IllegalArgumentException("Argument \"topup_option\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("topup_option", topupOption);
            return this;
        }

        
        @NonNull
        public ToTopupInvoice setChannelDescription(@NonNull String channelDescription) {
            if (channelDescription == null) {
                throw new IllegalArgumentException("Argument \"channel_description\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("channel_description", channelDescription);
            return this;
        }

        
        @NonNull
        public ToTopupInvoice setMethodName(@NonNull String methodName) {
            if (methodName == null) {
                throw new IllegalArgumentException("Argument \"method_name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("method_name", methodName);
            return this;
        }

        
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("topup_option")) {
                TopupOption topupOption = (TopupOption) arguments.get("topup_option");
                // The interface test looks at the TopupOption class, not the runtime object, so
                // the branch taken is the same for every call. A null value takes the Parcelable
                // branch because casting null always succeeds.
                if (Parcelable.class.isAssignableFrom(TopupOption.class) || topupOption == null) {
                    __result.putParcelable("topup_option", (Parcelable) Parcelable.class.cast(topupOption));
                } else if (Serializable.class.isAssignableFrom(TopupOption.class)) {
                    __result.putSerializable("topup_option", (Serializable) Serializable.class.cast(topupOption));
                } else {
                    // Reached only when TopupOption implements neither interface. The failure then
                    // shows up when navigation asks for the bundle, not when the action is
                    // created.
                    throw new UnsupportedOperationException(TopupOption.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("channel_description")) {
                String channelDescription = (String) arguments.get("channel_description");
                // Strings are stored unchanged; the constructor and setters guarantee they are
                // non-null.
                __result.putString("channel_description", channelDescription);
            }
            if (arguments.containsKey("method_name")) {
                String methodName = (String) arguments.get("method_name");
                __result.putString("method_name", methodName);
            }
            return __result;
        }

        
        @Override
        public int getActionId() {
            // Resource id of the invoice action, which the NavController resolves from the current
            // destination.
            return AppResources.ViewIds.to_topup_invoice;
        }

        
        @SuppressWarnings("unchecked")
        @NonNull
        public TopupOption getTopupOption() {
            // Plain lookup and cast. The result is non-null because every write path rejects null.
            return (TopupOption) arguments.get("topup_option");
        }

        
        @SuppressWarnings("unchecked")
        @NonNull
        public String getChannelDescription() {
            return (String) arguments.get("channel_description");
        }

        
        @SuppressWarnings("unchecked")
        @NonNull
        public String getMethodName() {
            return (String) arguments.get("method_name");
        }

        
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToTopupInvoice that = (ToTopupInvoice) object;
            // Checks key presence first, then compares values with null-tolerant equals. The same
            // two steps repeat for each argument.
            if (arguments.containsKey("topup_option") != that.arguments.containsKey("topup_option")) {
                return false;
            }
            if (getTopupOption() != null ? !getTopupOption().equals(that.getTopupOption()) : that.getTopupOption() != null) {
                return false;
            }
            if (arguments.containsKey("channel_description") != that.arguments.containsKey("channel_description")) {
                return false;
            }
            if (getChannelDescription() != null ? !getChannelDescription().equals(that.getChannelDescription()) : that.getChannelDescription() != null) {
                return false;
            }
            if (arguments.containsKey("method_name") != that.arguments.containsKey("method_name")) {
                return false;
            }
            if (getMethodName() != null ? !getMethodName().equals(that.getMethodName()) : that.getMethodName() != null) {
                return false;
            }
            // The action id is compared as well, although getActionId returns the same constant
            // for every instance.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        
        @Override
        public int hashCode() {
            int result = 1;
            // Folds each value's hash into an accumulator with multiplier 31, in the same order as
            // equals, so equal requests always hash alike.
            result = 31 * result + (getTopupOption() != null ? getTopupOption().hashCode() : 0);
            result = 31 * result + (getChannelDescription() != null ? getChannelDescription().hashCode() : 0);
            result = 31 * result + (getMethodName() != null ? getMethodName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        
        @Override
        public String toString() {
            // Text for logs: the action id followed by the three argument values.
            return "ToTopupInvoice(actionId=" + getActionId() + "){"
                    + "topupOption=" + getTopupOption()
                    + ", channelDescription=" + getChannelDescription()
                    + ", methodName=" + getMethodName()
                    + "}";
        }
    }
}
