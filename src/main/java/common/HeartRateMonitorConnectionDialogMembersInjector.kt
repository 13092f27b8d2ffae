/*
 * Fills properties of an already built HeartRateMonitorConnectionDialog rather than creating one.
 * Each static setter assigns one property and leaves the other alone, so they can run in either
 * order, and a later call overwrites an earlier value.
 */
package common

import com.calmevan.companion.devices.digital.CompanionDeviceAutoConnectionSuppressor
import com.calmevan.inclass.common.evvotra.heartrate.connection.HeartRateMonitorConnectionDialog

object HeartRateMonitorConnectionDialogMembersInjector : MemberInjector<HeartRateMonitorConnectionDialog> {
    @JvmStatic
    fun injectDelegate(instance: HeartRateMonitorConnectionDialog, delegate: ConnectionDialogDelegate) {
        instance.delegate = delegate
    }

    @JvmStatic
    fun injectCompanionDeviceAutoConnectionsSuppressor(
        instance: HeartRateMonitorConnectionDialog,
        companionDeviceAutoConnectionsSuppressor: CompanionDeviceAutoConnectionSuppressor
    ) {
        instance.companionDeviceAutoConnectionsSuppressor = companionDeviceAutoConnectionsSuppressor
    }
}
