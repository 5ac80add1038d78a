/*
 * Editor screen built on the library's EditImageActivity, which changes only back handling and how
 * an abandoned edit is reported. On back, values 1 to 9 of i each forward to C() on a different
 * inherited member. Any other value either ends editing at once when P() is true or asks the user
 * first in a dialog.
 */
package com.solbeto.telegramgallery

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import app.generated.AppResourceIds
import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity

class ImageEditorActivity : EditImageActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        // An open editing mode handles back itself; otherwise confirm leaving the editor.
        when (i) {
            1 -> s.C()
            2 -> t.C()
            3 -> u.C()
            4 -> v.C()
            5 -> w.C()
            6 -> x.C()
            7 -> y.C()
            8 -> z.C()
            9 -> A.C()
            else -> {
                if (P()) {
                    cancelEditing()
                } else {
                    // The dialog can't be closed by back or by an outside tap, so the user must
                    // pick a button; the negative button closes only the dialog and editing goes
                    // on.
                    AlertDialog.Builder(this@ImageEditorActivity)
                        .setMessage(AppResourceIds.StringIds.exitEditMessage)
                        .setCancelable(false)
                        .setPositiveButton(AppResourceIds.StringIds.exitEditConfirm) { di, _ ->
                            onExitConfirmed(di)
                        }
                        .setNegativeButton(AppResourceIds.StringIds.exitEditDismiss) { di, _ ->
                            onExitDismissed(di)
                        }
                        .show()
                }
            }
        }
    }

    private fun onExitConfirmed(di: DialogInterface) {
        cancelEditing()
    }

    private fun onExitDismissed(di: DialogInterface) {
        di.cancel()
    }

    private fun cancelEditing() {
        val result = Intent().apply {
            putExtra("cancel_edit", true)
        }
        // The result is RESULT_OK, not RESULT_CANCELED, so ImageEditContract.parseResult passes
        // this intent on and callers must check cancel_edit.
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}
