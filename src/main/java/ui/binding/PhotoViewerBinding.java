/*
 * Binds the photo_viewer layout, a FrameLayout root holding an image, a PhotoView and a caption.
 * Inflation creates the tree unattached, optionally adds it to a parent, then passes it to bind,
 * which throws naming the first required id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import app.resources.ResourceIds;

/**
 * A view binding for the {@code photo_viewer} layout.
 */
public final class PhotoViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PhotoView photo;

  @NonNull
  public final TextView caption;

  private PhotoViewerBinding(
      @NonNull FrameLayout root,
      @NonNull ImageView image,
      @NonNull FrameLayout container,
      @NonNull PhotoView photo,
      @NonNull TextView caption) {
    this.root = root;
    this.image = image;
    this.container = container;
    this.photo = photo;
    this.caption = caption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoViewerBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = ResourceIds.IdIds.viewer_image;
      ImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      // container is not looked up: it is the root view cast to FrameLayout, so container and
      // getRoot return the same object.
      FrameLayout container = (FrameLayout) view;

      // Ids are checked as viewer_image, photo_view, photo_caption; if both photo_view and
      // photo_caption are absent, only photo_view is reported.
      id = ResourceIds.IdIds.photo_view;
      PhotoView photo = ViewBindings.findChildViewById(view, id);
      if (photo == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.photo_caption;
      TextView caption = ViewBindings.findChildViewById(view, id);
      if (caption == null) {
        break missingId;
      }

      return new PhotoViewerBinding((FrameLayout) view, image, container, photo, caption);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false limits parent to supplying layout parameters and returns the inflated
    // root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
