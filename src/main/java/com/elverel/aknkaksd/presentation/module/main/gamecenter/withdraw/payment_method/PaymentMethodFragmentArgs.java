/*
 * Navigation arguments for PaymentMethodFragment, holding one required, non-null PaymentType under
 * the key "type", the same text as PaymentMethodArgNames.TYPE_KEY. fromBundle and
 * fromSavedStateHandle read it back and throw IllegalArgumentException when it is missing or null.
 * toBundle and toSavedStateHandle write it as Parcelable or Serializable, depending on what
 * PaymentType implements. Builder is how an instance is made by hand, and build copies the
 * builder's map, so later setType calls leave built args unchanged.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.payment_method;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.elverel.aknkaksd.data.bean.gamecenter.PaymentType;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings({"unchecked","deprecation"})
public class PaymentMethodFragmentArgs implements NavArgs {
  // Raw map from argument name to value; the only key used is "type".
  private final HashMap arguments = new HashMap();

  private PaymentMethodFragmentArgs() {
  }

  private PaymentMethodFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentMethodFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PaymentMethodFragmentArgs __result = new PaymentMethodFragmentArgs();
    // A present key with a null value is rejected separately from a missing key, so the two errors
    // read differently.
    if (savedStateHandle.contains("type")) {
      PaymentType type;
      type = (PaymentType) savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static PaymentMethodFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PaymentMethodFragmentArgs __result = new PaymentMethodFragmentArgs();
    // Sets the class loader before reading so a Parcelable PaymentType can be rebuilt from the
    // bundle.
    bundle.setClassLoader(PaymentMethodFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      PaymentType type;
      // Checked at run time against the PaymentType class itself. If it implements neither
      // interface, reading fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(PaymentType.class) || Serializable.class.isAssignableFrom(PaymentType.class)) {
        type = (PaymentType) bundle.get("type");
      } else {
        throw new UnsupportedOperationException(PaymentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PaymentType getType() {
    return (PaymentType) arguments.get("type");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      PaymentType type = (PaymentType) arguments.get("type");
      // Parcelable is tried first, so a type implementing both interfaces is stored as Parcelable.
      // A null value also takes this branch.
      if (Parcelable.class.isAssignableFrom(PaymentType.class) || type == null) {
        __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(PaymentType.class)) {
        __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(PaymentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Makes the same Parcelable-or-Serializable choice as toBundle, writing to a new handle that
    // fromSavedStateHandle can read back.
    if (arguments.containsKey("type")) {
      PaymentType type = (PaymentType) arguments.get("type");
      if (Parcelable.class.isAssignableFrom(PaymentType.class) || type == null) {
        __result.set("type", (Parcelable) Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(PaymentType.class)) {
        __result.set("type", (Serializable) Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(PaymentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PaymentMethodFragmentArgs that = (PaymentMethodFragmentArgs) object;
    // Two args are equal when both have or both lack the key and their types are equal by equals,
    // with two nulls counting as equal.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: result starts at 1, so the hash is 31 + type.hashCode(), or 31 when the type
    // is null. This agrees with equals.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentMethodFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PaymentMethodFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires a non-null type up front, so every args built from this constructor holds the key.
     */
    public Builder(@NonNull PaymentType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @NonNull
    public PaymentMethodFragmentArgs build() {
      PaymentMethodFragmentArgs result = new PaymentMethodFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setType(@NonNull PaymentType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentType getType() {
      return (PaymentType) arguments.get("type");
    }
  }
}
