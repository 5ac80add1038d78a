/*
 * Fills one row with a blacklisted user's avatar, nickname and a throttled remove button. The
 * adapter must call setRemoveCallback before bind, because the button reads the stored callback
 * when clicked. The click lambda captures the user passed to bind, so the reported id belongs to
 * that bound user.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RoundedImageBinding
import com.elverel.aknkaksd.R
import com.elverel.aknkaksd.data.bean.room.BlacklistedUserBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.util.img.loadImage
import com.elverel.aknkaksd.util.setThrottledClickListener

class BlacklistedUserViewHolder(
    val sourceFactory: SourceFactory,
    val binding: RoundedImageBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var callback: ((String) -> Unit)? = null

    fun bind(user: BlacklistedUserBean) {
        // A null avatar skips loading entirely and shows the placeholder instead.
        if (user.avatar == null) {
            binding.roundedImage.setImageResource(R.drawable.avatar_placeholder)
        }
        user.avatar?.let { path ->
            binding.roundedImage.loadImage(
                sourceFactory.resolveUri(path),
                true,
                R.drawable.avatar_placeholder,
                R.drawable.avatar_placeholder
            )
        }
        // A null nickname becomes empty text so a recycled row does not keep the previous user's
        // name.
        binding.roundedImageText.text = user.nickname ?: ""

        binding.roundedImageButton.setThrottledClickListener {
            // Stays silent while no remove callback has been set.
            callback?.invoke(user.id)
        }
    }

    fun setRemoveCallback(callback: (String) -> Unit) {
        this.callback = callback
    }
}
