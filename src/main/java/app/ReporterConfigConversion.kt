/*
 * Turns a ReporterConfig plus package data into a ReporterSnapshot. buildSnapshot queries the
 * PackageManager and writes defaults back into config in a fixed order: release stage before
 * logger, and logger before delivery, because each later default reads the earlier one. It then
 * reads the build UUID from manifest metadata and passes everything to snapshotOf. The persistence
 * directory goes in as a Lazy, so context.cacheDir is read only on first use and only when no
 * directory was configured.
 */
package app

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import java.io.File
import o.`RecyclerView$ItemAnimator$ItemAnimatorListener`

private const val BUILD_UUID = "com.bugsnag.android.BUILD_UUID"

fun snapshotOf(
    config: ReporterConfig,
    buildUuid: String?,
    packageInfo: PackageInfo?,
    appInfo: ApplicationInfo?,
    persistenceDir: Lazy<File>,
): ReporterSnapshot {
    // When autoDetect is off, detection is switched off as a whole and config.detection() is
    // ignored.
    val detection = if (config.autoDetect()) {
        config.detection().toTypes()
    } else {
        DetectionTypes(false)
    }

    // Collections are copied into sets here. logger() must be non-null by now, as buildSnapshot
    // ensures, or the !! throws.
    return ReporterSnapshot(
        config.apiKey(),
        config.autoDetect(),
        detection,
        config.autoTrack(),
        config.sendPolicy(),
        config.ignoredClasses().toSet(),
        config.enabledStages()?.toSet(),
        config.projectPackages().toSet(),
        config.enabledBreadcrumbTypes()?.toSet(),
        config.enabledFeatures().toSet(),
        config.releaseStage(),
        buildUuid,
        config.appVersion(),
        config.versionCode(),
        config.appType(),
        config.delivery(),
        config.endpoints(),
        config.persistUser(),
        config.launchDurationMillis(),
        config.logger()!!,
        config.maxBreadcrumbs(),
        config.maxPersistedEvents(),
        config.maxPersistedSessions(),
        config.maxReportedThreads(),
        persistenceDir,
        config.syncLaunchCrashes(),
        config.attemptDeliveryOnCrash(),
        packageInfo,
        appInfo,
        config.redactedKeys().toSet(),
    )
}

// Fills in the settings the caller left unset, then takes the snapshot.
fun buildSnapshot(
    context: Context,
    config: ReporterConfig,
    callbackState: NetworkCheck,
): ReporterSnapshot {
    val packageName = context.packageName
    val packageManager = context.packageManager

    // A failed lookup yields null instead of an exception, and each later use of packageInfo or
    // appInfo falls back on null.
    val packageInfo = runCatching {
        packageManager.getPackageInfo(packageName, 0)
    }.getOrNull()

    val appInfo =
        runCatching {
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        }.getOrNull()

    // A debuggable app with no stage gets "development", and that choice then decides the default
    // logger below.
    if (config.releaseStage() == null) {
        config.setReleaseStage(
            if (appInfo?.isDebugBuild == true) {
                "development"
            } else {
                "production"
            },
        )
    }

    val logger: ReporterLogger? = config.logger()
    // A logger equal to the `RecyclerView$ItemAnimator$ItemAnimatorListener` default is also
    // replaced, so a production stage swaps it for SilentLogger.
    if (logger == null ||
        logger == `RecyclerView$ItemAnimator$ItemAnimatorListener`
    ) {
        val defaultLogger: ReporterLogger =
            if ("production" == config.releaseStage()) {
                SilentLogger
            } else {
                `RecyclerView$ItemAnimator$ItemAnimatorListener`
            }
        config.setLogger(defaultLogger)
    }

    // Zero counts as unset. If packageInfo is null, the version code is set to null.
    if (config.versionCode() == null ||
        config.versionCode() == 0
    ) {
        config.setVersionCode(packageInfo?.versionCode)
    }

    if (config.projectPackages().isEmpty()) {
        config.setProjectPackages(setOf(packageName))
    }

    val versionName =
        appInfo?.metaData?.getBuildUuid()

    val delivery = config.delivery()
    // This runs after the logger step, so the !! on logger() cannot fail here.
    if (delivery == null) {
        config.setDelivery(
            NetworkReportDelivery(
                callbackState,
                config.apiKey(),
                config.deliveryLimit(),
                config.logger()!!,
            ),
        )
    }

    val CacheDirSupplier =
        lazy {
            config.persistenceDirectory() ?: context.cacheDir
        }

    return snapshotOf(
        config = config,
        buildUuid = versionName,
        persistenceDir = CacheDirSupplier,
        packageInfo = packageInfo,
        appInfo = appInfo,
    )
}

private val ApplicationInfo.isDebugBuild
    get() = flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

private fun Bundle.getBuildUuid(): String? =
    when {
        // A value under the key that is not a string reads as null from getString, so the int form
        // is tried instead: an int 42 becomes "42".
        containsKey(BUILD_UUID) -> getString(BUILD_UUID) ?: getInt(BUILD_UUID).toString()
        else -> null
    }
