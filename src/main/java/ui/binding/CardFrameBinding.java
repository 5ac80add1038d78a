/*
 * Mirrors CardContainerBinding except that it inflates LayoutIds.card_frame. The inflate overloads
 * produce the tree and pass it to bind, which casts the root to ConstraintLayout and requires one
 * CardView child with id card_view. The returned binding stores the root twice, as the private
 * rootView and as containerLayout; a missing card produces a NullPointerException naming
 * card_view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds.IdIds;
import app.resources.ResourceIds.LayoutIds;

public final class CardFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout containerLayout;

  private CardFrameBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.card_frame, parent, false);
    // parent was passed to the inflater only for layout parameters; it is attached here, so a true
    // attachToParent with a null parent cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the container layout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The root cast happens first, so a wrong root type raises ClassCastException before the
      // card lookup ever runs.
      id = IdIds.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new CardFrameBinding(containerLayout, cardView, containerLayout);
    }
    // id can only be card_view here, the sole lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
