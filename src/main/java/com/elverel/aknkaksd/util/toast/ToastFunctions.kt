package com.elverel.aknkaksd.util.toast

import androidx.annotation.StringRes

/** A short toast of [text], from anywhere. */
fun showToast(text: CharSequence?) = ToastUtils.show(text)

fun showToast(@StringRes res: Int) = ToastUtils.show(res)

/** A short toast of [text] (a dialog's check of its input). */
fun toast(text: CharSequence?) = ToastUtils.show(text)
