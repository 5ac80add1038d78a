/*
 * Wraps a form row, a LinearLayout with a label TextView and an EditText, so callers reach both
 * children as typed fields. Either inflate overload builds the tree and hands it to bind, which
 * looks up each child by id and throws with the resource name of the first one not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * A view binding for the {@code form_item} layout.
 */
public final class FormItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText input;

  private FormItemBinding(
      @NonNull LinearLayout root,
      @NonNull TextView label,
      @NonNull EditText input) {
    this.root = root;
    this.label = label;
    this.input = input;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FormItemBinding bind(@NonNull View view) {
    // Holds the id being looked up, so after a break out of the block the message names the view
    // that was missing.
    int id;
    missingId: {
      id = ResourceIds.IdIds.form_label;
      TextView label = ViewBindings.findChildViewById(view, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.form_input;
      EditText input = ViewBindings.findChildViewById(view, id);
      if (input == null) {
        break missingId;
      }

      // The root itself is cast; a root that is not a LinearLayout raises ClassCastException
      // rather than the missing-view error.
      return new FormItemBinding((LinearLayout) view, label, input);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; attaching happens below,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
