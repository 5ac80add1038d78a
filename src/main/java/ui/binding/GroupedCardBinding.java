/*
 * Binds the grouped_card layout, whose eight required views are two ConstraintLayout Group
 * helpers, an image, a divider and four text views, and keeps them as final fields. inflate adds
 * the layout's views directly into the supplied parent and then binds the parent itself, so the
 * parent becomes the binding's root. bind checks the views in a fixed order and throws on the
 * first one absent, naming its resource.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * A view binding for the {@code grouped_card} layout.
 */
public final class GroupedCardBinding implements ViewBinding {
  /**
   * The view bind was given; after inflate this is the caller's parent, not a view created here.
   */
  @NonNull
  private final View root;

  @NonNull
  public final Group primaryGroup;

  @NonNull
  public final Group secondaryGroup;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  private GroupedCardBinding(
      @NonNull View root,
      @NonNull Group primaryGroup,
      @NonNull Group secondaryGroup,
      @NonNull ImageView image,
      @NonNull View divider,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull TextView captionText,
      @NonNull TextView footerText) {
    this.root = root;
    this.primaryGroup = primaryGroup;
    this.secondaryGroup = secondaryGroup;
    this.image = image;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static GroupedCardBinding bind(@NonNull View root) {
    // Updated before each lookup so the message below reports whichever id failed first; e.g. if
    // the title is absent, the two groups, image and divider were already found and id is
    // card_title.
    int id;
    missingId: {
      id = ResourceIds.IdIds.primary_group;
      Group primaryGroup = ViewBindings.findChildViewById(root, id);
      if (primaryGroup == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.secondary_group;
      Group secondaryGroup = ViewBindings.findChildViewById(root, id);
      if (secondaryGroup == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.card_image;
      ImageView image = ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.card_divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.card_title;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.card_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.card_caption;
      TextView captionText = ViewBindings.findChildViewById(root, id);
      if (captionText == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.card_footer;
      TextView footerText = ViewBindings.findChildViewById(root, id);
      if (footerText == null) {
        break missingId;
      }

      return new GroupedCardBinding(root, primaryGroup, secondaryGroup, image, divider,
          titleText, subtitleText, captionText, footerText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GroupedCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with a clear
    // message before inflation, which needs a parent to receive the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the views land in
    // it directly and the returned view is not needed.
    inflater.inflate(ResourceIds.LayoutIds.grouped_card, parent);
    return bind(parent);
  }
}
