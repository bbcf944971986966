/*
 * Set the permission with permission(), which returns the same requester for chaining, before
 * calling request.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for one runtime permission and reports whether it was granted.
 */
class PermissionRequester(private val activity: ComponentActivity) {
    private var permission: String = ""

    fun permission(permission: String): PermissionRequester {
        this.permission = permission
        return this
    }

    fun request(callback: (Boolean) -> Unit) {
        var launcher: ActivityResultLauncher<String>? = null
        // Each request registers its own launcher under a key made unique by permission name and
        // nanoTime, and unregisters it as soon as the result arrives, so repeated requests do not
        // clash.
        launcher = activity.activityResultRegistry.register(
            "permission_${permission}_${System.nanoTime()}", ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher?.unregister()
            callback(granted)
        }
        launcher.launch(permission)
    }
}
