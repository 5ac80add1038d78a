/*
 * Confirmation dialog that asks for a price and passes it to an OnPriceCommitListener. The confirm
 * button starts disabled, and a text watcher enables it only while the input is non-empty, has no
 * leading zero and parses to at least the listener's minPrice. onClick then parses the same text
 * and hands it to onPriceCommit. The listener must implement OnPriceCommitListener before
 * initViews runs, because both the hint and the check read minPrice from it.
 */
package com.elverel.aknkaksd.presentation.ui.rtc

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.elverel.aknkaksd.AppResources
import com.elverel.aknkaksd.presentation.ui.widget.ConfirmDialog

class RtcPriceConfirmDialog(context: Context) : ConfirmDialog(context) {

    override fun layoutResId(): Int = AppResources.LayoutIds.dialogRtcPriceConfirm

    private var priceInput: EditText? = null

    private fun setSubmitEnabled(enabled: Boolean) {
        confirmButton.apply {
            isEnabled = enabled
            // A null tint clears the override so the button draws its own background, while the
            // disabled tint greys it out.
            backgroundTintList = if (enabled) {
                null
            } else {
                ColorStateList.valueOf(resources.getColor(AppResources.ColorRes2.buttonDisabledTint, null))
            }
        }
    }

    override fun initViews() {
        super.initViews()

        setSubmitEnabled(false)

        priceInput = findViewById<EditText>(AppResources.ViewIds.rtcPriceInput).apply {
            val minPrice = (listener as OnPriceCommitListener).minPrice
            hint = context.getString(AppResources.StringRes2.rtcPriceHint, minPrice)
            transformationMethod = null
            addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // With minPrice 10, "09" fails on the leading zero, "9" fails the minimum, and
                    // "12" enables submit.
                    val canSubmit = s != null && s.isNotEmpty() &&
                            !s.startsWith("0") && s.toString().toInt() >= minPrice
                    setSubmitEnabled(canSubmit)
                }
            })
        }
    }

    override fun onClick(v: View) {
        when (v) {
            confirmButton -> {
                (listener as OnPriceCommitListener).onPriceCommit(
                    this,
                    priceInput?.text.toString().toInt(),
                )
            }

            else -> super.onClick(v)
        }
    }

    interface OnPriceCommitListener : Listener {
        val minPrice: Int

        fun onPriceCommit(dialog: ConfirmDialog?, price: Int)
    }
}
