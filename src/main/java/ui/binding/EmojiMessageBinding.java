/*
 * Wraps the emoji_message layout so callers get typed references to its header, message, title and
 * subtitle views instead of repeated lookups. Callers either inflate, which builds the view tree
 * and then hands it to bind, or call bind on a tree they already hold. bind is the one place that
 * resolves children and rejects an incomplete tree. The root doubles as contentLayout, so both
 * fields refer to one ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class EmojiMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final EmojiTextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private EmojiMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull EmojiTextView messageText, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.messageText = messageText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater adds nothing to parent, though a non-null parent still
    // supplies layout params. The explicit addView below does the attaching, so attachToParent set
    // to true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.emoji_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiMessageBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id so the error can name it.
    int id;
    missingId: {
      // No lookup here: the root itself becomes contentLayout, and the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The header field is bound from the innerLayout id, so a missing-view error names
      // innerLayout, not headerLayout.
      id = R.id.innerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      EmojiTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new EmojiMessageBinding((ConstraintLayout) rootView, contentLayout, headerLayout,
          messageText, titleText, subtitleText);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
