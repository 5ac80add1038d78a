/*
 * Binds a rich message row: a ConstraintLayout root with an avatar frame and image, an info label,
 * an emoji-capable name label, a state label and a time label. bind casts the root into innerView
 * and then looks up the six children in order. It throws with the resource name of the first one
 * missing. All fields are final and non-null once the binding is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class RichMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout innerView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView infoText;

  /**
   * An EmojiTextView from androidx.emoji2, so the view under nameText must be declared with that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final EmojiTextView nameText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  private RichMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout innerView,
      @NonNull FrameLayout avatarLayout, @NonNull ImageView avatarView,
      @NonNull TextView infoText, @NonNull EmojiTextView nameText, @NonNull TextView stateText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.avatarLayout = avatarLayout;
    this.avatarView = avatarView;
    this.infoText = infoText;
    this.nameText = nameText;
    this.stateText = stateText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the attaching branch below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.rich_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // innerView is the root cast, done before any id is assigned, so a wrong root type throws
      // ClassCastException rather than the missing-id error.
      ConstraintLayout innerView = (ConstraintLayout) rootView;

      id = ResourceIds.IdIds.avatarLayout;
      // avatarLayout and avatarView are separate lookups from the root, so the image is found
      // under the root by its own id regardless of the frame.
      FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.avatarView;
      ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.infoText;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.nameText;
      EmojiTextView nameText = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.stateText;
      TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new RichMessageBinding((ConstraintLayout) rootView, innerView, avatarLayout, avatarView,
          infoText, nameText, stateText, timeText);
    }
    // Example: with the stateText view absent, the first four lookups succeed, id becomes the
    // stateText id, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
