/*
 * Wraps the platform multiple-permissions request so that callers pass and receive plain sets of
 * permission names. Input must hold only names with the health permission prefix and is turned
 * into an array for the delegate. Both the launched request and the immediate check return only
 * the names that were granted.
 */
package o

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Context
import android.content.Intent

internal class HealthPermissionsContract : ActivityResultContract<Set<String>, Set<String>>() {
    private val permissionContract = ActivityResultContracts.RequestMultiplePermissions()
    override fun createIntent(context: Context, input: Set<String>): Intent = buildIntent(context, input)
    override fun getSynchronousResult(context: Context, input: Set<String>): ActivityResultContract.SynchronousResult<Set<String>>? = buildSynchronousResult(
        context,
        input
    )

    override fun parseResult(resultCode: Int, intent: Intent?): Set<String> = parseSet(resultCode, intent)

    fun buildIntent(context: Context, set: Set<String>): Intent {
        // Only Health Connect permissions can be requested through this contract.
        require(set.all { it.startsWith("android.permission.health.") }) {
            "Unsupported health connect permission"
        }

        return permissionContract.createIntent(context, set.toTypedArray())

    }

    /**
     * The delegate yields a map from permission to granted flag. Only the true entries are kept,
     * so {A=true, B=false} returns {A}, and denied names are dropped rather than reported.
     */
    fun parseSet(resultCode: Int, intent: Intent?): Set<String> {
        return permissionContract.parseResult(resultCode, intent)
            .filterValues { it }
            .keys
    }

    fun buildSynchronousResult(context: Context, set: Set<String>): ActivityResultContract.SynchronousResult<Set<String>>? {
        // A null from the delegate stays null, so the request goes on to launch the activity.
        return permissionContract.getSynchronousResult(context, set.toTypedArray())
            ?.let { result ->
                ActivityResultContract.SynchronousResult(result.value.filterValues { it }.keys)
            }
    }
}
