/*
 * Binds the LayoutIds.tri_linear layout, a root ConstraintLayout containing an icon ImageView and
 * three LinearLayouts. inflate builds the tree and passes it to bind. bind finds the four children
 * in order, and the first missing one ends the search with a NullPointerException naming its id.
 * The root is kept privately for getRoot and is not duplicated into a public field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds.IdIds;
import app.resources.ResourceIds.LayoutIds;

public final class TriLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  private TriLinearBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull LinearLayout layoutFirst, @NonNull LinearLayout layoutSecond,
      @NonNull LinearLayout layoutThird) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TriLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters; attaching is done separately, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.tri_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriLinearBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the failing id in place; e.g. if icon_image and
    // layout_first are found but layout_second is not, the message names layout_second.
    int id;
    missingId: {
      id = IdIds.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = IdIds.layout_first;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = IdIds.layout_second;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = IdIds.layout_third;
      LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a non-ConstraintLayout root
      // raises ClassCastException only when no child was missing.
      return new TriLinearBinding((ConstraintLayout) rootView, iconImage, layoutFirst, layoutSecond,
          layoutThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
