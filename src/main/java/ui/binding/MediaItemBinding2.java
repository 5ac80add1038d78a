/*
 * Binds a media item: a ConstraintLayout root holding an image, a progress bar, a type icon, a
 * type label and a time label. bind casts the root into innerView and then looks up the five
 * children in that order. At the first absent child it throws a NullPointerException naming that
 * id; otherwise it builds the binding with every field set. innerView and getRoot hold the same
 * object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class MediaItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout innerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView timeText;

  private MediaItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout innerView, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull ImageView typeIcon, @NonNull TextView typeText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.typeIcon = typeIcon;
    this.typeText = typeText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; the branch below attaches it and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.media_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemBinding2 bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast happens before id is ever assigned, so a root that is not a ConstraintLayout ends
      // in ClassCastException and never reaches the message built from id.
      ConstraintLayout innerView = (ConstraintLayout) rootView;

      id = ResourceIds.IdIds.image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.typeIcon;
      ImageView typeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.typeText;
      TextView typeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // timeText is read from the mediaTimeText id, not from an id named timeText; a layout that
      // lacks mediaTimeText fails here.
      id = ResourceIds.IdIds.mediaTimeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null, which matches the @NonNull
      // fields.
      return new MediaItemBinding2((ConstraintLayout) rootView, innerView, imageView, progressBar,
          typeIcon, typeText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
