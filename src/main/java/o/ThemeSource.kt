package o

import android.content.Context
import common.DeviceInfo
import javax.inject.Inject
import shared.PlatformType

/** The theme the screens show: the dark one on a television (Android TV, Fire TV). */
class ThemeSource @Inject constructor(private val context: Context, private val deviceInfo: DeviceInfo) {
    fun isDark(): Boolean = when (deviceInfo.getPlatformType(context)) {
        PlatformType.AndroidTv, PlatformType.FireTv -> true
        else -> false
    }
}
