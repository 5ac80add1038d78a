/*
 * Binds a phone login screen rooted in a ConstraintLayout to seventeen typed view fields. These
 * include two image buttons, three Buttons, a CountryCodePicker, three OneKeyClearEditText fields,
 * two LinearLayouts, an image and five text views. inflate reads LayoutIds.phoneLogin and hands
 * the root to bind, which resolves the ids one at a time in the order the fields are declared and
 * stops at the first that is absent. Only when all seventeen are found does bind call the private
 * constructor, so an instance never holds a missing view. Otherwise it throws a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.elverel.aknkaksd.presentation.ui.widget.OneKeyClearEditText;
import com.elverel.aknkaksd.LayoutIds;
import com.elverel.aknkaksd.ViewIds;

public final class PhoneLoginBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final OneKeyClearEditText phoneInput;

  @NonNull
  public final OneKeyClearEditText passwordInput;

  @NonNull
  public final OneKeyClearEditText codeInput;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  /**
   * Arguments follow the same order as the lookups in bind. Several share a type (three
   * OneKeyClearEditText, three Button, five TextView), so swapping two of them still compiles but
   * wires the wrong view to a field.
   */
  private PhoneLoginBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageButton backButton, @NonNull ImageButton closeButton,
      @NonNull Button submitButton, @NonNull CountryCodePicker countryPicker,
      @NonNull TextView titleText, @NonNull OneKeyClearEditText phoneInput,
      @NonNull OneKeyClearEditText passwordInput, @NonNull OneKeyClearEditText codeInput,
      @NonNull TextView subtitleText, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull Button actionButton,
      @NonNull ImageView logoImage, @NonNull Button secondButton, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.countryPicker = countryPicker;
    this.titleText = titleText;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.codeInput = codeInput;
    this.subtitleText = subtitleText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.actionButton = actionButton;
    this.logoImage = logoImage;
    this.secondButton = secondButton;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PhoneLoginBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ViewIds.phoneLoginBack;
      // The order of these steps fixes which id is reported. If both the close button and the logo
      // are absent, the break at the close button fires first, and only its id appears in the
      // message.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.phoneLoginClose;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.phoneLoginSubmit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.phoneLoginCountryPicker;
      // As with every lookup, the view under this id must be a CountryCodePicker. A view of
      // another class fails the typed assignment with a ClassCastException rather than taking the
      // missing-view path.
      CountryCodePicker countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = ViewIds.phoneLoginTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.phoneLoginPhone;
      OneKeyClearEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ViewIds.phoneLoginPassword;
      OneKeyClearEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ViewIds.phoneLoginCode;
      // The three OneKeyClearEditText lookups are told apart only by their ids, so each id must
      // stay paired with its own variable.
      OneKeyClearEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = ViewIds.phoneLoginSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.phoneLoginFirstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = ViewIds.phoneLoginSecondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = ViewIds.phoneLoginAction;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.phoneLoginLogo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ViewIds.phoneLoginSecondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ViewIds.phoneLoginLabelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ViewIds.phoneLoginLabelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ViewIds.phoneLoginLabelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass. The root is cast rather than looked up, so a
      // root that is not a ConstraintLayout fails here with a ClassCastException.
      return new PhoneLoginBinding2((ConstraintLayout) rootView, backButton, closeButton,
          submitButton, countryPicker, titleText, phoneInput, passwordInput, codeInput,
          subtitleText, firstLayout, secondLayout, actionButton, logoImage, secondButton, labelOne,
          labelTwo, labelThree);
    }
    // id holds the value set just before the failing lookup, and getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PhoneLoginBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params by one; the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params, and attaching is left to the
    // next step. That step calls addView on parent, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.phoneLogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
