/*
 * Wraps the chat input layout in a ViewBinding with one final field per view: a ConstraintLayout
 * holding a check box, a MessageEditText, a frame, two images and a SwitchCompat. Either inflate
 * overload reads LayoutIds.chatInput and passes the result to bind, and bind may also be called on
 * a view tree inflated elsewhere. bind resolves the six ids in a fixed order and stops at the
 * first one not found, throwing with its resource name. As a result, every field of a built
 * binding refers to a found view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.freechat.utils.MessageEditText;
import com.elverel.aknkaksd.LayoutIds;
import com.elverel.aknkaksd.ViewIds;

public final class ChatInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final MessageEditText messageInput;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final SwitchCompat toggleSwitch;

  /**
   * Private so that bind, after all of its checks, is the only way to build an instance.
   */
  private ChatInputBinding(@NonNull ConstraintLayout rootLayout, @NonNull CheckBox checkBox,
      @NonNull MessageEditText messageInput, @NonNull FrameLayout frameContainer,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull SwitchCompat toggleSwitch) {
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
    this.messageInput = messageInput;
    this.frameContainer = frameContainer;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = ViewIds.chatInputCheckBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.chatInputMessage;
      // The lookup is generic, so the type comes from the variable. A view found under this id
      // that is not a MessageEditText raises a ClassCastException rather than the missing-view
      // error.
      MessageEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = ViewIds.chatInputFrame;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ViewIds.chatInputImageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ViewIds.chatInputImageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = ViewIds.chatInputSwitch;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      return new ChatInputBinding((ConstraintLayout) rootView, checkBox, messageInput,
          frameContainer, imageOne, imageTwo, toggleSwitch);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one, and the caller must attach it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.chatInput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
