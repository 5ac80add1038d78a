/*
 * Holds the two required navigation arguments of the betting category screen, a history period and
 * a vendor, in one string-keyed map. It converts them to and from a Bundle or a SavedStateHandle.
 * The static readers reject a missing key or a null value with IllegalArgumentException. The
 * writers store each present value as Parcelable if its declared type is Parcelable, otherwise as
 * Serializable. The nested builder checks each value before storing it, and build copies its map
 * into a new instance. equals, hashCode and toString all read the two values through the getters.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.elverel.aknkaksd.data.bean.gamecenter.BettingHistoryVendor;
import com.elverel.aknkaksd.presentation.module.main.gamecenter.history.BettingHistoryPeriod;

import java.io.Serializable;
import java.util.HashMap;

public class BettingCategoryFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by "history_period" and "vendor". Every public way of getting an instance fills
   * both keys with non-null values, which is why the getters can be marked non-null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map or throw before returning.
   */
  private BettingCategoryFragmentArgs() {
  }

  private BettingCategoryFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so setters called on the builder after build do not change
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BettingCategoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BettingCategoryFragmentArgs __result = new BettingCategoryFragmentArgs();
    // contains tests whether the key exists separately from whether its value is null, so a key
    // stored with null gets the non-null error rather than the missing-argument error.
    if (savedStateHandle.contains("history_period")) {
      BettingHistoryPeriod historyPeriod = savedStateHandle.get("history_period");
      if (historyPeriod == null) {
        throw new IllegalArgumentException("Argument \"history_period\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("history_period", historyPeriod);
    } else {
      throw new IllegalArgumentException("Required argument \"history_period\" is missing and does not have an android:defaultValue");
    }
    // history_period is checked first, so when both keys are missing the exception names
    // history_period.
    if (savedStateHandle.contains("vendor")) {
      BettingHistoryVendor vendor = savedStateHandle.get("vendor");
      if (vendor == null) {
        throw new IllegalArgumentException("Argument \"vendor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vendor", vendor);
    } else {
      throw new IllegalArgumentException("Required argument \"vendor\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BettingCategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BettingCategoryFragmentArgs __result = new BettingCategoryFragmentArgs();
    // The bundle needs the app's class loader to unmarshal the app's own Parcelable or
    // Serializable types when get is called below.
    bundle.setClassLoader(BettingCategoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("history_period")) {
      BettingHistoryPeriod historyPeriod;
      // The test looks at the declared class, not at the stored value, so it gives the same answer
      // on every call. If it fails, reading throws even though the key is present.
      if (Parcelable.class.isAssignableFrom(BettingHistoryPeriod.class) || Serializable.class.isAssignableFrom(BettingHistoryPeriod.class)) {
        // The cast throws ClassCastException if the bundle holds a value of another type under
        // this key.
        historyPeriod = (BettingHistoryPeriod) bundle.get("history_period");
      } else {
        throw new UnsupportedOperationException(BettingHistoryPeriod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (historyPeriod == null) {
        throw new IllegalArgumentException("Argument \"history_period\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("history_period", historyPeriod);
    } else {
      throw new IllegalArgumentException("Required argument \"history_period\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("vendor")) {
      BettingHistoryVendor vendor;
      if (Parcelable.class.isAssignableFrom(BettingHistoryVendor.class) || Serializable.class.isAssignableFrom(BettingHistoryVendor.class)) {
        vendor = (BettingHistoryVendor) bundle.get("vendor");
      } else {
        throw new UnsupportedOperationException(BettingHistoryVendor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (vendor == null) {
        throw new IllegalArgumentException("Argument \"vendor\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vendor", vendor);
    } else {
      throw new IllegalArgumentException("Required argument \"vendor\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public BettingHistoryPeriod getHistoryPeriod() {
    // The cast is needed because the map is raw; the value was type-checked when it was stored.
    return (BettingHistoryPeriod) arguments.get("history_period");
  }

  @NonNull
  public BettingHistoryVendor getVendor() {
    return (BettingHistoryVendor) arguments.get("vendor");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys that are absent from the map are skipped rather than written as null.
    if (arguments.containsKey("history_period")) {
      BettingHistoryPeriod historyPeriod = (BettingHistoryPeriod) arguments.get("history_period");
      // Parcelable is tried first, so a type that implements both interfaces is stored as
      // Parcelable. A null value also takes this branch and is stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(BettingHistoryPeriod.class) || historyPeriod == null) {
        __result.putParcelable("history_period", (Parcelable) Parcelable.class.cast(historyPeriod));
      } else if (Serializable.class.isAssignableFrom(BettingHistoryPeriod.class)) {
        __result.putSerializable("history_period", (Serializable) Serializable.class.cast(historyPeriod));
      } else {
        throw new UnsupportedOperationException(BettingHistoryPeriod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("vendor")) {
      BettingHistoryVendor vendor = (BettingHistoryVendor) arguments.get("vendor");
      if (Parcelable.class.isAssignableFrom(BettingHistoryVendor.class) || vendor == null) {
        __result.putParcelable("vendor", (Parcelable) Parcelable.class.cast(vendor));
      } else if (Serializable.class.isAssignableFrom(BettingHistoryVendor.class)) {
        __result.putSerializable("vendor", (Serializable) Serializable.class.cast(vendor));
      } else {
        throw new UnsupportedOperationException(BettingHistoryVendor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same branch order, writing into a fresh handle instead of a
    // Bundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("history_period")) {
      BettingHistoryPeriod historyPeriod = (BettingHistoryPeriod) arguments.get("history_period");
      if (Parcelable.class.isAssignableFrom(BettingHistoryPeriod.class) || historyPeriod == null) {
        __result.set("history_period", (Parcelable) Parcelable.class.cast(historyPeriod));
      } else if (Serializable.class.isAssignableFrom(BettingHistoryPeriod.class)) {
        __result.set("history_period", (Serializable) Serializable.class.cast(historyPeriod));
      } else {
        throw new UnsupportedOperationException(BettingHistoryPeriod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("vendor")) {
      BettingHistoryVendor vendor = (BettingHistoryVendor) arguments.get("vendor");
      if (Parcelable.class.isAssignableFrom(BettingHistoryVendor.class) || vendor == null) {
        __result.set("vendor", (Parcelable) Parcelable.class.cast(vendor));
      } else if (Serializable.class.isAssignableFrom(BettingHistoryVendor.class)) {
        __result.set("vendor", (Serializable) Serializable.class.cast(vendor));
      } else {
        throw new UnsupportedOperationException(BettingHistoryVendor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    BettingCategoryFragmentArgs that = (BettingCategoryFragmentArgs) object;
    // Key presence is compared before the values, so an instance that lacks a key never equals one
    // that holds it, even when the held value would compare equal to null.
    if (arguments.containsKey("history_period") != that.arguments.containsKey("history_period")) {
      return false;
    }
    if (getHistoryPeriod() != null ? !getHistoryPeriod().equals(that.getHistoryPeriod()) : that.getHistoryPeriod() != null) {
      return false;
    }
    if (arguments.containsKey("vendor") != that.arguments.containsKey("vendor")) {
      return false;
    }
    if (getVendor() != null ? !getVendor().equals(that.getVendor()) : that.getVendor() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier hash: for period hash p and vendor hash v the result is 31*(31*1+p)+v
    // = 961+31p+v. A null value counts as 0, so two instances that are equal under equals always
    // get the same hash.
    result = 31 * result + (getHistoryPeriod() != null ? getHistoryPeriod().hashCode() : 0);
    result = 31 * result + (getVendor() != null ? getVendor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Produces text of the form BettingCategoryFragmentArgs{historyPeriod=X, vendor=Y}, using each
    // value's own toString.
    return "BettingCategoryFragmentArgs{"
        + "historyPeriod=" + getHistoryPeriod()
        + ", vendor=" + getVendor()
        + "}";
  }

  /**
   * Mutable builder that collects both arguments, checks each for null, and produces immutable-map
   * snapshots through build.
   */
  public static final class BettingCategoryFragmentArgsBuilder {
    private final HashMap arguments = new HashMap();

    public BettingCategoryFragmentArgsBuilder(@NonNull BettingCategoryFragmentArgs original) {
      // Copies the entries, so changing this builder leaves the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public BettingCategoryFragmentArgsBuilder(@NonNull BettingHistoryPeriod historyPeriod,
        @NonNull BettingHistoryVendor vendor) {
      // Each null check runs before its put. A null vendor therefore throws after historyPeriod is
      // stored, but the builder is never returned to the caller.
      if (historyPeriod == null) {
        throw new IllegalArgumentException("Argument \"history_period\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("history_period", historyPeriod);
      if (vendor == null) {
        throw new IllegalArgumentException("Argument \"vendor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vendor", vendor);
    }

    @NonNull
    public BettingCategoryFragmentArgs build() {
      // Each call makes a new instance with its own copy of the map, so the builder can be changed
      // and built again.
      BettingCategoryFragmentArgs result = new BettingCategoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public BettingCategoryFragmentArgsBuilder setHistoryPeriod(@NonNull BettingHistoryPeriod historyPeriod) {
      if (historyPeriod == null) {
        throw new IllegalArgumentException("Argument \"history_period\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("history_period", historyPeriod);
      // Returns this so calls can be chained.
      return this;
    }

    @NonNull
    public BettingCategoryFragmentArgsBuilder setVendor(@NonNull BettingHistoryVendor vendor) {
      if (vendor == null) {
        throw new IllegalArgumentException("Argument \"vendor\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vendor", vendor);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BettingHistoryPeriod getHistoryPeriod() {
      // Never null, because both constructors and both setters reject null.
      return (BettingHistoryPeriod) arguments.get("history_period");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BettingHistoryVendor getVendor() {
      return (BettingHistoryVendor) arguments.get("vendor");
    }
  }
}
