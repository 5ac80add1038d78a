/*
 * Gives typed access to the views of a ConstraintLayout-rooted layout: two barriers, an image
 * button, an image, a progress bar and three text views. inflate inflates detached, optionally
 * adds the root to parent, and binds it. bind resolves eight ids in a fixed order that differs
 * from both the field order and the constructor's parameter order, and throws naming the first id
 * it cannot find. A returned binding therefore has all eight fields set, and getRoot returns the
 * root cast to ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class PlaybackControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView labelText;

  /**
   * Parameters run in a different order from the fields, with secondaryText before image and text,
   * so callers must match this signature rather than the field list.
   */
  private PlaybackControlsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier firstBarrier,
      @NonNull Barrier secondBarrier, @NonNull ImageButton button, @NonNull TextView secondaryText,
      @NonNull ImageView image, @NonNull TextView text, @NonNull ProgressBar progressBar,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.firstBarrier = firstBarrier;
    this.secondBarrier = secondBarrier;
    this.button = button;
    this.secondaryText = secondaryText;
    this.image = image;
    this.text = text;
    this.progressBar = progressBar;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because the root is added with
    // parent.addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.playback_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackControlsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      // Barriers are looked up like any other view, so a layout lacking either barrier id fails
      // binding even though a Barrier is only a constraint helper.
      id = ResourceIds.IdIds.first_barrier;
      Barrier firstBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstBarrier == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.second_barrier;
      Barrier secondBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secondBarrier == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.playback_button;
      ImageButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.playback_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.playback_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // label_text is also the id FramedIconBinding uses for its text, so the same constant serves
      // both bindings.
      id = ResourceIds.IdIds.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.playback_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.playback_secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // text, secondaryText and labelText are all TextView, so only argument position keeps them
      // apart; the compiler cannot catch a swap here.
      return new PlaybackControlsBinding((ConstraintLayout) rootView, firstBarrier, secondBarrier,
          button, secondaryText, image, text, progressBar, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
