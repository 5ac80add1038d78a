/*
 * A Fragment extension that opens TimeInputDialog from this fragment and passes its (seconds,
 * reason) result to onConfirm through showWithResultInFragment.
 */
package com.elverel.aknkaksd.presentation.ui.room.manage

import androidx.fragment.app.Fragment
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.ResultDialogFragment
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.showWithResultInFragment

fun Fragment.showTimeInputDialog(onConfirm: (Pair<Int, String>) -> Unit) {
    TimeInputDialog().showWithResultInFragment(this, onConfirm)
}
