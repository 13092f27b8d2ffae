package o

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Checks if a permission has been granted to a given context.
 */
class PermissionChecker {

    /**
     * Returns `true` if the given permission is granted for the given context, `false` otherwise.
     */
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
