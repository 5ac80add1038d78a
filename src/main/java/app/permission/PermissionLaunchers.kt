package app.permission

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Permission requester for multiple permissions.
 * @param onPermissionsGranted Function0<Unit> to be called when all permissions are granted
 * @param onPermissionsDenied Function1<List<String>, Unit> to be called which permissions are denied
 * @param onPermissionsShowRationale Function1<List<String>, Unit> to be called when permissions should be shown to the user
 */
fun AppCompatActivity.requestPermissionLauncher(
    onPermissionsGranted: () -> Unit,
    onPermissionsDenied: (deniedPermissions: List<String>) -> Unit,
    onPermissionsShowRationale: (shouldShowPermissions: List<String>) -> Unit,
): ActivityResultLauncher<Array<String>> {
    // Must be registered before the activity is started. Inside the callback, this is the
    // activity, so the activity overload below receives the map of each permission to its granted
    // flag.
    return registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
        handlePermissionResult(
            this,
            onPermissionsGranted,
            onPermissionsDenied,
            onPermissionsShowRationale, result
        )
    }
}

/**
 * Permission requester for multiple permissions.
 * @param onPermissionsGranted Function0<Unit> to be called when all permissions are granted
 * @param onPermissionsDenied Function1<List<String>, Unit> to be called which permissions are denied
 * @param onPermissionsShowRationale Function1<List<String>, Unit> to be called when permissions should be shown to the user
 */
fun Fragment.requestPermissionLauncher(
    onPermissionsGranted: () -> Unit,
    onPermissionsDenied: (deniedPermissions: List<String>) -> Unit,
    onPermissionsShowRationale: (shouldShowPermissions: List<String>) -> Unit,
): ActivityResultLauncher<Array<String>> {
    // Must be registered before the fragment is created. Here this is the fragment, and its
    // activity is looked up only when the result arrives, not at registration.
    return registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
        handlePermissionResult(
            this,
            onPermissionsGranted,
            onPermissionsDenied,
            onPermissionsShowRationale, result
        )
    }
}

private fun handlePermissionResult(
    activity: AppCompatActivity,
    onPermissionsGranted: () -> Unit,
    onPermissionsDenied: (deniedPermissions: List<String>) -> Unit,
    onPermissionsShowRationale: (shouldShowPermissions: List<String>) -> Unit,
    result: Map<String, Boolean>,
) {
    PermissionUtils.handlePermissionResult(
        activity,
        result,
        onPermissionsGranted,
        onPermissionsDenied,
        onPermissionsShowRationale
    )
}

private fun handlePermissionResult(
    fragment: Fragment,
    onPermissionsGranted: () -> Unit,
    onPermissionsDenied: (deniedPermissions: List<String>) -> Unit,
    onPermissionsShowRationale: (shouldShowPermissions: List<String>) -> Unit,
    result: Map<String, Boolean>,
) {
    // Throws IllegalStateException if the fragment is no longer attached to an activity when the
    // result is delivered.
    val activity = fragment.requireActivity()

    PermissionUtils.handlePermissionResult(
        activity,
        result,
        onPermissionsGranted,
        onPermissionsDenied,
        onPermissionsShowRationale
    )
}

/**
 * Compile-time aliases of the platform Bluetooth permission names, usable wherever a constant
 * expression is required.
 */
const val BLUETOOTH_CONNECT = Manifest.permission.BLUETOOTH_CONNECT
const val BLUETOOTH_SCAN = Manifest.permission.BLUETOOTH_SCAN
const val BLUETOOTH_ADVERTISE = Manifest.permission.BLUETOOTH_ADVERTISE
