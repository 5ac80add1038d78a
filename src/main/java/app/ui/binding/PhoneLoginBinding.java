/*
 * Maps the phone sign-up layout onto fifteen typed fields: a Toolbar, an ImageButton, a
 * CountryCodePicker with a flag image and a code label, two OneKeyClearEditText inputs, a
 * TextInputLayout, error and info text, three LinearLayout sections, and next and skip buttons.
 * inflate creates the tree from the signUpPhone layout and passes its root to bind. bind looks up
 * every child in one fixed order. It either builds the instance or throws a NullPointerException
 * naming the first child that is absent.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.elverel.aknkaksd.AppResources;
import com.elverel.aknkaksd.presentation.ui.widget.OneKeyClearEditText;

public final class PhoneLoginBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so that view must be a ConstraintLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final OneKeyClearEditText nameInput;

  @NonNull
  public final Button skipButton;

  /**
   * Filled from the navButton id, the same id SettingsScreenBinding reads into its backButton, so
   * this layout must define a view with that id.
   */
  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final OneKeyClearEditText phoneInput;

  /**
   * Arguments are matched by position, so same-typed parameters, such as the three LinearLayouts
   * or the two OneKeyClearEditText views, must be passed in exactly the order declared here.
   */
  private PhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button nextButton,
      @NonNull OneKeyClearEditText nameInput, @NonNull Button skipButton,
      @NonNull ImageButton clearButton, @NonNull LinearLayout sectionOne,
      @NonNull LinearLayout sectionThree, @NonNull LinearLayout sectionTwo,
      @NonNull CountryCodePicker countryPicker, @NonNull TextView codeLabel,
      @NonNull TextView errorText, @NonNull TextView infoText,
      @NonNull TextInputLayout inputLayout, @NonNull Toolbar toolbar, @NonNull ImageView flagImage,
      @NonNull OneKeyClearEditText phoneInput) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.nameInput = nameInput;
    this.skipButton = skipButton;
    this.clearButton = clearButton;
    this.sectionOne = sectionOne;
    this.sectionThree = sectionThree;
    this.sectionTwo = sectionTwo;
    this.countryPicker = countryPicker;
    this.codeLabel = codeLabel;
    this.errorText = errorText;
    this.infoText = infoText;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
    this.flagImage = flagImage;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; when attachToParent is true, the root is added with
    // addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.signUpPhone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookup runs from countryPicker first to toolbar last. id keeps the id tried most recently,
    // so if countryPicker through nextButton resolve but skipButton does not, the exception names
    // skipButton's id and no later view is searched.
    missingId: {
      id = AppResources.ViewIds.countryPicker;
      CountryCodePicker countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = AppResources.ViewIds.codeLabel;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.navButton;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sectionOne;
      LinearLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sectionTwo;
      LinearLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sectionThree;
      LinearLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The two OneKeyClearEditText lookups differ only in their id. Swapping the ids would still
      // succeed and would silently exchange nameInput and phoneInput.
      id = AppResources.ViewIds.nameInput;
      OneKeyClearEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = AppResources.ViewIds.phoneInput;
      OneKeyClearEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // inputLayout and phoneInput are found independently by id; nothing here checks that one is
      // nested inside the other.
      id = AppResources.ViewIds.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups return non-null. Passing sectionThree before
      // sectionTwo matches the constructor's parameter order, not the lookup order.
      return new PhoneLoginBinding((ConstraintLayout) rootView, nextButton, nameInput, skipButton,
          clearButton, sectionOne, sectionThree, sectionTwo, countryPicker, codeLabel, errorText,
          infoText, inputLayout, toolbar, flagImage, phoneInput);
    }
    // Reached only through a break, so id is always an id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
