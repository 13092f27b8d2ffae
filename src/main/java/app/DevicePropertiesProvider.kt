/*
 * Builds a Segment Properties map describing the device, app and session each time attributes() is
 * called, for use as an AttributesProvider. The platform label is worked out once at construction
 * from DeviceEnvironment, while OS, locale, orientation, theme and permission values are read
 * fresh on every call. Subscription fields come from mutable state that setSubscription and
 * clearSubscription change between calls, so attributes() reflects whichever of them ran last.
 */
package app

import o.LocaleSource
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import com.calmevan.analytics.digital.model.SubscriptionProperties
import com.segment.analytics.Properties
import java.util.Locale

class DevicePropertiesProvider @InjectConstructor constructor(
    env: DeviceEnvironment,
    private val context: Context,
    private val sessionIdProvider: SessionIdProvider,
    private val localeSource: LocaleSource
) : AttributesProvider {

    private val platform: PlatformType = env.platformFor(context)
    /**
     * Branches are checked in order, so isFireTv() wins over the platform type; a Tablet platform
     * reads "Fire Tablet" only when isTablet() is also true, and every other case falls back to
     * "Android".
     */
    private val platformName = when {
        env.isFireTv() -> "Fire TV"
        platform == PlatformType.AndroidTv -> "Android TV"
        platform == PlatformType.Tablet -> if (env.isTablet()) "Fire Tablet" else "Android"
        else -> "Android"
    }
    private var subscription: SubscriptionProperties? = null

    @Suppress("DEPRECATION", "MagicNumber")
    override fun attributes(): Properties = Properties().apply {
        put("OS Version", Build.VERSION.RELEASE)
        put("Device", Build.MODEL)
        put("Platform Type", platformName)
        put("Device Type", platformName)
        put("App Version", context.packageManager.getPackageInfo(context.packageName, 0).versionName)
        put("Device Language", localeSource.languageFor(Locale.US))
        put("Device Locale", localeSource.localeTag())
        put("Session Locale", localeSource.sessionLocale().country)
        put("Device Orientation", orientationName())
        put("Session ID", sessionIdProvider.sessionId())

        // Subscription keys appear only after setSubscription and until clearSubscription; billing
        // frequency is left out when it is null.
        subscription?.let {
            put("Subscription ID", it.id)
            put("Subscription Owner", it.owner)
            put("Subscription Payment Provider", it.paymentProvider)
            put("Subscription Type", it.type)
            it.billingFrequency?.let { frequency -> put("Subscription Billing Frequency", frequency) }
        }

        // DENSITY_DEVICE_STABLE needs API 24, so on older releases the font scale, display scale
        // and theme keys are absent from the map.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val fontScale = context.resources.configuration.fontScale
            val defaultDisplayScale = DisplayMetrics.DENSITY_DEVICE_STABLE.toFloat()
            // Ratio of the current density to the stable density; for example, densityDpi 480
            // against a stable 320 gives 1.5.
            val displayScale = context.resources.configuration.densityDpi / defaultDisplayScale
            val isSystemInDarkTheme =
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

            put("Font Scale", fontScale)
            put("Display Scale", displayScale)
            put("Device Theme", if (isSystemInDarkTheme) "Dark" else "Light")
        }

        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so earlier versions
        // report true without any check.
        val notificationsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
        put("Notifications Enabled", notificationsEnabled)
    }

    /**
     * Any value other than landscape or portrait, such as undefined, yields an empty string.
     */
    private fun orientationName(): String {
        return when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> "Landscape"
            Configuration.ORIENTATION_PORTRAIT -> "Portrait"
            else -> ""
        }
    }

    fun setSubscription(value: SubscriptionProperties) {
        subscription = value
    }

    fun clearSubscription() {
        subscription = null
    }
}
