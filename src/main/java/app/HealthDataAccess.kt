package app

import android.content.pm.PackageManager
import android.os.Build

interface HealthDataAccess {

    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun prepare()

    suspend fun getPackages(): Set<String>

    companion object {

        /**
         * Creates the request for the given provider package; API 34 and above use [DefaultRequest].
         */
        @JvmStatic
        fun request(packageName: String = "com.google.android.apps.healthdata"):
            Request<Set<String>, Set<String>> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // DefaultRequest takes no package name, so packageName matters only below API 34.
            DefaultRequest()
        } else {
            PackageRequest(packageName)
        }
    }
}
