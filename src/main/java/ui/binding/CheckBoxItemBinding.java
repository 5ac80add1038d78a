/*
 * Gives typed access to a check box, its frame and two text views from a layout inflated straight
 * into a caller-supplied parent. inflate adds the views to the parent and binds from the parent,
 * so getRoot returns that parent. bind looks the four views up in field order and throws on the
 * first one missing, so a binding is never built with a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class CheckBoxItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView detailText;

  private CheckBoxItemBinding(@NonNull View rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout frame, @NonNull TextView text, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.frame = frame;
    this.text = text;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation because the views have to be added to an existing
    // group.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIds.LayoutIds.check_box_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckBoxItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      id = ResourceIds.IdIds.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.check_box_frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = ResourceIds.IdIds.check_box_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // text and detailText are both TextView, so their position in the constructor call below is
      // the only thing keeping them apart; the compiler would not catch a swap.
      id = ResourceIds.IdIds.check_box_detail;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      return new CheckBoxItemBinding(rootView, checkBox, frame, text, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
