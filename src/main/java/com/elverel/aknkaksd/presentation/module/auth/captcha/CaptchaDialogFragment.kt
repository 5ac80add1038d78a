package com.elverel.aknkaksd.presentation.module.auth.captcha

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.elverel.aknkaksd.R

/**
 * The graph captcha: the server's image (tap it for a new one through onRefresh) and a field for
 * the code it shows. OK hands the code to the callback; closing it clears the captcha. One that the
 * fragment manager rebuilds (a turn, a restored process) has lost its callbacks, so it closes.
 */
class CaptchaDialogFragment(
    private val reason: CaptchaReason,
    private var captchaUrl: String,
    private val onRefresh: () -> Unit,
    private val callback: CaptchaCallback?,
) : DialogFragment() {
    constructor() : this(CaptchaReason.LOGIN, "", {}, null)
    private var image: ImageView? = null
    private var answered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (callback == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val imageView = ImageView(context).apply { setOnClickListener { onRefresh() } }
        val input = EditText(context).apply {
            setHint(R.string.captcha_hint)
            inputType = InputType.TYPE_CLASS_TEXT
        }
        image = imageView
        loadImage()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(imageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (60 * resources.displayMetrics.density).toInt()))
            addView(input)
        }
        return AlertDialog.Builder(context)
            .setTitle(R.string.captcha_title)
            .setView(content)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                answered = true
                callback?.onCaptchaFailed(input.text.toString().trim(), reason)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    fun updateImage(url: String) {
        captchaUrl = url
        loadImage()
    }

    fun setImage(url: String) = updateImage(url)

    private fun loadImage() {
        image?.let { Glide.with(this).load(captchaUrl).into(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!answered) callback?.onCaptchaCleared()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        image = null
    }
}
