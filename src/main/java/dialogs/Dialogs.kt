package dialogs

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.elverel.aknkaksd.presentation.ui.widget.dialogs.showConfirm

/** Asks the user to confirm (the app's confirm dialog); [onConfirm] runs only when confirmed. */
fun FragmentActivity.showConfirmationDialog(@StringRes title: Int, @StringRes message: Int, onConfirm: () -> Unit) =
    (this as AppCompatActivity).showConfirm(getString(title), getString(message), onConfirm = { confirmed -> if (confirmed) onConfirm() })
