/*
 * Builds and installs the app-wide Segment Analytics client. The write key depends on the device
 * platform, and the Appsflyer and Amplitude integrations plus a base-properties source middleware
 * are always attached. The Braze (Appboy) integration is added on every platform except Fire TV.
 * initialize() registers the result as Segment's singleton, so it has to run before any code reads
 * that singleton.
 */
package com.calmevan.callisto.analytics

import android.content.Context
import com.raltabex.dto.Platform
import com.segment.analytics.Analytics
import com.segment.analytics.android.integrations.amplitude.AmplitudeIntegration
import com.segment.analytics.android.integrations.appboy.AppboyIntegration
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration
import shared.BaseProperties
import com.calmevan.callisto.analytics.SegmentMiddleware as BasePropertiesMiddleware
import app.PlatformDetector as PlatformResolver
import o.PlatformType
import javax.inject.Inject

class Segment @Inject constructor(
    private val context: Context,
    private val baseProperties: BaseProperties,
    private val platformType: PlatformType
) {

    fun initialize(): Analytics {
        val builder = Analytics.Builder(context, getAnalyticsKey(context))
            .use(AppsflyerIntegration.FACTORY)
            .use(AmplitudeIntegration.FACTORY)
            .useSourceMiddleware(BasePropertiesMiddleware(baseProperties))
            .trackApplicationLifecycleEvents() // Enable Segment's lifecycle events (ie. Application Opened)
        // Braze is skipped based on the injected PlatformType, while the write key comes from
        // PlatformResolver. These are two separate platform sources.
        if (platformType != PlatformType.FireTv) {
            builder.use(AppboyIntegration.FACTORY)
        }
        val analytics = builder.build()
        // Segment lets the singleton be set only once, so a second initialize() call fails here
        // instead of replacing it.
        Analytics.setSingletonInstance(analytics)
        return analytics
    }

    private fun getAnalyticsKey(context: Context): String {
        // Fire TV and Android TV each get their own key, and any other platform value falls back
        // to the Android key.
        return when (PlatformResolver().platformFor(context)) {
            Platform.FIRE_TV -> {
                FIRETV_SEGMENT_KEY
            }
            Platform.ANDROID_TV -> {
                ANDROIDTV_SEGMENT_KEY
            }
            else -> ANDROID_SEGMENT_KEY
        }
    }

    companion object {
        private const val ANDROID_DEV_SEGMENT_KEY = "SEGMENT_ANDROID_DEV_WRITE_KEY_PLACEHOLDER"
        private const val ANDROID_SEGMENT_KEY = "SEGMENT_ANDROID_WRITE_KEY_PLACEHOLDER"

        private const val FIRETV_DEV_SEGMENT_KEY = "SEGMENT_TV_DEV_WRITE_KEY_PLACEHOLDER"
        private const val FIRETV_SEGMENT_KEY = "SEGMENT_FIRETV_WRITE_KEY_PLACEHOLDER"

        private const val ANDROIDTV_DEV_SEGMENT_KEY = "SEGMENT_TV_DEV_WRITE_KEY_PLACEHOLDER"
        private const val ANDROIDTV_SEGMENT_KEY = "SEGMENT_ANDROIDTV_WRITE_KEY_PLACEHOLDER"
    }
}
