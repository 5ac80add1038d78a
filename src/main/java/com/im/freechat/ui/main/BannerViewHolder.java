/*
 * Binds a banner to an image view inside a carousel holder: initView looks up the image view by
 * resource id, and updateUI then loads the banner's small image path into it.
 */
package com.im.freechat.ui.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import app.resources.ResourceIds;

import com.bigkoo.convenientbanner.holder.Holder;
import com.im.freechat.shared.entities.banner.Banner;

import util.TimeFormatter;

public final class BannerViewHolder extends Holder<Banner> {
    @Nullable
    private ImageView bannerImage;

    @Override
    public void updateUI(@Nullable Banner banner) {
        // Nothing loads if initView has not run or found no view; a null banner loads a null path.
        if (this.bannerImage != null) {
            // 14 is the default-arguments mask of the image loader
            TimeFormatter.LoadImage(this.bannerImage, banner != null ? banner.getPathSmall() : null, 0.0F, false, 0, 14, null);
        }

    }

    protected void initView(@Nullable View view) {
        this.bannerImage = view != null ? (ImageView)view.findViewById(ResourceIds.IdIds.ivBanner) : null;
    }

    public BannerViewHolder(@Nullable View view) {
        super(view);
    }


}
