/*
 * Gives typed, named access to the child views of the chat input bar layout. Both inflate
 * overloads end in bind, which looks up each required child by its resource id in a fixed order
 * and passes them all to the private constructor. The finished object holds only final references
 * to the ConstraintLayout root and its children, so it always reflects whatever state those live
 * views are in. If any child is absent, no binding is built and a NullPointerException names the
 * first id that could not be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.freechat.utils.MessageEditText;
import com.elverel.aknkaksd.AppResources;

/**
 * Instances come only from bind, because the constructor is private; every field is set once and
 * keeps pointing at the same view for the life of the binding.
 */
public final class ChatInputBarBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot, which is how the ViewBinding contract hands
     * it to callers.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageButton emojiButton;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final ImageButton voiceButton;

    @NonNull
    public final ImageButton fileButton;

    @NonNull
    public final ImageButton atButton;

    @NonNull
    public final ImageButton sendButton;

    @NonNull
    public final ImageButton moreButton;

    @NonNull
    public final ImageView attachIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final MessageEditText messageInput;

    @NonNull
    public final Group actionGroup;

    @NonNull
    public final ImageView micIcon;

    @NonNull
    public final ImageView cameraIcon;

    @NonNull
    public final ImageView stickerIcon;

    @NonNull
    public final ImageView galleryIcon;

    @NonNull
    public final TextView replyText;

    @NonNull
    public final TextView draftText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countText;

    /**
     * Arguments are stored exactly as given. Keeping the constructor private makes bind the single
     * place that checks every view before a binding can exist.
     */
    private ChatInputBarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull ImageButton emojiButton,
            @NonNull ImageButton imageButton,
            @NonNull ImageButton voiceButton,
            @NonNull ImageButton fileButton,
            @NonNull ImageButton atButton,
            @NonNull ImageButton sendButton,
            @NonNull ImageButton moreButton,
            @NonNull ImageView attachIcon,
            @NonNull View divider,
            @NonNull MessageEditText messageInput,
            @NonNull Group actionGroup,
            @NonNull ImageView micIcon,
            @NonNull ImageView cameraIcon,
            @NonNull ImageView stickerIcon,
            @NonNull ImageView galleryIcon,
            @NonNull TextView replyText,
            @NonNull TextView draftText,
            @NonNull TextView timeText,
            @NonNull TextView countText
    ) {
        this.rootLayout = rootView;
        this.barrier = barrier;
        this.emojiButton = emojiButton;
        this.imageButton = imageButton;
        this.voiceButton = voiceButton;
        this.fileButton = fileButton;
        this.atButton = atButton;
        this.sendButton = sendButton;
        this.moreButton = moreButton;
        this.attachIcon = attachIcon;
        this.divider = divider;
        this.messageInput = messageInput;
        this.actionGroup = actionGroup;
        this.micIcon = micIcon;
        this.cameraIcon = cameraIcon;
        this.stickerIcon = stickerIcon;
        this.galleryIcon = galleryIcon;
        this.replyText = replyText;
        this.draftText = draftText;
        this.timeText = timeText;
        this.countText = countText;
    }

    /**
     * Returns the same ConstraintLayout that bind received, so adding or removing it moves the
     * whole input bar with all the views held in the fields.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent the inflater builds no layout
     * params for the root, so whoever adds it later must supply them.
     */
    @NonNull
    public static ChatInputBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly to add the
     * inflated root.
     */
    @NonNull
    public static ChatInputBarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always passes attachToRoot false, even when attaching. A non-null parent still lets the
        // inflater build layout params for the root. Doing the add in the next step means bind
        // gets the layout root itself, not the parent that inflate returns when it attaches.
        final View root = inflater.inflate(AppResources.LayoutIds.chatInputBar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry the expected ids, including a root inflated
     * elsewhere. The view itself must be a ConstraintLayout, or the cast in the return throws
     * ClassCastException.
     */
    @NonNull
    public static ChatInputBarBinding bind(@NonNull View view) {
        // resId is reassigned before each lookup, so when a lookup returns null it still holds the
        // id that failed, and the message after the block can name it.
        int resId = AppResources.ViewIds.barrier;
        // Each null result breaks out of this labeled block to the throw below; only a run in
        // which every lookup succeeds reaches the return. For example, if barrier and emojiButton
        // are found but imageButton is not, the break happens with resId set to imageButton's id,
        // and no later lookup runs.
        missingId:
        {
            // findChildViewById is generic, so assigning its result to a typed local inserts a
            // cast. A child with the right id but a different view class throws ClassCastException
            // here, not the missing-view exception.
            Barrier barrier = ViewBindings.findChildViewById(view, resId);
            if (barrier == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.emojiButton;
            ImageButton emojiButton = ViewBindings.findChildViewById(view, resId);
            if (emojiButton == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.imageButton;
            ImageButton imageButton = ViewBindings.findChildViewById(view, resId);
            if (imageButton == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.voiceButton;
            ImageButton voiceButton = ViewBindings.findChildViewById(view, resId);
            if (voiceButton == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.fileButton;
            ImageButton fileButton = ViewBindings.findChildViewById(view, resId);
            if (fileButton == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.atButton;
            ImageButton atButton = ViewBindings.findChildViewById(view, resId);
            if (atButton == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.sendButton;
            ImageButton sendButton = ViewBindings.findChildViewById(view, resId);
            if (sendButton == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.moreButton;
            ImageButton moreButton = ViewBindings.findChildViewById(view, resId);
            if (moreButton == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.attachIcon;
            ImageView attachIcon = ViewBindings.findChildViewById(view, resId);
            if (attachIcon == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.divider;
            View divider = ViewBindings.findChildViewById(view, resId);
            if (divider == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.messageInput;
            MessageEditText messageInput = ViewBindings.findChildViewById(view, resId);
            if (messageInput == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.actionGroup;
            Group actionGroup = ViewBindings.findChildViewById(view, resId);
            if (actionGroup == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.micIcon;
            ImageView micIcon = ViewBindings.findChildViewById(view, resId);
            if (micIcon == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.cameraIcon;
            ImageView cameraIcon = ViewBindings.findChildViewById(view, resId);
            if (cameraIcon == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.stickerIcon;
            ImageView stickerIcon = ViewBindings.findChildViewById(view, resId);
            if (stickerIcon == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.galleryIcon;
            ImageView galleryIcon = ViewBindings.findChildViewById(view, resId);
            if (galleryIcon == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.replyText;
            TextView replyText = ViewBindings.findChildViewById(view, resId);
            if (replyText == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.draftText;
            TextView draftText = ViewBindings.findChildViewById(view, resId);
            if (draftText == null) {
                break missingId;
            }

            resId = AppResources.ViewIds.timeText;
            TextView timeText = ViewBindings.findChildViewById(view, resId);
            if (timeText == null) {
                break missingId;
            }

            // The count field is filled from the inputCountText id; the field and the id have
            // different names, so a rename on either side must keep this pair in step.
            resId = AppResources.ViewIds.inputCountText;
            TextView countText = ViewBindings.findChildViewById(view, resId);
            if (countText == null) {
                break missingId;
            }

            // Every lookup has passed by this point. Argument order must match the constructor's
            // parameters: several neighbours share a type, so a swap would compile but store the
            // wrong view in a field.
            return new ChatInputBarBinding(
                    (ConstraintLayout) view,
                    barrier,
                    emojiButton,
                    imageButton,
                    voiceButton,
                    fileButton,
                    atButton,
                    sendButton,
                    moreButton,
                    attachIcon,
                    divider,
                    messageInput,
                    actionGroup,
                    micIcon,
                    cameraIcon,
                    stickerIcon,
                    galleryIcon,
                    replyText,
                    draftText,
                    timeText,
                    countText
            );
        }
        // Reached when a required child view is missing; resId holds its id.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(resId)
        );
    }
}
