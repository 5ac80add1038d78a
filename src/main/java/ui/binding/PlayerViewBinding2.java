/*
 * Binds the player_view layout, whose nine required children (ad overlay, artwork, buffering
 * spinner, aspect-ratio content frame, controller placeholder, error message, overlay, shutter and
 * subtitle view) are looked up by ids from the media3 UI library's R class rather than the app's
 * ResourceIds. inflate adds the layout's views directly into the given parent and then binds that
 * parent, so the parent is the root. bind tries the ids in a fixed order and throws naming the
 * first one not found, so a returned binding has every field set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.R;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/**
 * A view binding for the {@code player_view} layout.
 */
public final class PlayerViewBinding2 implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was given to bind; no view of its own is
   * created for it.
   */
  @NonNull
  private final View root;

  @NonNull
  public final FrameLayout adOverlay;

  @NonNull
  public final ImageView artwork;

  @NonNull
  public final ProgressBar buffering;

  @NonNull
  public final AspectRatioFrameLayout contentFrame;

  @NonNull
  public final View controllerPlaceholder;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final View shutter;

  @NonNull
  public final SubtitleView subtitles;

  private PlayerViewBinding2(
      @NonNull View root,
      @NonNull FrameLayout adOverlay,
      @NonNull ImageView artwork,
      @NonNull ProgressBar buffering,
      @NonNull AspectRatioFrameLayout contentFrame,
      @NonNull View controllerPlaceholder,
      @NonNull TextView errorMessage,
      @NonNull FrameLayout overlay,
      @NonNull View shutter,
      @NonNull SubtitleView subtitles) {
    this.root = root;
    this.adOverlay = adOverlay;
    this.artwork = artwork;
    this.buffering = buffering;
    this.contentFrame = contentFrame;
    this.controllerPlaceholder = controllerPlaceholder;
    this.errorMessage = errorMessage;
    this.overlay = overlay;
    this.shutter = shutter;
    this.subtitles = subtitles;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PlayerViewBinding2 bind(@NonNull View root) {
    // Tracks the id currently sought; e.g. if the subtitle view is absent, all eight earlier
    // lookups succeeded and exo_subtitles is reported.
    int id;
    missingId: {
      // These ids belong to the media3 ui package, so the layout must declare its views with those
      // library ids for the lookups to succeed.
      id = R.id.exo_ad_overlay;
      FrameLayout adOverlay = ViewBindings.findChildViewById(root, id);
      if (adOverlay == null) {
        break missingId;
      }

      id = R.id.exo_artwork;
      ImageView artwork = ViewBindings.findChildViewById(root, id);
      if (artwork == null) {
        break missingId;
      }

      id = R.id.exo_buffering;
      ProgressBar buffering = ViewBindings.findChildViewById(root, id);
      if (buffering == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      AspectRatioFrameLayout contentFrame = ViewBindings.findChildViewById(root, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      View controllerPlaceholder = ViewBindings.findChildViewById(root, id);
      if (controllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_error_message;
      TextView errorMessage = ViewBindings.findChildViewById(root, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.exo_overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(root, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      View shutter = ViewBindings.findChildViewById(root, id);
      if (shutter == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView subtitles = ViewBindings.findChildViewById(root, id);
      if (subtitles == null) {
        break missingId;
      }

      return new PlayerViewBinding2(root, adOverlay, artwork, buffering, contentFrame, controllerPlaceholder, errorMessage, overlay, shutter, subtitles);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlayerViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent despite the annotation, which the runtime does not enforce; the
    // layout cannot be inflated into nothing.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent since parent is non-null; the returned view is not
    // used because bind works on parent.
    inflater.inflate(ResourceIds.LayoutIds.player_view, parent);
    return bind(parent);
  }
}
