package common

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import shared.PlatformType
import javax.inject.Inject

/**
 * What the device is and offers. The device kind of a context (PlatformTypeProvider asks with the
 * current activity, else the application): the checks are app.PlatformDetector's: Amazon's AF
 * models are Fire TV, a television UI mode Android TV; a smallest width of 600dp or more is a tablet.
 */
class DeviceInfo @Inject constructor(private val context: Context) {
    fun getPlatformType(context: Context): PlatformType = when {
        Build.MANUFACTURER == "Amazon" && Build.MODEL.startsWith("AF") -> PlatformType.FireTv
        (context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType ==
            Configuration.UI_MODE_TYPE_TELEVISION -> PlatformType.AndroidTv
        context.resources.configuration.smallestScreenWidthDp >= 600 -> PlatformType.Tablet
        else -> PlatformType.Mobile
    }

    /** The device kind of [context], from its platform type: Android TV and Fire TV are both a TV. */
    fun getDeviceType(context: Context): DeviceType = when (getPlatformType(context)) {
        PlatformType.Mobile -> DeviceType.Phone
        PlatformType.Tablet -> DeviceType.Tablet
        PlatformType.AndroidTv, PlatformType.FireTv -> DeviceType.Tv
        PlatformType.InClass -> DeviceType.Other
    }

    fun hasPlayServices(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}

/** Social sign-in (Google) needs the device's Play services. */
fun isSocialLoginSupported(deviceInfo: DeviceInfo): Boolean = deviceInfo.hasPlayServices()
