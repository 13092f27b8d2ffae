/*
 * Sets up the AppsFlyer attribution SDK when the class is constructed, and starts it later on
 * request. The constructor builds a conversion listener, tags Fire TV devices with a "firetv"
 * channel and out-of-store source, then initializes the library with the key. startTracking must
 * be called afterwards to start the SDK.
 */
package com.calmevan.callisto.analytics

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import shared.DeviceInfo

class AppsFlyer(context: Context) {

    /**
     * Shared instance from AppsFlyerLib.getInstance(), so the init in the constructor and the
     * start in startTracking act on the same object.
     */
    private val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()

    init {
        val conversionDataListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
            }

            override fun onConversionDataFail(errorMessage: String?) {
            }

            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {
            }

            override fun onAttributionFailure(errorMessage: String) {
            }
        }

        // Fire TV installs are attributed to an out-of-store channel
        DeviceInfo().apply {
            // Both Fire TV settings are made before init is called. On any other device, neither
            // the channel nor the out-of-store source is set.
            if (isFireTv) {
                AppsFlyerProperties.getInstance().set("channel", "firetv")
                appsFlyerLib.setOutOfStore("firetv")
            }
        }
        appsFlyerLib.init(API_KEY, conversionDataListener, context)
    }

    fun startTracking(application: Application) {
        appsFlyerLib.start(application)
    }

    companion object {
        private const val API_KEY = "YOUR_APPSFLYER_DEV_KEY"
    }

}
