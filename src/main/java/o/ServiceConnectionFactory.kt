/*
 * Builds a HealthDataSdkService for a service named by identifier, package and action. values()
 * supplies the fixed HealthData identifier and bind action.
 */
package o

import android.content.Context

object ServiceConnectionFactory {
    fun valueOf(
        context: Context,
        identifier: String,
        packageName: String,
        action: String
    ): HealthDataSdkService {
        // An empty package name throws IllegalArgumentException before anything is built.
        require(packageName.isNotEmpty()) { "Service package name must not be empty." }
        val component = ServiceArgs(identifier, packageName, action)
        return Permission(context, component)
    }

    fun values(context: Context, packageName: String): HealthDataSdkService {
        return valueOf(
            context,
            "HealthData",
            packageName,
            "androidx.health.ACTION_BIND_HEALTH_DATA_SERVICE"
        )
    }
}
