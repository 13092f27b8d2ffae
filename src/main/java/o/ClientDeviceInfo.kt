/*
 * Builds a JSON description of the current device for a client. A Builder collects the values,
 * seeding model, brand and OS version from the platform Build constants, and build() copies every
 * collected field into a new ClientDeviceInfo whose toJson() serializes them. Setters ignore null
 * arguments, so the seeded or earlier value stays. The exception is setDeviceType, which falls
 * back to detecting a TV device through the given Context. The browser fields have no setters and
 * keep the builder's empty-string defaults.
 */
package o

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import org.json.JSONObject

open class ClientDeviceInfo() {
    /**
     * These are written only by Builder.build, which can reach these private fields from the
     * nested class, since the instance itself has no setters.
     */
    private var brand: String? = null
    private var model: String? = null
    private var deviceType: String? = null
    private var deviceCode: String? = null
    private var osName: String? = null
    private var osVersion: String? = null
    private var browserName: String? = null
    private var browserVersion: String? = null
    private var browserType: String? = null
    private var browserEngine: String? = null
    // Copied over from the builder but never serialized.
    private var unusedValue: String? = null

    /**
     * The keys deviceType, deviceCode and osName are added only when set, so a device not detected
     * as a TV gets no deviceType key. The other fields are put unconditionally.
     */
    fun toJson(): String {
        val json = JSONObject()
        json.put("model", model)
        json.put("osVersion", osVersion)
        json.put("brand", brand)
        if (deviceType != null) {
            json.put("deviceType", deviceType)
        }
        if (deviceCode != null) {
            json.put("deviceCode", deviceCode)
        }
        if (osName != null) {
            json.put("osName", osName)
        }
        json.put("browserName", browserName)
        json.put("browserVersion", browserVersion)
        json.put("browserType", browserType)
        json.put("browserEngine", browserEngine)
        return JSONObjectInstrumentation.toString(json)
    }

    class Builder() {
        /**
         * These defaults are read from Build, so a builder used without any setters still reports
         * the real model, brand and OS release.
         */
        private var model: String? = Build.MODEL
        private var brand: String? = Build.BRAND
        private var deviceType: String? = null
        private var unusedValue: String? = null
        private var deviceCode: String? = null
        private var osName: String? = null
        private var osVersion: String? = Build.VERSION.RELEASE
        private var browserName: String? = ""
        private var browserVersion: String? = ""
        private var browserType: String? = ""
        private var browserEngine: String? = ""

        fun setModel(model: String?): Builder {
            if (model != null) {
                this.model = model
            }
            return this
        }

        fun setBrand(brand: String?): Builder {
            if (brand != null) {
                this.brand = brand
            }
            return this
        }

        /**
         * For example, on a device whose Build.MODEL starts with AFT, setDeviceType(null, ctx)
         * stores Fire TV, while on a phone it stores null and toJson omits the key. A non-null
         * argument is stored as given, with no detection.
         */
        fun setDeviceType(deviceType: String?, context: Context): Builder {
            this.deviceType = deviceType ?: detectDeviceType(context)
            return this
        }

        fun setDeviceCode(deviceCode: String?): Builder {
            if (deviceCode != null) {
                this.deviceCode = deviceCode
            }
            return this
        }

        fun setOsName(osName: String?): Builder {
            if (osName != null) {
                this.osName = osName
            }
            return this
        }

        fun setOsVersion(osVersion: String?): Builder {
            if (osVersion != null) {
                this.osVersion = osVersion
            }
            return this
        }

        // Returns "Fire TV" or "Android TV" for TV devices, null otherwise.
        private fun detectDeviceType(context: Context): String? {
            val deviceModel: String = Build.MODEL
            val modeManager: UiModeManager =
                context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            // The Fire TV checks run first, so an Amazon device that also reports television UI
            // mode still yields Fire TV rather than Android TV.
            return if (deviceModel.startsWith("AFT") || context.packageManager.hasSystemFeature(
                    "amazon.hardware.fire_tv"
                )
            ) {
                "Fire TV"
            } else if (modeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                "Android TV"
            } else {
                null
            }
        }

        /**
         * Each call makes a new ClientDeviceInfo, so later setter calls do not change instances already
         * built.
         */
        fun build(): ClientDeviceInfo {
            val deviceInfo = ClientDeviceInfo()
            deviceInfo.model = model
            deviceInfo.brand = brand
            deviceInfo.deviceType = deviceType
            deviceInfo.unusedValue = unusedValue
            deviceInfo.deviceCode = deviceCode
            deviceInfo.osName = osName
            deviceInfo.osVersion = osVersion
            deviceInfo.browserName = browserName
            deviceInfo.browserVersion = browserVersion
            deviceInfo.browserType = browserType
            deviceInfo.browserEngine = browserEngine
            return deviceInfo
        }
    }
}
