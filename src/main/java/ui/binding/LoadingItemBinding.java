/*
 * Binds the loading_item layout by adding its views straight into a caller's parent and then
 * binding that parent, which therefore serves as the root. bind finds the icon, progress bar,
 * title and subtitle in that order and throws with the name of the first id it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * A view binding for the {@code loading_item} layout.
 */
public final class LoadingItemBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private LoadingItemBinding(
      @NonNull View root,
      @NonNull ImageView icon,
      @NonNull ProgressBar progress,
      @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.root = root;
    this.icon = icon;
    this.progress = progress;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LoadingItemBinding bind(@NonNull View root) {
    // Set before each lookup so the break leaves the failing id here; e.g. a missing subtitle
    // leaves loading_subtitle after the other three succeed.
    int id;
    missingId: {
      id = ResourceIds.IdIds.loading_icon;
      ImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.loading_progress;
      ProgressBar progress = ViewBindings.findChildViewById(root, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.loading_title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.loading_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      return new LoadingItemBinding(root, icon, progress, title, subtitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the non-null annotation is not checked at runtime and
    // the views must be added somewhere.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the layout's views to it, so its return value is
    // not needed.
    inflater.inflate(ResourceIds.LayoutIds.loading_item, parent);
    return bind(parent);
  }
}
