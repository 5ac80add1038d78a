/*
 * Holds typed references to the views of the LayoutIds.audio_item layout so callers reach them
 * without their own lookups. Either inflate overload inflates that layout and hands the new tree
 * to bind. bind finds each required child in turn, stops at the first absent one and throws a
 * NullPointerException naming it, and otherwise builds the instance. The root ConstraintLayout
 * serves both as getRoot() and as contentLayout, so those two always refer to the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds.IdIds;
import app.resources.ResourceIds.LayoutIds;

import com.im.freechat.utils.AudioView;

public final class AudioViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final AudioView audioView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private AudioViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton actionButton,
      @NonNull AudioView audioView, @NonNull ConstraintLayout contentLayout,
      @NonNull View divider, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.audioView = audioView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only shapes the root's layout parameters;
   * attaching happens afterwards through addView, which means attachToParent may be true only when
   * parent is non-null.
   */
  @NonNull
  public static AudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioViewBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so when the labeled block breaks it still holds the
    // id that failed; e.g. with audio_view and divider found but action_button absent, id equals
    // IdIds.action_button and the exception names that resource.
    int id;
    missingId: {
      id = IdIds.audio_view;
      AudioView audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = IdIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = IdIds.action_button;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root view doubles as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // findChildViewById searches the root's descendants, not the root itself, which is why
      // contentLayout is obtained by casting the root rather than by an id.
      id = IdIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdIds.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // contentLayout is passed twice, once as the private rootView returned by getRoot and once
      // as the public field.
      return new AudioViewBinding(contentLayout, actionButton, audioView,
          contentLayout, divider, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
