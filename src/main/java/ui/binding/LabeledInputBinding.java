/*
 * Gives typed access to the label text and edit text of a layout whose root is a LinearLayout.
 * inflate inflates detached, optionally adds the root to parent, then binds it. bind resolves the
 * label before the edit text, so when both are missing the error names the label's id.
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

public final class LabeledInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView text;

  private LabeledInputBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.editText = editText;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabeledInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with parent.addView
    // below.
    View root = inflater.inflate(ResourceIds.LayoutIds.labeled_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      id = ResourceIds.IdIds.labeled_input_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.labeled_input_edit;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The constructor takes editText before text, the reverse of the lookup order; their types
      // differ, so a swap would not compile.
      return new LabeledInputBinding((LinearLayout) rootView, editText, text);
    }
    // For example, if labeled_input_text resolves but labeled_input_edit does not, id still holds
    // labeled_input_edit and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
