/*
 * Shows a banner for a peerage member's arrival. initViews inflates the layout, looks up its five
 * child views and prepares an entrance animation once. bind fills the children from a
 * PeerageLoginMsg, and show and hide toggle visibility with a slide-in or a fade-out. Every
 * constructor runs initViews, so the child fields are set before bind is called, and bind should
 * come before show so the banner shows current data.
 */
package com.elverel.aknkaksd.presentation.ui.room.view;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elverel.aknkaksd.AppResources;
import com.elverel.aknkaksd.data.bean.websocket.message.PeerageLoginMsg;
import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.util.ViewUtils;
import com.elverel.aknkaksd.util.img.ImageLoader;

public class PeerageLoginView extends FrameLayout {
    private ImageView avatarView;
    private ImageView peerageIdView;
    private TextView nameView;
    private TextView nicknameView, messageView;
    /**
     * Built once in initViews and reused by every show, so its timing applies to each entrance.
     */
    AnimationSet enterAnimation;

    public PeerageLoginView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public PeerageLoginView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PeerageLoginView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // 创建动画集合
        enterAnimation = new AnimationSet(true);
        // Applies to the whole set, because the set was built with shareInterpolator true.
        enterAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        // 创建平移动画（从右侧滑入）
        TranslateAnimation translate = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 2f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);

        // 将动画添加到集合中

        enterAnimation.addAnimation(translate);

        // 设置动画持续时间
        enterAnimation.setDuration(1500);
        // The translate starts at 2f relative to self, two of the view's own widths to the right,
        // and slides to its laid-out position; after this 500 ms offset plus 1500 ms duration, the
        // slide ends about 2000 ms after show.
        enterAnimation.setStartOffset(500);

        // Inflates into this FrameLayout, so the layout's views become children and the
        // findViewById calls below can find them.
        View.inflate(getContext(), AppResources.LayoutIds.view_peerage_login, this);

        avatarView = findViewById(AppResources.ViewIds.peerage_login_avatar);
        peerageIdView = findViewById(AppResources.ViewIds.peerage_login_icon);
        nameView = findViewById(AppResources.ViewIds.peerage_login_name);
        nicknameView = findViewById(AppResources.ViewIds.peerage_login_nickname);
        messageView = findViewById(AppResources.ViewIds.peerage_login_mount);
    }

    public void hide() {
        // Does nothing when the view is already GONE or INVISIBLE, so repeated hide calls are
        // harmless.
        if (getVisibility() == VISIBLE) {
            // 创建淡出动画
            Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
            fadeOut.setDuration(500);
            startAnimation(fadeOut);
            setVisibility(GONE);
        }
    }

    public void bind(SourceFactory sourceFactory, PeerageLoginMsg item) {
        // A null message leaves the previous contents in place.
        if (item != null) {
            // The avatar value is turned into a full image URL through SourceFactory before
            // loading; the default avatar drawable is passed for both fallback arguments.
            String imgUrl = sourceFactory.getImageUrl(item.getAvatar());
            ImageLoader.loadImage(avatarView, Uri.parse(imgUrl), true, AppResources.DrawableIds.ic_default_avatar, AppResources.DrawableIds.ic_default_avatar);
            ViewUtils.setPeerageIcon(peerageIdView, item.getPeerageId());
            nameView.setText(item.getPeerageName());
            nicknameView.setText(item.getNickName());

            // The fixed prefix is two characters long, so the red span starts at index 2; for
            // example, a mount name of length 6 is colored from index 2 to 8, exclusive at both
            // ends.
            String message = "乘坐" + item.getMountName() + "来了";
            // 创建 SpannableStringBuilder 用于设置部分文本颜色
            SpannableStringBuilder spannable = new SpannableStringBuilder(message);

            // 设置坐骑名称为红色
            spannable.setSpan(
                    new ForegroundColorSpan(Color.RED),
                    2, // 开始索引
                    2 + item.getMountName().length(), // 结束索引
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            messageView.setText(spannable);
        }
    }

    public void show() {
        // Made visible first, because a view animation on a GONE view is not drawn.
        setVisibility(VISIBLE);
        // Restarts the shared animation set from the beginning on each call.
        startAnimation(enterAnimation);
    }
}
