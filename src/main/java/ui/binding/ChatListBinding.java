/*
 * Binds the chat list layout, whose LinearLayout root holds a RecyclerView and a toolbar view.
 * bind resolves the RecyclerView first, then finds the toolbar view and wraps it in its own
 * ToolbarTitleBinding. Callers therefore reach the toolbar's children through actionBar rather
 * than through a plain View.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ToolbarTitleBinding actionBar;

  private ChatListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull ToolbarTitleBinding actionBar) {
    this.rootView = rootView;
    this.list = list;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens in the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The list field is filled from the recyclerView id, so the field name and the id name
      // differ.
      id = ResourceIds.IdIds.recyclerView;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.toolbar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested binding resolves its children inside the toolbar view, not inside this root;
      // only after it returns is the root cast to LinearLayout.
      ToolbarTitleBinding binding_actionBar = ToolbarTitleBinding.bind(actionBar);

      return new ChatListBinding((LinearLayout) rootView, list, binding_actionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
