package common

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import javax.inject.Inject

/**
 * The Health Connect screen's permission checks: whether Health Connect is installed (else its
 * store page is opened), the request contract, and how many of the [requiredPermissions] it grants.
 */
class HealthConnectPermissions @Inject constructor(
    private val context: Context,
    private val requiredPermissions: Set<String>,
) {

    private var grantedPermissions: Set<String> = emptySet()

    fun contract(): ActivityResultContract<Set<String>, Set<String>> =
        PermissionController.createRequestPermissionResultContract()

    fun isInstalled(): Boolean =
        HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE

    /** Reads the grants once before the screen's first check. */
    suspend fun prepare() {
        refresh()
    }

    suspend fun hasAllPermissions(): Boolean = refresh().containsAll(requiredPermissions)

    suspend fun hasSomePermissions(): Boolean = refresh().any { it in requiredPermissions }

    /** Opens the store page of Health Connect (the installer intent of HealthConnectCommonModule). */
    fun launchInstaller() {
        val intent = Intent(Intent.ACTION_VIEW).setPackage(STORE_PACKAGE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setData(
                Uri.parse(STORE_DETAILS_URL).buildUpon()
                    .appendQueryParameter("id", HEALTH_CONNECT_PACKAGE)
                    .appendQueryParameter("url", ONBOARDING_URL)
                    .build()
            )
        if (context.packageManager.resolveActivity(intent, 0) != null) {
            context.startActivity(intent)
        }
    }

    private suspend fun refresh(): Set<String> {
        grantedPermissions = if (isInstalled()) {
            HealthConnectClient.getOrCreate(context).permissionController.getGrantedPermissions()
        } else {
            emptySet()
        }
        return grantedPermissions
    }

    private companion object {
        const val STORE_PACKAGE = "com.android.vending"
        const val HEALTH_CONNECT_PACKAGE = "com.google.android.apps.healthdata"
        const val STORE_DETAILS_URL = "market://details"
        const val ONBOARDING_URL = "healthconnect://onboarding"
    }
}
