/*
 * Binds a small card item whose root ConstraintLayout contains a CardView and a text view. inflate
 * creates the tree from the layout resource. bind casts the root, then requires the card and the
 * text by id, throwing with the resource name of the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class CardTextBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView text;

  private CardTextBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
      @NonNull CardView cardView, @NonNull TextView text) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTextBinding2 bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when both children exist. rootLayout and rootView end up as the same object.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // Left holding the last id tried, so the error names the card if it is missing, otherwise the
    // text.
    int id;
    missingId: {
      id = ResourceIds.IdIds.container
      ;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.cardText
      ;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CardTextBinding2((ConstraintLayout) rootView, rootLayout, cardView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CardTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent only for its layout params. An attachToParent of
    // true with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.cardTextItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
