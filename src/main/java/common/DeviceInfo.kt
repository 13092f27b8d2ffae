package common

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import shared.PlatformType
import javax.inject.Inject

/**
 * The device kind of a context (PlatformTypeProvider asks with the current activity, else the
 * application). The checks are app.PlatformDetector's: Amazon's AF models are Fire TV, a
 * television UI mode Android TV; a smallest width of 600dp or more is a tablet.
 */
class DeviceInfo @Inject constructor() {
    fun getPlatformType(context: Context): PlatformType = when {
        Build.MANUFACTURER == "Amazon" && Build.MODEL.startsWith("AF") -> PlatformType.FireTv
        (context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager)?.currentModeType ==
            Configuration.UI_MODE_TYPE_TELEVISION -> PlatformType.AndroidTv
        context.resources.configuration.smallestScreenWidthDp >= 600 -> PlatformType.Tablet
        else -> PlatformType.Mobile
    }
}
