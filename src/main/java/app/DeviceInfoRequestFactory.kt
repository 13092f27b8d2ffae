/*
 * Builds a DeviceInfoRequest for one piece of content by filling a DeviceInfoBuilder with app,
 * user, device, network and content details taken from the injected collaborators and the given
 * RequestParams. Each call to create reads these values again, so the user, Wi-Fi signal and
 * device id reflect the moment of the call.
 */
package app

import android.content.Context
import android.net.wifi.WifiManager
import android.provider.Settings
import com.raltabex.dto.Platform

class DeviceInfoRequestFactory(
    private val context: Context,
    private val versionInfo: AppVersionInfo,
    private val wifiManager: WifiManager,
    private val platform: Platform,
    private val userSession: UserSession,
    private val environment: BuildEnvironment,
) {

    fun create(params: RequestParams): DeviceInfoRequest {
        // Sets SdkLog to verbose on every call, whatever the build environment.
        SdkLog.setLevel(SdkLog.Level.VERBOSE)
        return DeviceInfoRequest(DeviceInfoBuilder().apply {
            setAppName(if (environment.isDevelopment()) "acmefitdev" else "acmefit")
            setOs("Android")
            // If parsing yields no user, the username becomes an empty string.
            setUsername(UserParser.parse(userSession.currentUser())?.username.orEmpty())
            setContentId(params.content().id())
            setContentTitle(params.content().title())
            setIsVideo(ContentTypes.isVideo(params.content().type()))
            setSessionId(params.sessionId())
            setDeviceId(Settings.Secure.getString(context.contentResolver, "android_id"))
            // Joins the version name and code with a dot, so name 2.3 and code 45 give 2.3.45.
            setAppVersion(String.format("%s.%s", versionInfo.versionName(), versionInfo.versionCode()))
            setWifiSignal(wifiManager.connectionInfo.rssi.toString())
            setSourceName(params.source().name())
            setDeviceType(
                when (platform) {
                    Platform.ANDROID_TV -> "AndroidTV"
                    Platform.FIRE_TV -> "FireTV"
                    Platform.FIRE_TABLET -> "FireTablet"
                    Platform.ANDROID_MOBILE -> "AndroidMobile"
                    else -> "Unknown"
                }
            )
            setDisplay("primary")
        }, context)
    }
}
