/*
 * Binds a ConstraintLayout layout to typed fields: back and next image buttons, an icon, a label
 * and a footer text. inflate builds the tree from LayoutIds.imageButtons and calls bind. bind
 * looks up each child id in order and throws, naming the first id it cannot find. Unlike the other
 * fields, contentLayout is the root itself, so it and getRoot return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.LayoutIds;
import com.elverel.aknkaksd.ViewIds;

public final class ImageButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView footerText;

  private ImageButtonsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageButton backButton, @NonNull ImageButton nextButton,
      @NonNull ImageView iconView, @NonNull TextView labelText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.iconView = iconView;
    this.labelText = labelText;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImageButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ViewIds.imageButtonsBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.imageButtonsNext;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ViewIds.imageButtonsIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.imageButtonsLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // No id is set here because nothing is looked up; the root itself is cast. A root that is
      // not a ConstraintLayout fails at this step with a ClassCastException, before the footer is
      // checked. The footer lookup below sets id again before any break can read it.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.imageButtonsFooter;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new ImageButtonsBinding((ConstraintLayout) rootView, backButton, nextButton, iconView,
          labelText, contentLayout, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // parent while leaving the attach to the next step. That step needs a non-null parent.
    View root = inflater.inflate(LayoutIds.imageButtons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
