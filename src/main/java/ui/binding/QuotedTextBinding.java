/*
 * Binds a quoted-text layout: a ConstraintLayout root containing an avatar image, a content card,
 * a message text view and a nickname label. bind resolves the four children in that order and
 * throws with the resource name of the first one absent. The layout field and getRoot refer to the
 * same root view.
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

public final class QuotedTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind sets it by casting rootView, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView content;

  @NonNull
  public final TextMessageView text;

  @NonNull
  public final TextView nickname;

  private QuotedTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView avatar, @NonNull CardView content, @NonNull TextMessageView text,
      @NonNull TextView nickname) {
    this.rootView = rootView;
    this.layout = layout;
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
  public static QuotedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the branch below attaches the root and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.quoted_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotedTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast runs before id is assigned, so a wrong root type fails with ClassCastException
      // and never reaches the resource-name message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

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
      // The view under messageText must be a TextMessageView or a subclass, otherwise this cast
      // throws instead of reporting a missing id.
      TextMessageView text = (TextMessageView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      return new QuotedTextBinding((ConstraintLayout) rootView, layout, avatar, content, text,
          nickname);
    }
    // Example: with the nickname view absent, the first three lookups succeed, id holds the
    // nickname id, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
