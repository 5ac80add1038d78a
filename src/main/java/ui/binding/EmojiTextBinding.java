/*
 * Binds an item layout holding an emoji-capable text view and three plain text views inside a
 * ConstraintLayout. inflate builds the tree from the layout resource and passes the root to bind.
 * bind requires five children in a fixed order and throws, naming the first missing id, if any
 * lookup fails. The root is exposed both through getRoot and as the container field.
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

import app.resources.ResourceIds;

public final class EmojiTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView label;

  @NonNull
  public final EmojiTextView emojiText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  private EmojiTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout content, @NonNull TextView label,
      @NonNull EmojiTextView emojiText, @NonNull TextView subtitle, @NonNull TextView caption) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.label = label;
    this.emojiText = emojiText;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiTextBinding bind(@NonNull View rootView) {
    // container is the root cast to ConstraintLayout, and the cast fails before any lookup if the
    // root is another type. The view found under the container id below is stored as content, not
    // container.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Keeps the last id tried, so the message names the first absent view in lookup order.
    int id;
    missingId: {
      id = ResourceIds.IdIds.container
      ;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.label
      ;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.emojiText
      ;
      EmojiTextView emojiText = ViewBindings.findChildViewById(rootView, id);
      if (emojiText == null) {
        break missingId;
      }

      // The view with the detailText id is stored in the subtitle field.
      id = ResourceIds.IdIds.detailText
      ;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.caption
      ;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // rootView and container passed here are the same object.
      return new EmojiTextBinding((ConstraintLayout) rootView, container, content, label,
          emojiText, subtitle, caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  @NonNull
  public static EmojiTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static EmojiTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(ResourceIds.LayoutIds.emojiTextItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
