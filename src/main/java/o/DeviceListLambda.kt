/*
 * Singleton two-argument function that calls DeviceListComposable.DeviceList with two fixed
 * WearNetworkDevice samples and the five singleton callbacks, unless the skip check applies.
 * WearOsDeviceComposableSingletons wraps it under key -301685669, the same key that content passes
 * to setPopupCallback.cancel.
 */
package o

import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import com.calmevan.wearos.common.capabilities.WearNetworkDeviceType
import kotlin.jvm.internal.Lambda
import o.getUNIT_TYPE
import o.setPopupCallback
import androidx.compose.runtime.Composer

internal object DeviceListLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    fun content(composer: Composer, changed: Int) {
        // The skip check masks changed with 0xb, so 2 masks to 2 and can skip if composer.read()
        // is true, while 3 masks to 3 and always renders. The early return also bypasses both
        // setPopupCallback calls.
        if ((changed and 0xb) == 2 && composer.read()) {
            composer.IconCompatParcelizer()
            return
        }
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.cancel(-301685669, changed, -1, "com.calmevan.dev.menu.digital.wearos.ComposableSingletons\$WearOsDeviceComposablesKt.lambda-2.<anonymous> (WearOsDeviceComposables.kt:142)")
        }
        // getUNIT_TYPE.cancel receives device "1" (true) and device "2" (false, with an extra
        // capability). The callbacks go in the order select, retry, click, connect, flag, followed
        // by null, the composer and two integer flags.
        DeviceListComposable.DeviceList(
            getUNIT_TYPE.cancel(
                WearNetworkDevice("1", "Test Device", true, WearNetworkDeviceType.WATCH, setOf("raltabex_arcas_base")),
                WearNetworkDevice("2", "Test Device 2", false, WearNetworkDeviceType.WATCH, setOf("raltabex_arcas_base", "capability_2"))
            ),
            DeviceSelectLambda,
            DeviceRetryLambda,
            DeviceClickLambda,
            DeviceConnectLambda,
            DeviceFlagLambda,
            null,
            composer,
            224696,
            64
        )
        if (setPopupCallback.`_access$000`()) {
            setPopupCallback.onTransact()
        }
    }
}
