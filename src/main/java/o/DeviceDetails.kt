package o

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import org.json.JSONObject

/**
 * Device and browser descriptors serialized by toJson; the private fields are only filled through
 * Builder.build.
 */
open class DeviceDetails {

    private var model: String? = null
    private var brand: String? = null
    private var deviceType: String? = null
    private var osVersion: String? = null
    private var fallbackOsVersion: String? = null
    private var deviceCode: String? = null
    private var osName: String? = null

    private var browserName: String? = null
    private var browserVersion: String? = null
    private var browserType: String? = null
    private var browserEngine: String? = null

    fun toJson(): String {
        val json = JSONObject()
        json.put("model", model)
        json.put("osVersion", osVersion)
        json.put("brand", brand)
        // These three keys are added only when their value is non-null.
        deviceType?.let { json.put("deviceType", deviceType) }
        deviceCode?.let { json.put("deviceCode", deviceCode) }
        osName?.let { json.put("osName", osName) }
        json.put("browserName", browserName)
        json.put("browserVersion", browserVersion)
        json.put("browserType", browserType)
        json.put("browserEngine", browserEngine)

        return JSONObjectInstrumentation.toString(json)
    }


    class Builder {
        /**
         * Defaults come from the running device's Build constants; the setters below replace them
         * only with non-null values, so passing null keeps the default.
         */
        private var model: String? = Build.MODEL
        private var brand: String? = Build.BRAND
        private var deviceType: String? = null
        private var osVersion: String? = Build.VERSION.RELEASE
        private var fallbackOsVersion: String? = null
        private var deviceCode: String? = null
        private var osName: String? = null

        /**
         * Browser fields have no setters, so build always copies these defaults.
         */
        private var browserName: String? = ""
        private var browserVersion: String? = ""
        private var browserType: String? = ""
        private var browserEngine: String? = ""

        /**
         * Sets the Model of the Device.
         *
         * @param model String containing model
         */
        fun model(model: String?) = apply {
            if (model != null) {
                this.model = model
            }
        }

        /**
         * Sets the Brand of the Device.
         *
         * @param brand String containing brand
         */
        fun brand(brand: String?) = apply {
            if (brand != null) {
                this.brand = brand
            }
        }

        /**
         * Sets the Device Type of the Device, detecting it from [context] when none is given.
         *
         * @param deviceType String containing Device Type or null
         */
        fun deviceType(deviceType: String?, context: Context) = apply {
            // Unlike the other setters, null here does not keep the previous value; it triggers
            // detection, which may itself return null.
            this.deviceType = deviceType ?: detectDeviceType(context)
        }

        /**
         * Sets the Device Code of the Device.
         *
         * @param deviceCode String containing device code
         */
        fun deviceCode(deviceCode: String?) = apply {
            if (deviceCode != null) {
                this.deviceCode = deviceCode
            }
        }

        /**
         * Sets the OS Name of the Device.
         *
         * @param osName String containing os name
         */
        fun osName(osName: String?) = apply {
            if (osName != null) {
                this.osName = osName
            }
        }

        /**
         * Sets the OS Version of the Device.
         *
         * @param osVersion String containing os version
         */
        fun osVersion(osVersion: String?) = apply {
            if (osVersion != null) {
                this.osVersion = osVersion
            }
        }

        private fun detectDeviceType(context: Context): String? {
            val model = Build.MODEL

            val mode = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            return when {
                // Fire TV is checked first, so an Amazon device that also reports television mode
                // is labelled "Fire TV", not "Android TV". Either the "AFT" model prefix or the
                // system feature is enough.
                model.startsWith("AFT") || context.packageManager.hasSystemFeature("amazon.hardware.fire_tv") -> "Fire TV"
                mode.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION -> "Android TV"
                else -> null
            }
        }

        /**
         * Instantiates a new instance of [DeviceDetails] with the currently set configuration.
         *
         * @return Current [DeviceDetails] configuration
         */
        fun build() = DeviceDetails().also {
            // Copies the current values, so later builder calls do not change an instance already
            // built.
            it.model = model
            it.brand = brand
            it.deviceType = deviceType
            it.osVersion = osVersion
            it.fallbackOsVersion = fallbackOsVersion
            it.deviceCode = deviceCode
            it.osName = osName
            it.browserName = browserName
            it.browserVersion = browserVersion
            it.browserType = browserType
            it.browserEngine = browserEngine
        }
    }

}
