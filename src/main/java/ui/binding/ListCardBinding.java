/*
 * Binds the list_card layout, a ConstraintLayout holding a barrier, a frame container, two images
 * and three text views. The inflate overloads create the tree unattached, optionally add it to the
 * parent, and pass the new root to bind. bind resolves the seven children in declaration order and
 * either returns a binding holding them all or throws naming the first missing id, so a returned
 * binding never holds a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * A view binding for the {@code list_card} layout.
 */
public final class ListCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private ListCardBinding(
      @NonNull ConstraintLayout root,
      @NonNull Barrier barrier,
      @NonNull FrameLayout container,
      @NonNull ImageView image1,
      @NonNull ImageView image2,
      @NonNull TextView text1,
      @NonNull TextView text2,
      @NonNull TextView text3) {
    this.root = root;
    this.barrier = barrier;
    this.container = container;
    this.image1 = image1;
    this.image2 = image2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListCardBinding bind(@NonNull View view) {
    // Each lookup writes id first; if list_image2 is the first missing view, barrier, container
    // and list_image1 were found and the message names list_image2.
    int id;
    missingId: {
      id = ResourceIds.IdIds.list_barrier;
      Barrier barrier = ViewBindings.findChildViewById(view, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.list_container;
      FrameLayout container = ViewBindings.findChildViewById(view, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.list_image1;
      ImageView image1 = ViewBindings.findChildViewById(view, id);
      if (image1 == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.list_image2;
      ImageView image2 = ViewBindings.findChildViewById(view, id);
      if (image2 == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.list_text1;
      TextView text1 = ViewBindings.findChildViewById(view, id);
      if (text1 == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.list_text2;
      TextView text2 = ViewBindings.findChildViewById(view, id);
      if (text2 == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.list_text3;
      TextView text3 = ViewBindings.findChildViewById(view, id);
      if (text3 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new ListCardBinding((ConstraintLayout) view, barrier, container, image1, image2, text1, text2, text3);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout parameters from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the inflated root itself, which is what bind
    // needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
