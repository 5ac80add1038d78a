/*
 * Binds the LayoutIds.progress_item layout: an icon, a ProgressBar and title and subtitle
 * TextViews inside a root ConstraintLayout. The inflate overloads inflate that layout and forward
 * it to bind. bind casts the root first, then resolves the four children in order and throws a
 * NullPointerException naming the first one absent. The root is stored both as the private
 * rootView and as the public containerLayout.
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

import app.resources.ResourceIds.IdIds;
import app.resources.ResourceIds.LayoutIds;

public final class ProgressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Parameters take subtitleText before titleText, the reverse of the lookup order in bind; the
   * call there passes them in this parameter order, so each field gets the matching view.
   */
  private ProgressItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull ProgressBar progressBar, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so parent only supplies layout parameters; the addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressItemBinding bind(@NonNull View rootView) {
    // id tracks the last attempted lookup; e.g. with progress_icon and progress_bar present but
    // progress_title absent, the block breaks with id equal to IdIds.progress_title, and the
    // exception names that resource.
    int id;
    missingId: {
      // The root view doubles as the container layout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = IdIds.progress_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = IdIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdIds.progress_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdIds.progress_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ProgressItemBinding(containerLayout, iconImage, progressBar,
          subtitleText, titleText, containerLayout);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
