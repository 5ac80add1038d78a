/*
 * Gives typed access to a toolbar, image, RecyclerView and text view inside a
 * ConstraintLayout-rooted layout. inflate inflates detached, adds the root to parent only when
 * attachToParent is true, and then binds it. bind resolves the four ids in field order and throws
 * naming the first it cannot find, so a returned binding never has a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  private ToolbarListBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView image, @NonNull RecyclerView recyclerView, @NonNull TextView text) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.image = image;
    this.recyclerView = recyclerView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so the separate addView controls attachment; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.toolbar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      // The result is the androidx.appcompat Toolbar type, so a view of another class under this
      // id throws ClassCastException at this assignment rather than returning null.
      id = ResourceIds.IdIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.toolbar_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.toolbar_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.toolbar_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ToolbarListBinding((ConstraintLayout) rootView, toolbar, image, recyclerView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
