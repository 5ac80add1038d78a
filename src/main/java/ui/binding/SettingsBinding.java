/*
 * Binds the settings screen, a LinearLayout root, into typed references to three checkable
 * options, a toolbar, seven text rows and a nested loading-overlay binding. inflate builds the
 * tree and always ends in bind, which walks twelve ids in a fixed order. Each lookup is
 * null-checked before the next, so a returned binding has every field set; otherwise bind throws
 * naming the first absent id. The overlay child is stored only as a LoadingOverlayBinding, so its
 * inner views are reached through that object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView firstOption;

  @NonNull
  public final CheckedTextView notificationsCheck;

  @NonNull
  public final CheckedTextView soundsCheck;

  /**
   * Holds the LoadingOverlayBinding built from the view with id loadingOverlay, not that view
   * itself.
   */
  @NonNull
  public final LoadingOverlayBinding panel;

  /**
   * Found by the toolbar id and kept as the AppCompat Toolbar type, so the view in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView adminPanelText;

  @NonNull
  public final TextView blockedUsersText;

  @NonNull
  public final TextView clearAllText;

  @NonNull
  public final TextView dataUsageText;

  @NonNull
  public final TextView setAvatarText;

  @NonNull
  public final TextView setBioText;

  @NonNull
  public final TextView setNicknameText;

  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView firstOption,
      @NonNull CheckedTextView notificationsCheck, @NonNull CheckedTextView soundsCheck,
      @NonNull LoadingOverlayBinding panel, @NonNull Toolbar toolbar,
      @NonNull TextView adminPanelText, @NonNull TextView blockedUsersText,
      @NonNull TextView clearAllText, @NonNull TextView dataUsageText,
      @NonNull TextView setAvatarText, @NonNull TextView setBioText,
      @NonNull TextView setNicknameText) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.notificationsCheck = notificationsCheck;
    this.soundsCheck = soundsCheck;
    this.panel = panel;
    this.toolbar = toolbar;
    this.adminPanelText = adminPanelText;
    this.blockedUsersText = blockedUsersText;
    this.clearAllText = clearAllText;
    this.dataUsageText = dataUsageText;
    this.setAvatarText = setAvatarText;
    this.setBioText = setBioText;
    this.setNicknameText = setNicknameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView does, and it throws if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // On a missing child, break out with its id so the error can name it.
    int id;
    // id is reassigned before each lookup, so the break leaves the failed one. For example, with
    // all three check boxes found but no loadingOverlay, id is R.id.loadingOverlay and toolbar and
    // the text rows are not searched.
    missingId: {
      // Ids differ from field names: checkBox ids feed the CheckedTextView fields and tv-prefixed
      // ids feed the text fields, so errors name the ids.
      id = R.id.checkBoxFirstOption;
      CheckedTextView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.checkBoxNotifications;
      CheckedTextView notificationsCheck = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCheck == null) {
        break missingId;
      }

      id = R.id.checkBoxSounds;
      CheckedTextView soundsCheck = ViewBindings.findChildViewById(rootView, id);
      if (soundsCheck == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      // Fetched as a plain View and null-checked first, so LoadingOverlayBinding.bind only
      // receives a found view.
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }
      LoadingOverlayBinding binding_panel = LoadingOverlayBinding.bind(panel);

      id = R.id.toolbar;
      // The assignment is checked against the declared Toolbar type, so a different view class
      // under this id fails with ClassCastException rather than a null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdminPanel;
      TextView adminPanelText = ViewBindings.findChildViewById(rootView, id);
      if (adminPanelText == null) {
        break missingId;
      }

      id = R.id.tvBlockedUsers;
      TextView blockedUsersText = ViewBindings.findChildViewById(rootView, id);
      if (blockedUsersText == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextView clearAllText = ViewBindings.findChildViewById(rootView, id);
      if (clearAllText == null) {
        break missingId;
      }

      id = R.id.tvDataUsage;
      TextView dataUsageText = ViewBindings.findChildViewById(rootView, id);
      if (dataUsageText == null) {
        break missingId;
      }

      id = R.id.tvSetAvatar;
      TextView setAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (setAvatarText == null) {
        break missingId;
      }

      id = R.id.tvSetBio;
      TextView setBioText = ViewBindings.findChildViewById(rootView, id);
      if (setBioText == null) {
        break missingId;
      }

      id = R.id.tvSetNickname;
      TextView setNicknameText = ViewBindings.findChildViewById(rootView, id);
      if (setNicknameText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new SettingsBinding((LinearLayout) rootView, firstOption, notificationsCheck,
          soundsCheck, binding_panel, toolbar, adminPanelText, blockedUsersText, clearAllText,
          dataUsageText, setAvatarText, setBioText, setNicknameText);
    }
    // getResourceName gives the package:id/name form of the first missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
