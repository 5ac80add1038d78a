package app.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.live.spring.R

/** Which permissions the app asks for, and the dialogs shown when they are refused. */
object PermissionUtils {
    /** Camera and microphone, which video calls need. */
    @JvmField val defaultPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /** Asked for on every start: notifications (Android 13 and later). */
    fun basePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.POST_NOTIFICATIONS) else emptyArray()

    /** Asked for in addition when video calls are on. */
    fun extraPermissions(): Array<String> = defaultPermissions

    /**
     * All granted: onGranted. Otherwise the refused permissions the system would explain again go
     * to onShowRationale; when any was refused for good, those go to onDenied instead.
     */
    fun handlePermissionResult(
        activity: FragmentActivity,
        result: Map<String, Boolean>,
        onGranted: () -> Unit,
        onDenied: (deniedPermissions: List<String>) -> Unit,
        onShowRationale: (shouldShowPermissions: List<String>) -> Unit,
    ) {
        val refused = result.filterValues { !it }.keys.toList()
        if (refused.isEmpty()) return onGranted()
        val (explain, forGood) = refused.partition { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        if (forGood.isNotEmpty()) onDenied(forGood) else onShowRationale(explain)
    }

    /** Explains why the permissions are needed; OK runs onConfirm (usually asking again). */
    fun showRationale(activity: FragmentActivity, permissions: List<String>, onConfirm: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.permission_rationale, names(permissions)))
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun showRationaleDialog(activity: FragmentActivity, permissions: List<String>, onConfirm: () -> Unit) = showRationale(activity, permissions, onConfirm)
    fun showPermissionRationale(activity: FragmentActivity, permissions: List<String>, onConfirm: () -> Unit) = showRationale(activity, permissions, onConfirm)

    /** For permissions refused for good: offers the app's system settings page through launcher. */
    fun showSettingsDialog(activity: FragmentActivity, permissions: List<String>, launcher: ActivityResultLauncher<Intent>) {
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.permission_settings, names(permissions)))
            .setPositiveButton(R.string.permission_open_settings) { _, _ ->
                launcher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun openPermissionSettings(activity: FragmentActivity, permissions: List<String>, launcher: ActivityResultLauncher<Intent>) =
        showSettingsDialog(activity, permissions, launcher)

    private fun names(permissions: List<String>) = permissions.joinToString { it.substringAfterLast('.') }
}

/** Registers the multiple-permission launchers of PermissionLaunchers.kt under the names callers use. */
object PermissionLaunchers {
    fun requestPermissions(
        activity: androidx.appcompat.app.AppCompatActivity,
        callback: () -> Unit,
        onPermanentDenied: (List<String>) -> Unit,
        onDenied: (List<String>) -> Unit,
    ): ActivityResultLauncher<Array<String>> = activity.requestPermissionLauncher(callback, onPermanentDenied, onDenied)

    fun requestPermissions(
        fragment: Fragment,
        callback: () -> Unit,
        onPermanentDenied: (List<String>) -> Unit,
        onDenied: (List<String>) -> Unit,
    ): ActivityResultLauncher<Array<String>> = fragment.requestPermissionLauncher(callback, onPermanentDenied, onDenied)
}
