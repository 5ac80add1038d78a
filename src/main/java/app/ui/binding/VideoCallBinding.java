/*
 * Binds the views of a call screen layout: ToggleImageButton and ImageButton controls, a
 * Chronometer, two TextViews, two TXCloudVideoView surfaces, several containers, and two
 * sub-layouts wrapped in their own bindings. inflate creates the layout unattached and passes its
 * root to bind, which resolves children by id in a fixed order and stops at the first one missing.
 * Unlike every other entry, controlContainer is not searched for: it is the root view itself, so
 * it and getRoot() refer to the same object. Several fields are named differently from the ids
 * they are filled from, which matters when tracing a field back to the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.presentation.ui.widget.ToggleImageButton;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class VideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Filled from the view with id topBar.
   */
  @NonNull
  public final RelativeLayout layoutSfx;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Same object as the root, because bind casts rootView instead of finding a child.
   */
  @NonNull
  public final ConstraintLayout controlContainer;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View dividerView;

  /**
   * Binding over the view found under id videoPanel, built by RoomPlayerBinding.bind inside this
   * class's bind.
   */
  @NonNull
  public final RoomPlayerBinding videoPanel;

  @NonNull
  public final ConstraintLayout overlayLayout;

  /**
   * Filled from the view under id bottomPanel, wrapped by RtcAvatarBinding.bind.
   */
  @NonNull
  public final RtcAvatarBinding footerPanel;

  @NonNull
  public final ToggleImageButton muteButton;

  @NonNull
  public final ToggleImageButton cameraButton;

  @NonNull
  public final ToggleImageButton speakerButton;

  @NonNull
  public final ToggleImageButton beautyButton;

  @NonNull
  public final ImageButton hangupButton;

  @NonNull
  public final ToggleImageButton switchCameraButton;

  @NonNull
  public final Chronometer durationTimer;

  @NonNull
  public final TextView statusText;

  /**
   * Filled from id localVideoView.
   */
  @NonNull
  public final TXCloudVideoView trtcViewOwn;

  /**
   * Filled from id remoteVideoView.
   */
  @NonNull
  public final TXCloudVideoView trtcViewOther;

  /**
   * Filled from id nameText.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Parameter names follow the layout ids while several fields do not: topBar goes to layoutSfx,
   * bottomPanel to footerPanel, localVideoView to trtcViewOwn, remoteVideoView to trtcViewOther
   * and nameText to tvName. Keep that mapping when adding or reordering arguments, since many of
   * them share a type and a swap would still compile.
   */
  private VideoCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage,
      @NonNull RelativeLayout topBar, @NonNull FrameLayout videoContainer,
      @NonNull ConstraintLayout controlContainer, @NonNull LinearLayout footerLayout,
      @NonNull View dividerView, @NonNull RoomPlayerBinding videoPanel,
      @NonNull ConstraintLayout overlayLayout, @NonNull RtcAvatarBinding bottomPanel,
      @NonNull ToggleImageButton muteButton, @NonNull ToggleImageButton cameraButton,
      @NonNull ToggleImageButton speakerButton, @NonNull ToggleImageButton beautyButton,
      @NonNull ImageButton hangupButton, @NonNull ToggleImageButton switchCameraButton,
      @NonNull Chronometer durationTimer, @NonNull TextView statusText,
      @NonNull TXCloudVideoView localVideoView, @NonNull TXCloudVideoView remoteVideoView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.layoutSfx = topBar;
    this.videoContainer = videoContainer;
    this.controlContainer = controlContainer;
    this.footerLayout = footerLayout;
    this.dividerView = dividerView;
    this.videoPanel = videoPanel;
    this.overlayLayout = overlayLayout;
    this.footerPanel = bottomPanel;
    this.muteButton = muteButton;
    this.cameraButton = cameraButton;
    this.speakerButton = speakerButton;
    this.beautyButton = beautyButton;
    this.hangupButton = hangupButton;
    this.switchCameraButton = switchCameraButton;
    this.durationTimer = durationTimer;
    this.statusText = statusText;
    this.trtcViewOwn = localVideoView;
    this.trtcViewOther = remoteVideoView;
    this.tvName = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root that bind needs; parent only contributes
    // layout params.
    View root = inflater.inflate(com.elverel.aknkaksd.AppResources.LayoutIds.videoCall, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break leaves id set to the first id whose lookup returned null, in the order written here;
    // if videoContainer and nameText are both absent, videoContainer is reported.
    missingId: {
      id = com.elverel.aknkaksd.AppResources.ViewIds.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // No id lookup and no null check: the root is reused as controlContainer, so this field and
      // getRoot() always point to the same ConstraintLayout. A root of another type fails here
      // with ClassCastException, before the remaining lookups run.
      ConstraintLayout controlContainer = (ConstraintLayout) rootView;

      id = com.elverel.aknkaksd.AppResources.ViewIds.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.videoPanel;
      // Looked up as a plain View, then handed to RoomPlayerBinding.bind for typed access to its
      // children.
      View videoPanel = ViewBindings.findChildViewById(rootView, id);
      if (videoPanel == null) {
        break missingId;
      }
      // The nested bind runs at once, so any exception from it passes straight out from here,
      // before later ids such as overlayLayout are checked, and bypasses the missing-id report
      // below.
      RoomPlayerBinding binding_videoPanel = RoomPlayerBinding.bind(videoPanel);

      id = com.elverel.aknkaksd.AppResources.ViewIds.overlayLayout;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.bottomPanel;
      View bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }
      // Same pattern as videoPanel: the found view is wrapped by RtcAvatarBinding.bind, and
      // anything that call throws leaves bind at this point.
      RtcAvatarBinding binding_bottomPanel = RtcAvatarBinding.bind(bottomPanel);

      id = com.elverel.aknkaksd.AppResources.ViewIds.muteButton;
      ToggleImageButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.cameraButton;
      ToggleImageButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.speakerButton;
      ToggleImageButton speakerButton = ViewBindings.findChildViewById(rootView, id);
      if (speakerButton == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.beautyButton;
      ToggleImageButton beautyButton = ViewBindings.findChildViewById(rootView, id);
      if (beautyButton == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.hangupButton;
      ImageButton hangupButton = ViewBindings.findChildViewById(rootView, id);
      if (hangupButton == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.switchCameraButton;
      ToggleImageButton switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.durationTimer;
      Chronometer durationTimer = ViewBindings.findChildViewById(rootView, id);
      if (durationTimer == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // localVideoView and remoteVideoView share a type, so only the id decides which surface ends
      // up in trtcViewOwn and which in trtcViewOther.
      id = com.elverel.aknkaksd.AppResources.ViewIds.localVideoView;
      TXCloudVideoView localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.remoteVideoView;
      TXCloudVideoView remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = com.elverel.aknkaksd.AppResources.ViewIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; controlContainer here is the cast root
      // from above, and the two sub-layouts are passed as their bindings, not as raw views.
      return new VideoCallBinding((ConstraintLayout) rootView, backgroundImage, topBar,
          videoContainer, controlContainer, footerLayout, dividerView, binding_videoPanel,
          overlayLayout, binding_bottomPanel, muteButton, cameraButton, speakerButton, beautyButton,
          hangupButton, switchCameraButton, durationTimer, statusText, localVideoView,
          remoteVideoView, nameText);
    }
    // Only null lookups inside the block reach this path; the root cast and the nested binds throw
    // their own exceptions instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
