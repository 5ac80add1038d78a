/*
 * Binds the LayoutIds.card_container layout, whose root ConstraintLayout holds a CardView child
 * found by card_view. The inflate overloads inflate that layout and pass it to bind. bind casts
 * the root, looks up the card, and returns a binding in which rootView and containerLayout are the
 * same object, or throws a NullPointerException naming card_view when it is absent.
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

public final class CardContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout containerLayout;

  private CardContainerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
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
  public static CardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.card_container, parent, false);
    // The inflater was told not to attach, so parent only shaped the root's layout parameters;
    // adding it here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the container layout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = IdIds.card_view;
      // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new CardContainerBinding(containerLayout, cardView, containerLayout);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
