/*
 * Builds the navigation actions that leave the withdraw screen. toWithdrawHome returns a plain
 * action with no arguments. toPaymentMethod wraps a required PaymentType in a ToPaymentMethod,
 * which keeps it in a map under the key "type" and turns it into a Bundle only when the navigation
 * library asks for the arguments.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elverel.aknkaksd.R;
import com.elverel.aknkaksd.data.bean.gamecenter.PaymentType;

import java.io.Serializable;
import java.util.HashMap;

public class WithdrawFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factory methods.
   */
  private WithdrawFragmentDirections() {
  }

  @NonNull
  public static ToPaymentMethod toPaymentMethod(@NonNull PaymentType type) {
    return new ToPaymentMethod(type);
  }

  @NonNull
  public static NavDirections toWithdrawHome() {
    return new ActionOnlyNavDirections(R.id.toWithdrawHome);
  }

  /**
   * Carries the toPaymentMethod action id plus its single argument; equals and hashCode cover
   * both, so two instances holding equal types compare equal.
   */
  public static class ToPaymentMethod implements NavDirections {
    private final HashMap argumentMap = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPaymentMethod(@NonNull PaymentType type) {
      // Rejects null at run time because the annotation alone does not stop a caller; setType
      // repeats the check, so the map never holds a null type.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      argumentMap.put("type", type);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToPaymentMethod setType(@NonNull PaymentType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      argumentMap.put("type", type);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (argumentMap.containsKey("type")) {
        PaymentType type = (PaymentType) argumentMap.get("type");
        // Chooses the Bundle form from the declared class: Parcelable if PaymentType implements
        // it, otherwise Serializable, which covers any enum; a type with neither makes
        // getArguments throw.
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

    @Override
    public int getActionId() {
      return R.id.toPaymentMethod;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentType getType() {
      return (PaymentType) argumentMap.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPaymentMethod that = (ToPaymentMethod) object;
      if (argumentMap.containsKey("type") != that.argumentMap.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the type hash h and the action id a as 31 * (31 + h) + a; for h = 2 and a = 5
      // that gives 31 * 33 + 5 = 1028.
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPaymentMethod(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + "}";
    }
  }
}
