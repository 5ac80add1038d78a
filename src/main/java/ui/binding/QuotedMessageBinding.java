/*
 * Binds a quoted-message layout: a ConstraintLayout root with an avatar image, a content card, a
 * message text view and a nickname label. bind looks these up in that order and throws with the
 * resource name of the first missing id. innerView is the root itself.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.im.freechat.ui.widget.TextMessageView;

public final class QuotedMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout innerView;

  /**
   * Filled from the generic image id, not from an id named avatar.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView content;

  @NonNull
  public final TextMessageView text;

  @NonNull
  public final TextView nickname;

  private QuotedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout innerView, @NonNull ImageView avatar, @NonNull CardView content,
      @NonNull TextMessageView text, @NonNull TextView nickname) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.avatar = avatar;
    this.content = content;
    this.text = text;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.quoted_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotedMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Casting the root first means a root of another type throws ClassCastException before any
      // id is set or looked up.
      ConstraintLayout innerView = (ConstraintLayout) rootView;

      id = ResourceIds.IdIds.image;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.contentCard;
      CardView content = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.messageText;
      // Cast to the app's own TextMessageView; if the view with this id is of another type the
      // cast throws ClassCastException rather than the missing-id error.
      TextMessageView text = (TextMessageView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      return new QuotedMessageBinding((ConstraintLayout) rootView, innerView, avatar, content, text,
          nickname);
    }
    // Only the first missing id is reported, because the lookups after the break never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
