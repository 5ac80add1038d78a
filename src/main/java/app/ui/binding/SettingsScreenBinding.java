/*
 * Gives typed access to the settings screen layout. It binds a LinearLayout root, a Toolbar, an
 * ImageButton, header and summary TextViews, a logo, eleven labels, nine RelativeLayout rows, and
 * a RadioGroup with two RadioButtons. inflate builds the tree from the settingsScreen layout and
 * hands the root to bind. bind looks up all twenty-eight children in a fixed order and constructs
 * the instance only if none is missing. Otherwise it throws a NullPointerException naming the
 * first absent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.AppResources;

public final class SettingsScreenBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout to fill this field, so binding any other root type
   * throws ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from the navButton id, the same id PhoneLoginBinding reads into its clearButton field.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView headerText;

  /**
   * Each numbered label and row field is filled from the id with the same name, so changing which
   * view carries an id in the layout changes which view the field points at.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final ImageView logo;

  /**
   * optionGroup, optionOne and optionTwo are each looked up separately by id; bind does not check
   * that the two buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionTwo;

  @NonNull
  public final RelativeLayout settingRow1;

  @NonNull
  public final RelativeLayout settingRow2;

  @NonNull
  public final RelativeLayout settingRow3;

  @NonNull
  public final RelativeLayout settingRow4;

  @NonNull
  public final RelativeLayout settingRow5;

  @NonNull
  public final RelativeLayout settingRow6;

  @NonNull
  public final RelativeLayout settingRow7;

  @NonNull
  public final RelativeLayout settingRow8;

  /**
   * A ninth RelativeLayout, separate from the eight numbered rows and looked up near the end of
   * bind.
   */
  @NonNull
  public final RelativeLayout settingsOptionExtra2;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes twenty-nine views, the root plus twenty-eight children, by position. Many of them share
   * a type, so swapping two same-typed arguments would still compile and would silently attach a
   * field to the wrong view.
   */
  private SettingsScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull TextView headerText, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5,
      @NonNull TextView label6, @NonNull TextView label7, @NonNull TextView label8,
      @NonNull TextView label9, @NonNull TextView label10, @NonNull TextView label11,
      @NonNull ImageView logo, @NonNull RadioGroup optionGroup, @NonNull RadioButton optionOne,
      @NonNull RadioButton optionTwo, @NonNull RelativeLayout settingRow1,
      @NonNull RelativeLayout settingRow2, @NonNull RelativeLayout settingRow3,
      @NonNull RelativeLayout settingRow4, @NonNull RelativeLayout settingRow5,
      @NonNull RelativeLayout settingRow6, @NonNull RelativeLayout settingRow7,
      @NonNull RelativeLayout settingRow8, @NonNull RelativeLayout settingsOptionExtra2,
      @NonNull TextView summaryText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerText = headerText;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.logo = logo;
    this.optionGroup = optionGroup;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.settingRow1 = settingRow1;
    this.settingRow2 = settingRow2;
    this.settingRow3 = settingRow3;
    this.settingRow4 = settingRow4;
    this.settingRow5 = settingRow5;
    this.settingRow6 = settingRow6;
    this.settingRow7 = settingRow7;
    this.settingRow8 = settingRow8;
    this.settingsOptionExtra2 = settingsOptionExtra2;
    this.summaryText = summaryText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout parameters and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root; the manual
    // addView below then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(AppResources.LayoutIds.settingsScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit. A break at any of the
    // twenty-eight steps leaves id at that step's value. Example: if logo through label4 resolve
    // but label5 is missing, the message names label5's id and no later view is searched.
    missingId: {
      id = AppResources.ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.optionGroup;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = AppResources.ViewIds.settingRow1;
      RelativeLayout settingRow1 = ViewBindings.findChildViewById(rootView, id);
      if (settingRow1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.settingRow2;
      RelativeLayout settingRow2 = ViewBindings.findChildViewById(rootView, id);
      if (settingRow2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.settingRow3;
      RelativeLayout settingRow3 = ViewBindings.findChildViewById(rootView, id);
      if (settingRow3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.settingRow4;
      RelativeLayout settingRow4 = ViewBindings.findChildViewById(rootView, id);
      if (settingRow4 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.settingRow5;
      RelativeLayout settingRow5 = ViewBindings.findChildViewById(rootView, id);
      if (settingRow5 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.settingRow6;
      RelativeLayout settingRow6 = ViewBindings.findChildViewById(rootView, id);
      if (settingRow6 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.settingRow7;
      RelativeLayout settingRow7 = ViewBindings.findChildViewById(rootView, id);
      if (settingRow7 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.settingRow8;
      RelativeLayout settingRow8 = ViewBindings.findChildViewById(rootView, id);
      if (settingRow8 == null) {
        break missingId;
      }

      // The eleven label lookups run in ascending number order, right after the eight rows, so a
      // layout missing several of them is reported by the lowest-numbered missing label.
      id = AppResources.ViewIds.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label6;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label7;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label8;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label9;
      TextView label9 = ViewBindings.findChildViewById(rootView, id);
      if (label9 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label10;
      TextView label10 = ViewBindings.findChildViewById(rootView, id);
      if (label10 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label11;
      TextView label11 = ViewBindings.findChildViewById(rootView, id);
      if (label11 == null) {
        break missingId;
      }

      // After the numbered groups, the order moves to the navigation button, header, toolbar,
      // summary, extra row, and finally the two radio buttons, which are searched well after their
      // group.
      id = AppResources.ViewIds.navButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.settingsOptionExtra2;
      RelativeLayout settingsOptionExtra2 = ViewBindings.findChildViewById(rootView, id);
      if (settingsOptionExtra2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.optionOne;
      RadioButton optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = AppResources.ViewIds.optionTwo;
      RadioButton optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed; the arguments follow the
      // constructor's parameter order, which differs from the lookup order.
      return new SettingsScreenBinding((LinearLayout) rootView, backButton, headerText, label1,
          label2, label3, label4, label5, label6, label7, label8, label9, label10, label11, logo,
          optionGroup, optionOne, optionTwo, settingRow1, settingRow2, settingRow3, settingRow4,
          settingRow5, settingRow6, settingRow7, settingRow8, settingsOptionExtra2, summaryText,
          toolbar);
    }
    // Converts the failing numeric id into its full resource name, so the exception message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
