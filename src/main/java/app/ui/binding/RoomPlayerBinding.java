/*
 * Collects thirty view references from the room player layout, whose root is a RelativeLayout,
 * into public final fields so callers need no lookups of their own. inflate builds
 * LayoutIds.roomPlayer and passes the root to bind, which resolves each id in sequence and stops
 * at the first absent one through missingId. headerLayout is not looked up: bind reuses the root
 * for it, so headerLayout and getRoot() return the same RelativeLayout. The private constructor
 * receives views that bind has already checked, and no field changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverel.aknkaksd.R.LayoutIds;
import com.elverel.aknkaksd.R.ViewIds;
import com.elverel.aknkaksd.presentation.ui.widget.StreamChatRecyclerView;
import com.elverel.aknkaksd.presentation.ui.room.player.player.view.PublicChatLinearLayout;
import com.elverel.aknkaksd.presentation.ui.room.view.ScrollingText;

public final class RoomPlayerBinding implements ViewBinding {
    /** Root view of the bound layout. */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * A ConstraintLayout Barrier is a helper that is still a View subclass, so it is found by id
     * like the other children.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout bottomPanel;
    /**
     * PublicChatLinearLayout, StreamChatRecyclerView and ScrollingText are app view classes. bind
     * relies on the inflated views being exactly these classes or their subclasses; otherwise the
     * typed assignment from the generic lookup throws ClassCastException rather than reaching
     * missingId.
     */
    @NonNull
    public final PublicChatLinearLayout publicChat;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout centerPanel;
    @NonNull
    public final LinearLayout rightPanel;
    /**
     * Holds the same object as rootView and is assigned in bind without a lookup, so any change
     * made through either field affects one view.
     */
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final StreamChatRecyclerView chatRecycler;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout actionPanel;
    @NonNull
    public final RelativeLayout overlayLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ScrollingText scrollingText;
    @NonNull
    public final Chronometer timerChronometer;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout iconPanel;
    @NonNull
    public final TextView captionText;
    /**
     * Declared as AppCompatTextView rather than TextView, so the layout must supply that class or
     * a subclass for this id.
     */
    @NonNull
    public final AppCompatTextView badgeText;
    @NonNull
    public final TextView countText;

    /**
     * Parameter order must match the call at the end of bind exactly. Nine parameters are
     * TextViews and six are LinearLayouts, so swapping two of the same type still compiles and
     * silently binds the wrong views.
     */
    private RoomPlayerBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier, @NonNull ImageView coverImage,
            @NonNull LinearLayout bottomPanel, @NonNull PublicChatLinearLayout publicChat, @NonNull TextView nameText,
            @NonNull TextView infoText, @NonNull TextView statusText, @NonNull LinearLayout leftPanel,
            @NonNull LinearLayout centerPanel, @NonNull LinearLayout rightPanel, @NonNull RelativeLayout headerLayout,
            @NonNull ImageView avatarImage, @NonNull ConstraintLayout contentLayout,
            @NonNull StreamChatRecyclerView chatRecycler, @NonNull ConstraintLayout footerLayout,
            @NonNull ImageView badgeImage, @NonNull Button actionButton, @NonNull LinearLayout actionPanel,
            @NonNull RelativeLayout overlayLayout, @NonNull TextView timeText, @NonNull TextView scoreText,
            @NonNull TextView hintText, @NonNull TextView messageText, @NonNull ScrollingText scrollingText,
            @NonNull Chronometer timerChronometer, @NonNull ImageView iconImage, @NonNull LinearLayout iconPanel,
            @NonNull TextView captionText, @NonNull AppCompatTextView badgeText, @NonNull TextView countText) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.coverImage = coverImage;
        this.bottomPanel = bottomPanel;
        this.publicChat = publicChat;
        this.nameText = nameText;
        this.infoText = infoText;
        this.statusText = statusText;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.chatRecycler = chatRecycler;
        this.footerLayout = footerLayout;
        this.badgeImage = badgeImage;
        this.actionButton = actionButton;
        this.actionPanel = actionPanel;
        this.overlayLayout = overlayLayout;
        this.timeText = timeText;
        this.scoreText = scoreText;
        this.hintText = hintText;
        this.messageText = messageText;
        this.scrollingText = scrollingText;
        this.timerChronometer = timerChronometer;
        this.iconImage = iconImage;
        this.iconPanel = iconPanel;
        this.captionText = captionText;
        this.badgeText = badgeText;
        this.countText = countText;
    }

    /**
     * Twenty-nine ids are resolved one after another; the first absent one throws via missingId,
     * and the rest are never searched. For example, a layout without overlayLayout passes the
     * actionPanel step and then reports the overlayLayout resource name. The passed view must be
     * the layout root and a RelativeLayout, because it is cast both for headerLayout and for
     * rootView.
     */
    @NonNull
    public static RoomPlayerBinding bind(@NonNull View view) {
        int id = ViewIds.barrier;
        // Every step reassigns the single id variable before its lookup, so the failure branch
        // always reports the id that was being resolved.
        Barrier barrier = ViewBindings.findChildViewById(view, id);
        if (barrier == null) {
            return missingId(view, id);
        }
        id = ViewIds.coverImage;
        ImageView coverImage = ViewBindings.findChildViewById(view, id);
        if (coverImage == null) {
            return missingId(view, id);
        }
        id = ViewIds.bottomPanel;
        LinearLayout bottomPanel = ViewBindings.findChildViewById(view, id);
        if (bottomPanel == null) {
            return missingId(view, id);
        }
        id = ViewIds.publicChat;
        PublicChatLinearLayout publicChat = ViewBindings.findChildViewById(view, id);
        if (publicChat == null) {
            return missingId(view, id);
        }
        id = ViewIds.nameText;
        TextView nameText = ViewBindings.findChildViewById(view, id);
        if (nameText == null) {
            return missingId(view, id);
        }
        id = ViewIds.infoText;
        TextView infoText = ViewBindings.findChildViewById(view, id);
        if (infoText == null) {
            return missingId(view, id);
        }
        id = ViewIds.statusText;
        TextView statusText = ViewBindings.findChildViewById(view, id);
        if (statusText == null) {
            return missingId(view, id);
        }
        id = ViewIds.leftPanel;
        LinearLayout leftPanel = ViewBindings.findChildViewById(view, id);
        if (leftPanel == null) {
            return missingId(view, id);
        }
        id = ViewIds.centerPanel;
        LinearLayout centerPanel = ViewBindings.findChildViewById(view, id);
        if (centerPanel == null) {
            return missingId(view, id);
        }
        id = ViewIds.rightPanel;
        LinearLayout rightPanel = ViewBindings.findChildViewById(view, id);
        if (rightPanel == null) {
            return missingId(view, id);
        }
        // The root layout is exposed again as headerLayout.
        RelativeLayout headerLayout = (RelativeLayout) view;
        // The headerLayout cast runs before this lookup, so a root of another type throws
        // ClassCastException after the first ten ids have resolved, and nothing from here on is
        // checked.
        id = ViewIds.avatarImage;
        ImageView avatarImage = ViewBindings.findChildViewById(view, id);
        if (avatarImage == null) {
            return missingId(view, id);
        }
        id = ViewIds.contentLayout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            return missingId(view, id);
        }
        id = ViewIds.chatRecycler;
        StreamChatRecyclerView chatRecycler = ViewBindings.findChildViewById(view, id);
        if (chatRecycler == null) {
            return missingId(view, id);
        }
        id = ViewIds.footerLayout;
        ConstraintLayout footerLayout = ViewBindings.findChildViewById(view, id);
        if (footerLayout == null) {
            return missingId(view, id);
        }
        id = ViewIds.badgeImage;
        ImageView badgeImage = ViewBindings.findChildViewById(view, id);
        if (badgeImage == null) {
            return missingId(view, id);
        }
        id = ViewIds.actionButton;
        Button actionButton = ViewBindings.findChildViewById(view, id);
        if (actionButton == null) {
            return missingId(view, id);
        }
        id = ViewIds.actionPanel;
        LinearLayout actionPanel = ViewBindings.findChildViewById(view, id);
        if (actionPanel == null) {
            return missingId(view, id);
        }
        id = ViewIds.overlayLayout;
        RelativeLayout overlayLayout = ViewBindings.findChildViewById(view, id);
        if (overlayLayout == null) {
            return missingId(view, id);
        }
        id = ViewIds.timeText;
        TextView timeText = ViewBindings.findChildViewById(view, id);
        if (timeText == null) {
            return missingId(view, id);
        }
        id = ViewIds.scoreText;
        TextView scoreText = ViewBindings.findChildViewById(view, id);
        if (scoreText == null) {
            return missingId(view, id);
        }
        id = ViewIds.hintText;
        TextView hintText = ViewBindings.findChildViewById(view, id);
        if (hintText == null) {
            return missingId(view, id);
        }
        id = ViewIds.messageText;
        TextView messageText = ViewBindings.findChildViewById(view, id);
        if (messageText == null) {
            return missingId(view, id);
        }
        id = ViewIds.scrollingText;
        ScrollingText scrollingText = ViewBindings.findChildViewById(view, id);
        if (scrollingText == null) {
            return missingId(view, id);
        }
        // The binding only passes the Chronometer reference along; setting its base or starting
        // and stopping it is left to whoever holds the binding.
        id = ViewIds.timerChronometer;
        Chronometer timerChronometer = ViewBindings.findChildViewById(view, id);
        if (timerChronometer == null) {
            return missingId(view, id);
        }
        id = ViewIds.iconImage;
        ImageView iconImage = ViewBindings.findChildViewById(view, id);
        if (iconImage == null) {
            return missingId(view, id);
        }
        id = ViewIds.iconPanel;
        LinearLayout iconPanel = ViewBindings.findChildViewById(view, id);
        if (iconPanel == null) {
            return missingId(view, id);
        }
        id = ViewIds.captionText;
        TextView captionText = ViewBindings.findChildViewById(view, id);
        if (captionText == null) {
            return missingId(view, id);
        }
        id = ViewIds.badgeText;
        AppCompatTextView badgeText = ViewBindings.findChildViewById(view, id);
        if (badgeText == null) {
            return missingId(view, id);
        }
        id = ViewIds.countText;
        TextView countText = ViewBindings.findChildViewById(view, id);
        if (countText == null) {
            return missingId(view, id);
        }
        // The root is cast a second time here for rootView, so rootView and headerLayout end up as
        // the same reference.
        return new RoomPlayerBinding((RelativeLayout) view, barrier, coverImage, bottomPanel, publicChat, nameText,
                infoText, statusText, leftPanel, centerPanel, rightPanel, headerLayout, avatarImage, contentLayout,
                chatRecycler, footerLayout, badgeImage, actionButton, actionPanel, overlayLayout, timeText, scoreText,
                hintText, messageText, scrollingText, timerChronometer, iconImage, iconPanel, captionText, badgeText,
                countText);
    }

    @NonNull
    public static RoomPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // requires, while parent still shapes the layout params. When attachToParent is true, the
        // root is added by hand, and parent must then be non-null.
        View root = inflater.inflate(LayoutIds.roomPlayer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never returns normally. getResourceName converts the numeric id into its resource entry
     * name, so the error message names the missing view instead of a raw number.
     */
    private static RoomPlayerBinding missingId(View root, int missingId) {
        String label = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(label));
    }

    /**
     * Returns the same RelativeLayout that is also exposed as headerLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
