/*
 * Decides whether Health Connect can be used on this device and, if it can, supplies a client and
 * a set of strings built from eight classes. The name tags chain the methods: getInstallerIntent
 * builds a Play Store intent, isIntentResolvable checks that an activity can handle it, and
 * isSupported combines that result with a platform check and API level. The isSupported result
 * carries the same tag as the isCompatible parameter of the other two methods. When that flag is
 * false, those methods yield an empty set or null.
 */
package com.calmevan.healthconnect.common.di

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import o.DigitalPlaybackTimeDatabase_Impl
import o.ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior
import o.KotshiPolarisTagJsonAdapter
import o.StacksViewModelParameterCreator
import o._deserializeIfNatural
import o.findIndexOf
import o.getDefaultFillExtrusionFloodLightGroundRadius
import o.getLayoutType
import o.getNativePtr
import o.getReferrerCompatible
import o.r8lambda_pRIGxljnDrI6Pg97uoaPvpYxzA
import o.setAddedCount
import o.setUserSelectionState

/**
 * Dependency injection module for Health Connect.
 */
class HealthConnectCommonModule {

    fun getCompatibleDependencies(
        @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = DEP_NAME_HC_COMPATIBLE) isCompatible: Boolean
    ): Set<String> {
        // An incompatible device gets no entries at all, not a partial set.
        if (!isCompatible) {
            return emptySet()
        }

        // Each entry comes from ProtoBufTypeBuilder applied to one class reference; as a set,
        // equal results would collapse into one entry.
        return setOf(
            ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior.ProtoBufTypeBuilder(getNativePtr::class),
            ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior.ProtoBufTypeBuilder(_deserializeIfNatural::class),
            ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior.ProtoBufTypeBuilder(getReferrerCompatible::class),
            ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior.ProtoBufTypeBuilder(getLayoutType::class),
            ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior.ProtoBufTypeBuilder(StacksViewModelParameterCreator::class),
            ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior.ProtoBufTypeBuilder(findIndexOf::class),
            ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior.ProtoBufTypeBuilder(r8lambda_pRIGxljnDrI6Pg97uoaPvpYxzA::class),
            ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior.ProtoBufTypeBuilder(getDefaultFillExtrusionFloodLightGroundRadius::class)
        )
    }

    fun getUserSelectionState(
        @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = DEP_NAME_HC_COMPATIBLE) isCompatible: Boolean,
        applicationContext: Context
    ): setUserSelectionState? {
        // Returning early means the SDK status is only queried on compatible devices.
        if (!isCompatible) {
            return null
        }
        val sdkStatus =
            setUserSelectionState.ProtoBufTypeBuilder(applicationContext)

        // Only status 3 yields a client, so callers must handle null even when the compatibility
        // flag is true.
        return if (sdkStatus == SDK_STATUS_AVAILABLE) {
            setUserSelectionState.setIconSize(applicationContext)
        } else {
            null
        }
    }

    @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = DEP_NAME_HC_INSTALLER_EXISTS)
    fun isIntentResolvable(
        @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = DEP_NAME_HC_INSTALLER_INTENT) intent: Intent,
        context: Context
    ): Boolean {
        // Flags of 0 apply no extra match filtering; the result is null when no installed activity
        // can handle the intent, for example when the Play Store app is absent.
        return context.packageManager.resolveActivity(intent, 0) != null
    }

    @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = DEP_NAME_HC_INSTALLER_INTENT)
    fun getInstallerIntent(): Intent {
        return Intent(Intent.ACTION_VIEW).setPackage(GOOGLE_PLAY_PACKAGE_NAME)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setData(
                Uri.parse(GOOGLE_PLAY_BASE_URL).buildUpon()
                    .appendQueryParameter("id", HEALTH_CONNECT_INSTALLER_PKG)
                    .appendQueryParameter("url", HEALTH_CONNECT_SCHEME_HOST)
                    .build()
            )
    }

    @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = DEP_NAME_HC_COMPATIBLE)
    fun isSupported(
        @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = DEP_NAME_HC_INSTALLER_EXISTS) isInstallerIntentResolvable: Boolean,
        platformDetector: KotshiPolarisTagJsonAdapter
    ): Boolean {
        // Both conditions must hold: an API 25 device is rejected even when the platform check
        // passes and the installer intent resolves.
        val isPlatformSupported: Boolean =
            setAddedCount.ProtoBufTypeBuilder(platformDetector) && Build.VERSION.SDK_INT >= 26
        return isPlatformSupported && isInstallerIntentResolvable
    }

    companion object {
        /**
         * These strings are the tags that pair each method's result with the parameter expecting
         * it, so renaming one side breaks the match.
         */
        private const val DEP_NAME_HC_COMPATIBLE = "DEP_NAME_HC_COMPATIBLE"
        private const val DEP_NAME_HC_INSTALLER_INTENT = "DEP_NAME_HC_INSTALLER_INTENT"
        private const val DEP_NAME_HC_INSTALLER_EXISTS = "DEP_NAME_HC_INSTALLER_EXISTS"

        private const val GOOGLE_PLAY_PACKAGE_NAME = "com.android.vending"
        private const val GOOGLE_PLAY_BASE_URL = "market://details"
        private const val HEALTH_CONNECT_INSTALLER_PKG = "com.google.android.apps.healthdata"
        private const val HEALTH_CONNECT_SCHEME_HOST = "healthconnect://onboarding"

        // SDK status value meaning the client is available on the device
        private const val SDK_STATUS_AVAILABLE = 3
    }
}
