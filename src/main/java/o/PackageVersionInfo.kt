/*
 * Looks up the installed version code and version name of one package through PackageManager.
 * Failed lookups are logged with Timber rather than thrown, and give -1 or an empty string
 * instead.
 */
package o

import android.app.Application
import android.content.pm.PackageManager
import timber.log.Timber

/**
 * Package related information.
 *
 * @param packageManager - Android package manager
 * @param packageName - Package name
 */
class PackageVersionInfo(
    private val packageManager: PackageManager,
    private val packageName: String,
    private val options: PackageVersionOptions?,
) {
    /**
     * Takes the package name from the Application, so lookups describe the running app itself.
     */
    constructor(
        application: Application,
        packageManager: PackageManager,
        options: PackageVersionOptions? = null,
    ) : this(packageManager, application.packageName, options)

    /**
     * Returns -1 when the lookup throws IllegalStateException or NameNotFoundException.
     */
    fun versionCode(): Int {
        return try {
            val versionCode =
                packageManager.getPackageInfo(packageName, 0).versionCode
            versionCode
        } catch (e: IllegalStateException) {
            Timber.e("Unable to find version code for $packageName package")
            -1
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e("Unable to find version code for $packageName package")
            -1
        }
    }

    /**
     * Only NameNotFoundException is caught here, and it gives an empty string. A null versionName
     * also becomes an empty string.
     */
    fun versionName(): String {
        return try {
            val versionName: String =
                packageManager.getPackageInfo(packageName, 0).versionName ?: ""
            versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e("Unable to find version name for $packageName package")
            ""
        }
    }
}
