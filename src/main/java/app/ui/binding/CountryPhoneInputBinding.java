/*
 * Holds typed references to the views of one inflated layout: a country code picker, three
 * OneKeyClearEditText inputs, two buttons, two LinearLayouts, an ImageView, three TextViews and a
 * Toolbar under a ConstraintLayout root. Callers either go through inflate, which creates the
 * layout and hands its root to bind, or call bind directly on a root inflated elsewhere. bind
 * looks up every child by id and calls the private constructor only after all of them are found,
 * so no public field of a returned object is ever null. Every field is final and set once, and the
 * class keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.elverel.aknkaksd.presentation.ui.widget.OneKeyClearEditText;

public final class CountryPhoneInputBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view handed to bind, cast to
   * ConstraintLayout, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final OneKeyClearEditText phoneInput;

  @NonNull
  public final OneKeyClearEditText passwordInput;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final OneKeyClearEditText codeInput;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  private CountryPhoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountryCodePicker countryCodePicker, @NonNull TextView codeText,
      @NonNull OneKeyClearEditText phoneInput, @NonNull OneKeyClearEditText passwordInput,
      @NonNull LinearLayout leftContainer, @NonNull LinearLayout rightContainer,
      @NonNull ImageView clearIcon, @NonNull OneKeyClearEditText codeInput,
      @NonNull Button confirmButton, @NonNull Button cancelButton, @NonNull TextView hintText,
      @NonNull TextView subtitleText, @NonNull Toolbar toolbar) {
    // Only bind calls this constructor, after every lookup succeeded, so it just copies references
    // and does no checks of its own.
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.codeText = codeText;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.clearIcon = clearIcon;
    this.codeInput = codeInput;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root gets no layout params from a container, and
    // attachToParent false keeps the addView step below from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the layout's own root instead of parent,
    // which bind must receive to cast it to ConstraintLayout; parent, when given, still supplies
    // layout params.
    View root = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.countryPhoneInput, parent, false);
    // Attachment happens here instead, so calling with attachToParent true and a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPhoneInputBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared exit: break leaves id holding the
    // failing view's id, and the code after the block reports it. Lookups run in the written
    // order, so when several views are missing only the first is named; a layout missing both
    // codeText and toolbar reports codeText.
    missingId: {
      id = com.elverel.aknkaksd.AppResources.ViewIds.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.phoneInput;
      OneKeyClearEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.passwordInput;
      OneKeyClearEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.leftContainer;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.rightContainer;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.codeInput;
      OneKeyClearEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CountryPhoneInputBinding((ConstraintLayout) rootView, countryCodePicker, codeText,
          phoneInput, passwordInput, leftContainer, rightContainer, clearIcon, codeInput,
          confirmButton, cancelButton, hintText, subtitleText, toolbar);
    }
    // This String and the label above share the name missingId without a clash, because Java keeps
    // labels in their own namespace; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than as a null field, so callers
    // never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
