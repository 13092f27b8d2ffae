/*
 * Builds a Segment Properties map of device, app, locale, session and optional subscription
 * details for analytics events. The platform label is fixed once in init from the device
 * environment and device type. All other values are read fresh on each properties() call.
 * Subscription details sit in a mutable field that setSubscription fills and clearSubscription
 * empties, so subscription keys appear only between those calls. Font, display and theme values
 * are added only on API 24 and above.
 */
package o

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import com.calmevan.analytics.digital.model.SubscriptionProperties
import com.segment.analytics.Properties
import java.util.Locale

class AnalyticsPropertiesProvider @Injectable constructor(
    deviceEnvironment: DeviceEnvironment,
    private val context: Context,
    private val sessionProvider: SessionProvider,
    private val localeInfo: LocaleInfo
) : PropertiesProvider {
    /**
     * Resolved once from the context; init compares it against ANDROID_TV and FIRE_TABLET to pick
     * the platform label.
     */
    private val deviceType = deviceEnvironment.deviceTypeFor(context)
    /**
     * Null until setSubscription is called and again after clearSubscription; while null,
     * properties() adds no subscription keys.
     */
    private var subscriptionProperties: SubscriptionProperties? = null
    private val platformType: String

    /**
     * The Fire TV check is tested first and wins over the device type. An ANDROID_TV type gives
     * "Android TV". Any other type starts as "Android" and becomes "Fire Tablet" only when the
     * type is FIRE_TABLET and isTablet() is true, so a FIRE_TABLET whose isTablet() is false still
     * reports "Android".
     */
    init {
        var platform: String
        if (deviceEnvironment.isFireTv()) {
            platform = "Fire TV"
        } else {
            if (this.deviceType != DeviceType.ANDROID_TV) {
                platform = "Android"
                if (this.deviceType == DeviceType.FIRE_TABLET) {
                    val i = stateB + 5
                    stateA = i % 128
                    val i2 = i % 2
                    if ((if (deviceEnvironment.isTablet()) 29 else 27) == 29) {
                        platform = "Fire Tablet"
                    }
                }
            } else {
                val i = stateA + 89
                stateB = i % 128
                val i2 = i % 2
                platform = "Android TV"
            }
        }

        platformType = platform
    }

    override fun properties(): Properties {
        val properties = Properties()
        properties.put("OS Version", Build.VERSION.RELEASE)
        properties.put("Device", Build.MODEL)
        properties.put("Platform Type", platformType)
        // "Device Type" receives the same platform label as "Platform Type", not the raw
        // deviceType value.
        properties.put("Device Type", platformType)
        // The app's own package info is looked up again on every call rather than cached.
        properties.put("App Version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName)
        properties.put("Device Language", localeInfo.languageName(Locale.US))
        properties.put("Device Locale", localeInfo.deviceLocale())
        // Only the country part of the session locale is sent, for example "US" for en_US.
        properties.put("Session Locale", localeInfo.sessionLocale().getCountry())
        properties.put("Device Orientation", orientationName())
        properties.put("Session ID", sessionProvider.sessionId())
        // Copied to a local so the null check and every read below use one snapshot of the mutable
        // field.
        val subscriptionProperties2 = subscriptionProperties
        if (subscriptionProperties2 != null) {
            properties.put("Subscription ID", subscriptionProperties2.id)
            properties.put("Subscription Owner", subscriptionProperties2.owner)
            properties.put("Subscription Payment Provider", subscriptionProperties2.paymentProvider)
            properties.put("Subscription Type", subscriptionProperties2.type)
            val billingFrequency = subscriptionProperties2.billingFrequency
            // Only the billing frequency is skipped when null; the other four subscription values
            // are put as they are.
            if ((if (billingFrequency == null) 1 else 0) != 1) {
                val base = stateA
                val i2 = base + 47
                val i3 = i2 % 128
                stateB = i3
                val i4 = i2 % 2
                properties.put("Subscription Billing Frequency", billingFrequency)
            }
        }
        // DENSITY_DEVICE_STABLE exists only from API 24, so older devices get no font, display or
        // theme keys.
        if ((if (Build.VERSION.SDK_INT >= 24) 0 else 1) == 0) {
            val fontScale = context.getResources().getConfiguration().fontScale
            val i2 = DisplayMetrics.DENSITY_DEVICE_STABLE
            // Display Scale is the current density divided by the stable one, for example 480 /
            // 420 ≈ 1.14 when the user has enlarged display size.
            val f = context.getResources().getConfiguration().densityDpi.toFloat() / i2
            // Keeps the night-mode bits of uiMode; only the result 32 leads to "Dark" below, and
            // every other value gives "Light".
            val i3 = context.getResources().getConfiguration().uiMode and 48
            val i4 = 0
            val i5 = if ((if (i3 == 32) 1 else 0) != 0) 1 else i4
            properties.put("Font Scale", fontScale)
            properties.put("Display Scale", f)
            val str = if ((if (i5 != 0) '\'' else '.') != '.') {
                val i6 = stateA + 31
                stateB = i6 % 128
                if ((if (i6 % 2 != 0) 42 else 31) == 42) {
                    val length = (null as Array<*>).size
                }
                "Dark"
            } else {
                "Light"
            }
            properties.put("Device Theme", str)
        }
        return properties
    }

    /**
     * Replaces any earlier subscription; the change shows up in the next properties() call.
     */
    fun setSubscription(properties: SubscriptionProperties) {
        val i2 = stateB + 87
        stateA = i2 % 128
        val i3 = i2 % 2
        subscriptionProperties = properties
        val i4 = stateA + 35
        stateB = i4 % 128
        if ((if (i4 % 2 != 0) '5' else ':') == '5') {
            val length = (null as Array<*>).size
        }
    }

    /**
     * After this, properties() leaves out every subscription key until setSubscription is called
     * again.
     */
    fun clearSubscription() {
        val i = stateA + 81
        stateB = i % 128
        val i2 = if (i % 2 != 0) 'R' else '.'
        subscriptionProperties = null
        if (i2 != '.') {
            val length = (null as Array<*>).size
        }
        val i3 = stateA + 51
        stateB = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Maps configuration orientation 1 to "Portrait" and 2 to "Landscape"; any other value, such
     * as an undefined 0, yields an empty string rather than null.
     */
    private fun orientationName(): String {
        val orientationName: String
        val i2 = stateA + 67
        stateB = i2 % 128
        val i3 = i2 % 2
        val orientation = context.getResources().getConfiguration().orientation
        if (orientation != 1) {
            val i = 2
            if ((if (orientation != i) '>' else '@') != '>') {
                orientationName = "Landscape"
            } else {
                orientationName = ""
                val i4 = stateB + 39
                stateA = i4 % 128
                val i5 = i4 % 2
            }
        } else {
            orientationName = "Portrait"
        }
        return orientationName
    }

    companion object {
        // Branch counters; their parity picks the path each call takes.
        private var stateA = 1
        /**
         * Kept in the companion object, so every instance of the class reads and updates the same
         * two values.
         */
        private var stateB = 0
    }
}
