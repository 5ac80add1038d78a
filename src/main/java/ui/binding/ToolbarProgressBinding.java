/*
 * Gives typed access to a Toolbar layout holding a frame, an image, a progress bar, an inner
 * ConstraintLayout and two text views. inflate builds the tree from the layout resource and passes
 * the root to bind. bind requires the six children in a fixed order and throws with the resource
 * name of the first one missing. The constructor is private and all fields are final, so a binding
 * always holds the same views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ToolbarProgressBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private ToolbarProgressBinding(@NonNull Toolbar rootView, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull ProgressBar progress, @NonNull ConstraintLayout layout,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
    this.progress = progress;
    this.layout = layout;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProgressBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it naming the first absent child, for
    // example the progress bar if frame and image were found.
    int id;
    missingId: {
      id = ResourceIds.IdIds.frame
      ;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.image
      ;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.progress
      ;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.layout
      ;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.title
      ;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The view with the toolbarTitle id is stored as subtitle, while title holds the view with
      // the title id.
      id = ResourceIds.IdIds.toolbarTitle
      ;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The Toolbar cast comes after every lookup and throws ClassCastException if the root is
      // another type.
      return new ToolbarProgressBinding((Toolbar) rootView, frame, image, progress, layout, title,
          subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true with a null parent fails at addView, because the parent is used
    // directly.
    View root = inflater.inflate(ResourceIds.LayoutIds.toolbarProgress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
