/*
 * Carries the single navigation argument of the topup main screen, a boolean stored under
 * ARG_IS_ON_MAIN. It converts that argument between a Bundle, a SavedStateHandle and a private
 * map. Each reader and writer falls back to false when the key is absent, so a missing argument
 * never causes a failure. The Builder copies the map to produce new instances. equals compares
 * both whether the key is present and its value, while hashCode uses only the value.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TopupMainFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. The literal "is_on_main" used below equals
     * ARG_IS_ON_MAIN, so both spellings address the same entry.
     */
    private final HashMap data = new HashMap();

    
    private TopupMainFragmentArgs() {
    }

    
    private TopupMainFragmentArgs(HashMap argumentsMap) {
        this.data.putAll(argumentsMap);
    }

    
    @NonNull
    @SuppressWarnings("unchecked")
    public static TopupMainFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        TopupMainFragmentArgs __result = new TopupMainFragmentArgs();
        if (savedStateHandle.contains(TopupMainArgKeys.ARG_IS_ON_MAIN)) {
            // The cast unboxes directly. It throws NullPointerException if the handle maps the key
            // to null, and ClassCastException if it holds a non-Boolean.
            boolean isOnMain = ((boolean) savedStateHandle.get(TopupMainArgKeys.ARG_IS_ON_MAIN));
            __result.data.put("is_on_main", isOnMain);
        } else {
            // An absent key stores false, so instances built from a handle or bundle always
            // contain the key.
            __result.data.put(TopupMainArgKeys.ARG_IS_ON_MAIN, false);
        }
        return __result;
    }

    
    @SuppressWarnings("unchecked")
    @NonNull
    public static TopupMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TopupMainFragmentArgs __result = new TopupMainFragmentArgs();
        // Sets the class loader before reading so the bundle can unparcel values whose classes
        // belong to the app.
        bundle.setClassLoader(TopupMainFragmentArgs.class.getClassLoader());
        if (bundle.containsKey(TopupMainArgKeys.ARG_IS_ON_MAIN)) {
            boolean isOnMain = bundle.getBoolean(TopupMainArgKeys.ARG_IS_ON_MAIN);
            __result.data.put("is_on_main", isOnMain);
        } else {
            __result.data.put(TopupMainArgKeys.ARG_IS_ON_MAIN, false);
        }
        return __result;
    }

    
    @SuppressWarnings("unchecked")
    public boolean isOnMain() {
        // Boolean.TRUE.equals reads a missing or null entry as false instead of unboxing it.
        return Boolean.TRUE.equals(data.get("is_on_main"));
    }

    
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (data.containsKey("is_on_main")) {
            boolean isOnMain = (boolean) data.get(TopupMainArgKeys.ARG_IS_ON_MAIN);
            __result.putBoolean(TopupMainArgKeys.ARG_IS_ON_MAIN, isOnMain);
        } else {
            // The key is always written, so toBundle followed by fromBundle gives back the same
            // value, for example false when the map was empty.
            __result.putBoolean(TopupMainArgKeys.ARG_IS_ON_MAIN, false);
        }
        return __result;
    }

    
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (data.containsKey(TopupMainArgKeys.ARG_IS_ON_MAIN)) {
            boolean isOnMain = (boolean) data.get(TopupMainArgKeys.ARG_IS_ON_MAIN);
            __result.set(TopupMainArgKeys.ARG_IS_ON_MAIN, isOnMain);
        } else {
            // Mirrors toBundle: a missing entry is written as false.
            __result.set(TopupMainArgKeys.ARG_IS_ON_MAIN, false);
        }
        return __result;
    }

    
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TopupMainFragmentArgs that = (TopupMainFragmentArgs) object;
        // Instances with the same isOnMain still differ when only one holds the key. For example,
        // an empty Builder().build() differs from one with setIsOnMain(false).
        if (data.containsKey(TopupMainArgKeys.ARG_IS_ON_MAIN)
                != that.data.containsKey(TopupMainArgKeys.ARG_IS_ON_MAIN)) {
            return false;
        }
        if (isOnMain() != that.isOnMain()) {
            return false;
        }
        return true;
    }

    
    @Override
    public int hashCode() {
        // 31 * 1 + flag gives 32 for true and 31 for false. Key presence is not hashed, which is
        // consistent with equals because equal objects always share isOnMain.
        return 31 * 1 + (isOnMain() ? 1 : 0);
    }

    
    @Override
    public String toString() {
        return "TopupMainFragmentArgs{"
                + "isOnMain=" + isOnMain()
                + "}";
    }

    
    /**
     * Mutable staging map. build() passes it to the private constructor, which copies it, so later
     * setter calls do not affect instances already built.
     */
    public static final class Builder {
        private final HashMap data = new HashMap();

        
        public Builder() {
        }

        
        public Builder(@NonNull TopupMainFragmentArgs original) {
            // Copies all entries, so a Builder made from existing args starts with the key set.
            this.data.putAll(original.data);
        }

        
        @NonNull
        public TopupMainFragmentArgs build() {
            TopupMainFragmentArgs result = new TopupMainFragmentArgs(data);
            return result;
        }

        
        @SuppressWarnings("unchecked")
        public boolean isOnMain() {
            // Unboxes the stored value directly, so the key must already be present, either from
            // setIsOnMain or from copying an existing args instance.
            return (boolean) data.get("is_on_main");
        }

        
        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIsOnMain(boolean isOnMain) {
            this.data.put(TopupMainArgKeys.ARG_IS_ON_MAIN, isOnMain);
            return this;
        }
    }
}
