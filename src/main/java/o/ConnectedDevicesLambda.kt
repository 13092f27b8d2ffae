/*
 * Singleton three-argument function that draws the "Connected Devices" label through
 * supportNavigateUpTo.valueOf unless the skip check below applies. invoke only forwards to
 * content. WearOsDeviceComposableSingletons wraps this object using the same key, -1828617461,
 * that content passes to setPopupCallback.cancel.
 */
package o

import kotlin.jvm.internal.Lambda
import o.`MediaSessionCompat$RegistrationCallback`
import o.ParcelableVolumeInfo
import o.`ViewCompat$Api26Impl`
import o.`ViewCompat$NestedScrollType`
import o.hasExplicitFocusable
import o.setPopupCallback
import o.setTitleMargin
import o.supportNavigateUpTo
import androidx.compose.runtime.Composer

internal object ConnectedDevicesLambda : Lambda<Unit>(3), Function3<ParcelableVolumeInfo, Composer, Int, Unit> {

    override fun invoke(info: ParcelableVolumeInfo, composer: Composer, changed: Int) {
        content(info, composer, changed)
    }

    fun content(info: ParcelableVolumeInfo, composer: Composer, changed: Int) {
        // When changed & 0x51 equals 16 and composer.read() is true,
        // composer.IconCompatParcelizer() runs instead of the body. For example, changed 16 masks
        // to 16 and can skip, while changed 17 masks to 17 and always runs the body.
        if ((changed and 0x51) == 16 && composer.read()) {
            composer.IconCompatParcelizer()
        } else {
            // setPopupCallback.cancel here and onTransact below bracket the body, and each runs
            // only when _access$000() returns true.
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.cancel(-1828617461, changed, -1, "com.calmevan.dev.menu.digital.wearos.ComposableSingletons\$WearOsDeviceComposablesKt.lambda-1.<anonymous> (WearOsDeviceComposables.kt:116)")
            }
            val fontSize = `ViewCompat$NestedScrollType`.values(16)
            val fontWeight = hasExplicitFocusable.valueOf.cancel()
            // The other arguments are the literal label, a value built from
            // setTitleMargin.INotificationSideChannel_3 and `ViewCompat$Api26Impl`.valueOf(8), the
            // results of values(16) and hasExplicitFocusable, the composer and three integer
            // flags; the rest are zeros, false or null.
            supportNavigateUpTo.valueOf("Connected Devices", `MediaSessionCompat$RegistrationCallback`.cancel(setTitleMargin.INotificationSideChannel_3 as setTitleMargin, 0.0f, 0.0f, 0.0f, `ViewCompat$Api26Impl`.valueOf(8), 7, null), 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131028)
            if (setPopupCallback.`_access$000`()) {
                setPopupCallback.onTransact()
            }
        }
    }
}
