/*
 * Binds a ConstraintLayout-rooted layout with two buttons, a text field and two text views to
 * typed fields, so callers reach each view without their own id lookups. inflate builds the view
 * tree from LayoutIds.buttonEdit and hands its root to bind. bind checks every required view
 * before the constructor runs, so a returned binding never holds a missing view. A layout lacking
 * any of the five ids makes bind throw instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.LayoutIds;
import com.elverel.aknkaksd.ViewIds;

public final class ButtonEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView messageText;

  private ButtonEditBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button confirmButton,
      @NonNull Button cancelButton, @NonNull EditText inputField, @NonNull TextView hintText,
      @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.inputField = inputField;
    this.hintText = hintText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ButtonEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves the id of the view that was
      // absent for the message below. For example, with the confirm button found and the cancel
      // button absent, the message names buttonEditCancel.
      id = ViewIds.buttonEditConfirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.buttonEditCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.buttonEditInput;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ViewIds.buttonEditHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ViewIds.buttonEditMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout fails here
      // with a ClassCastException, after all five views were found.
      return new ButtonEditBinding((ConstraintLayout) rootView, confirmButton, cancelButton,
          inputField, hintText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the inflater still takes layout params from parent but
    // returns the new root itself. The add below attaches the root when asked and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.buttonEdit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
