/*
 * Picks a handler implementation for a companion device by its type, passing each handler the
 * device plus the factory's shared SDK helper provider and app helper. Only heart rate monitors
 * also get the feature flag helper.
 */
package app

import android.content.Context
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Type

class CompanionDeviceHandlerFactory(
    private val deviceSdkHelperProvider: DeviceSdkHelperProvider,
    private val appRevioHelper: AppRevioHelper,
    private val featureFlagHelper: FeatureFlagHelper
) {
    // Returns null for device types that have no handler.
    fun create(device: CompanionDevice, context: Context): CompanionDeviceHandler? {
        // Only the cadence sensor and third-party treadmill handlers receive the Context, but
        // callers must supply one for every device type.
        return when (device.type) {
            Type.HEARTRATEMONITOR -> HeartRateMonitorHandler(device, deviceSdkHelperProvider, appRevioHelper, featureFlagHelper)
            Type.REMOTECONTROL -> RemoteControlHandler(device, deviceSdkHelperProvider, appRevioHelper)
            Type.CADENCESENSOR -> CadenceSensorHandler(device, deviceSdkHelperProvider, appRevioHelper, context)
            Type.THIRD_PARTY_TREADMILL -> ThirdPartyTreadmillHandler(device, deviceSdkHelperProvider, appRevioHelper, context)
            else -> null
        }
    }
}
