/*
 * Describes navigation to the details destination, carrying a history period and a vendor.
 * toDetails builds a ToDetailsDirections whose map holds both values under the keys
 * "history_period" and "vendor". The setters replace those values, and getArguments copies them
 * into a Bundle for the action R.id.toDetails. equals, hashCode and toString read the same map
 * through the getters.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elverel.aknkaksd.R;
import com.elverel.aknkaksd.data.bean.gamecenter.BettingHistoryVendor;
import com.elverel.aknkaksd.presentation.module.main.gamecenter.history.BettingHistoryPeriod;

import java.io.Serializable;
import java.util.HashMap;

public class BettingHistoryVendorFragmentDirections {
  private BettingHistoryVendorFragmentDirections() {
  }

  /**
   * Either null argument makes the constructor throw IllegalArgumentException.
   */
  @NonNull
  public static ToDetailsDirections toDetails(@NonNull BettingHistoryPeriod historyPeriod,
      @NonNull BettingHistoryVendor vendor) {
    return new ToDetailsDirections(historyPeriod, vendor);
  }

  public static class ToDetailsDirections implements NavDirections {
    /**
     * This map holds both arguments, keyed by argument name; because it is a raw map, the getters
     * cast what they read.
     */
    private final HashMap historyPeriodArg = new HashMap();

    private ToDetailsDirections(@NonNull BettingHistoryPeriod historyPeriod,
        @NonNull BettingHistoryVendor vendor) {
      // The period is stored before the vendor is checked, but a null vendor still throws, so no
      // half-filled instance is returned.
      if (historyPeriod == null) {
        throw new IllegalArgumentException("Argument \"history_period\" is marked as non-null but was passed a null value.");
      }
      historyPeriodArg.put("history_period", historyPeriod);
      if (vendor == null) {
        throw new IllegalArgumentException("Argument \"vendor\" is marked as non-null but was passed a null value.");
      }
      historyPeriodArg.put("vendor", vendor);
    }

    @NonNull
    public ToDetailsDirections setHistoryPeriod(@NonNull BettingHistoryPeriod historyPeriod) {
      if (historyPeriod == null) {
        throw new IllegalArgumentException("Argument \"history_period\" is marked as non-null but was passed a null value.");
      }
      this.historyPeriodArg.put("history_period", historyPeriod);
      return this;
    }

    @NonNull
    public ToDetailsDirections setVendor(@NonNull BettingHistoryVendor vendor) {
      if (vendor == null) {
        throw new IllegalArgumentException("Argument \"vendor\" is marked as non-null but was passed a null value.");
      }
      this.historyPeriodArg.put("vendor", vendor);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The constructor puts both keys, so for any instance built by toDetails both of these
      // branches run.
      if (historyPeriodArg.containsKey("history_period")) {
        BettingHistoryPeriod historyPeriod = (BettingHistoryPeriod) historyPeriodArg.get("history_period");
        // The branch is chosen by the declared class, not the runtime object. A Parcelable type
        // goes through putParcelable; otherwise a Serializable type goes through putSerializable
        // (enums count here, since Enum is Serializable). A type that is neither throws
        // UnsupportedOperationException when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(BettingHistoryPeriod.class) || historyPeriod == null) {
          __outArguments.putParcelable("history_period", (Parcelable) Parcelable.class.cast(historyPeriod));
        } else if (Serializable.class.isAssignableFrom(BettingHistoryPeriod.class)) {
          __outArguments.putSerializable("history_period", (Serializable) Serializable.class.cast(historyPeriod));
        } else {
          throw new UnsupportedOperationException(BettingHistoryPeriod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (historyPeriodArg.containsKey("vendor")) {
        BettingHistoryVendor vendor = (BettingHistoryVendor) historyPeriodArg.get("vendor");
        // The vendor type goes through the same choice and is stored under the "vendor" key.
        if (Parcelable.class.isAssignableFrom(BettingHistoryVendor.class) || vendor == null) {
          __outArguments.putParcelable("vendor", (Parcelable) Parcelable.class.cast(vendor));
        } else if (Serializable.class.isAssignableFrom(BettingHistoryVendor.class)) {
          __outArguments.putSerializable("vendor", (Serializable) Serializable.class.cast(vendor));
        } else {
          throw new UnsupportedOperationException(BettingHistoryVendor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // Identifies the navigation action; equals and hashCode both include it.
      return R.id.toDetails;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BettingHistoryPeriod getHistoryPeriod() {
      return (BettingHistoryPeriod) historyPeriodArg.get("history_period");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BettingHistoryVendor getVendor() {
      return (BettingHistoryVendor) historyPeriodArg.get("vendor");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDetailsDirections that = (ToDetailsDirections) object;
      // Two directions are equal only when they hold the same keys, equal values (null matching
      // null) and the same action id.
      if (historyPeriodArg.containsKey("history_period") != that.historyPeriodArg.containsKey("history_period")) {
        return false;
      }
      if (getHistoryPeriod() != null ? !getHistoryPeriod().equals(that.getHistoryPeriod()) : that.getHistoryPeriod() != null) {
        return false;
      }
      if (historyPeriodArg.containsKey("vendor") != that.historyPeriodArg.containsKey("vendor")) {
        return false;
      }
      if (getVendor() != null ? !getVendor().equals(that.getVendor()) : that.getVendor() != null) {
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
      // Folds the three parts with multiplier 31 from a start of 1, giving 29791 + 961·p + 31·v +
      // a for period hash p, vendor hash v and action id a. The int arithmetic wraps on overflow.
      result = 31 * result + (getHistoryPeriod() != null ? getHistoryPeriod().hashCode() : 0);
      result = 31 * result + (getVendor() != null ? getVendor().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces e.g. "ToDetails(actionId=<id>){historyPeriod=..., vendor=...}", using each
      // value's own toString.
      return "ToDetails(actionId=" + getActionId() + "){"
          + "historyPeriod=" + getHistoryPeriod()
          + ", vendor=" + getVendor()
          + "}";
    }
  }
}
