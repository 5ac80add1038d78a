/*
 * Gathers the views of the LayoutIds.chat_details screen into one object: audio play and record
 * layouts, a message RecyclerView, input row, banner, icons, frames, a video card with a
 * PlayerView, and text labels. inflate builds the tree and forwards it to bind. bind resolves
 * twenty-eight children in a fixed order, aborting with a NullPointerException on the first
 * missing one. Three of those children are included sections that are handed to their own binding
 * classes (InputBarBinding, ChatBubbleBinding, ToolbarBinding), so their fields hold nested
 * bindings rather than raw views. The root itself is kept privately and exposed through getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds.IdIds;
import app.resources.ResourceIds.LayoutIds;

import com.im.freechat.ui.widget.ChatDetailsAudioPlayLayout;
import com.im.freechat.ui.widget.ChatDetailsAudioRecordLayout;
import com.im.freechat.ui.widget.ChatDetailsDownLayout;

public final class ChatDetailsBinding implements ViewBinding {
  /**
   * Returned only through getRoot; unlike several other bindings here, no public field shares this
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatDetailsAudioPlayLayout audioPlayLayout;

  @NonNull
  public final ChatDetailsAudioRecordLayout audioRecordLayout;

  /**
   * Holds the InputBarBinding built from the audio_controls subtree, so the views inside that
   * section are reached through this nested object.
   */
  @NonNull
  public final InputBarBinding audioControls;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconAccount;

  @NonNull
  public final ImageView iconGroupFriend;

  @NonNull
  public final ImageView iconGroundFile;

  @NonNull
  public final CardView bannerPanel;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final ImageView iconGroundVideo;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final FrameLayout groundFrame;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView frameImage;

  /**
   * Holds the ChatBubbleBinding built from the header_info subtree rather than the header view
   * itself.
   */
  @NonNull
  public final ChatBubbleBinding headerInfo;

  @NonNull
  public final ChatDetailsDownLayout downLayout;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final CardView videoCard;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout relativeInfoLayout;

  /**
   * Holds the ToolbarBinding built from the toolbar_section subtree.
   */
  @NonNull
  public final ToolbarBinding toolbarSection;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView videoTitle;

  private ChatDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatDetailsAudioPlayLayout audioPlayLayout,
      @NonNull ChatDetailsAudioRecordLayout audioRecordLayout,
      @NonNull InputBarBinding audioControls, @NonNull ImageView badgeImage,
      @NonNull ImageView iconAccount, @NonNull ImageView iconGroupFriend,
      @NonNull ImageView iconGroundFile, @NonNull CardView bannerPanel,
      @NonNull ConstraintLayout bannerLayout, @NonNull RecyclerView messageList,
      @NonNull ConstraintLayout inputLayout, @NonNull ImageView iconGroundVideo,
      @NonNull TextView inputText, @NonNull FrameLayout groundFrame,
      @NonNull FrameLayout contentFrame, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull ImageView frameImage,
      @NonNull ChatBubbleBinding headerInfo, @NonNull ChatDetailsDownLayout downLayout,
      @NonNull FrameLayout bottomFrame, @NonNull ImageView videoImage,
      @NonNull CardView videoCard, @NonNull PlayerView playerView,
      @NonNull RelativeLayout relativeInfoLayout, @NonNull ToolbarBinding toolbarSection,
      @NonNull TextView durationText, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.audioPlayLayout = audioPlayLayout;
    this.audioRecordLayout = audioRecordLayout;
    this.audioControls = audioControls;
    this.badgeImage = badgeImage;
    this.iconAccount = iconAccount;
    this.iconGroupFriend = iconGroupFriend;
    this.iconGroundFile = iconGroundFile;
    this.bannerPanel = bannerPanel;
    this.bannerLayout = bannerLayout;
    this.messageList = messageList;
    this.inputLayout = inputLayout;
    this.iconGroundVideo = iconGroundVideo;
    this.inputText = inputText;
    this.groundFrame = groundFrame;
    this.contentFrame = contentFrame;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.frameImage = frameImage;
    this.headerInfo = headerInfo;
    this.downLayout = downLayout;
    this.bottomFrame = bottomFrame;
    this.videoImage = videoImage;
    this.videoCard = videoCard;
    this.playerView = playerView;
    this.relativeInfoLayout = relativeInfoLayout;
    this.toolbarSection = toolbarSection;
    this.durationText = durationText;
    this.videoTitle = videoTitle;
  }

  /**
   * Returns the ConstraintLayout that bind received, the root of the inflated or supplied tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout parameters; the explicit
    // addView that follows requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.chat_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDetailsBinding bind(@NonNull View rootView) {
    // id always holds the most recently attempted id, so after a break it identifies the missing
    // view; e.g. if every view through left_icon is found but right_icon is absent, id equals
    // IdIds.right_icon and the exception names that entry.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so when several are
      // missing only the earliest one here is reported; reordering these blocks changes which id
      // the message names.
      id = IdIds.audio_play_layout;
      ChatDetailsAudioPlayLayout audioPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayLayout == null) {
        break missingId;
      }

      id = IdIds.audio_record_layout;
      ChatDetailsAudioRecordLayout audioRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordLayout == null) {
        break missingId;
      }

      id = IdIds.audio_controls;
      // The included section is fetched as a plain View and only then handed to
      // InputBarBinding.bind, which works on that subtree; any exception it raises leaves this
      // method at once, before later lookups run.
      View audioControls = ViewBindings.findChildViewById(rootView, id);
      if (audioControls == null) {
        break missingId;
      }
      InputBarBinding binding_audioControls = InputBarBinding.bind(audioControls);

      id = IdIds.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = IdIds.icon_account;
      ImageView iconAccount = ViewBindings.findChildViewById(rootView, id);
      if (iconAccount == null) {
        break missingId;
      }

      id = IdIds.icon_group_friend;
      ImageView iconGroupFriend = ViewBindings.findChildViewById(rootView, id);
      if (iconGroupFriend == null) {
        break missingId;
      }

      id = IdIds.icon_ground_file;
      ImageView iconGroundFile = ViewBindings.findChildViewById(rootView, id);
      if (iconGroundFile == null) {
        break missingId;
      }

      id = IdIds.banner_panel;
      CardView bannerPanel = ViewBindings.findChildViewById(rootView, id);
      if (bannerPanel == null) {
        break missingId;
      }

      id = IdIds.banner_layout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = IdIds.message_list;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = IdIds.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = IdIds.icon_ground_video;
      ImageView iconGroundVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconGroundVideo == null) {
        break missingId;
      }

      id = IdIds.input_text;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = IdIds.ground_frame;
      FrameLayout groundFrame = ViewBindings.findChildViewById(rootView, id);
      if (groundFrame == null) {
        break missingId;
      }

      id = IdIds.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = IdIds.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = IdIds.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = IdIds.frame_image;
      ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = IdIds.header_info;
      View headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }
      // Same pattern as audio_controls: the header_info subtree is bound by
      // ChatBubbleBinding.bind, and the nested object, not the raw view, is kept for the
      // constructor.
      ChatBubbleBinding binding_headerInfo = ChatBubbleBinding.bind(headerInfo);

      id = IdIds.down_layout;
      ChatDetailsDownLayout downLayout = ViewBindings.findChildViewById(rootView, id);
      if (downLayout == null) {
        break missingId;
      }

      id = IdIds.bottom_frame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = IdIds.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = IdIds.video_card;
      CardView videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      id = IdIds.player_view;
      // Only the view is located here; this code attaches no player to it.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = IdIds.relative_info_layout;
      RelativeLayout relativeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeInfoLayout == null) {
        break missingId;
      }

      id = IdIds.toolbar_section;
      View toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }
      // toolbar_section is the third nested binding; its result is stored as
      // binding_toolbarSection.
      ToolbarBinding binding_toolbarSection = ToolbarBinding.bind(toolbarSection);

      id = IdIds.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = IdIds.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only once every id was found. Arguments
      // must follow the constructor's parameter order exactly; many neighbors share a type
      // (several ImageView and FrameLayout parameters), so a swap would still compile.
      return new ChatDetailsBinding((ConstraintLayout) rootView, audioPlayLayout, audioRecordLayout,
          binding_audioControls, badgeImage, iconAccount, iconGroupFriend, iconGroundFile,
          bannerPanel, bannerLayout, messageList, inputLayout, iconGroundVideo, inputText,
          groundFrame, contentFrame, leftIcon, rightIcon, frameImage, binding_headerInfo,
          downLayout, bottomFrame, videoImage, videoCard, playerView, relativeInfoLayout,
          binding_toolbarSection, durationText, videoTitle);
    }
    // getResourceName expands the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
