/*
 * Static helpers that set a ManageAccountFragment's delegate and deviceInfo fields from values
 * supplied by the caller. Each helper writes one field and overwrites any earlier value.
 */
package o

import com.calmevan.manage.account.digital.ManageAccountFragment

class ManageAccountFragmentInjector : FieldInjector<ManageAccountFragment> {
    companion object {
        @JvmStatic
        fun injectDelegate(fragment: ManageAccountFragment, delegate: ManageAccountDelegate) {
            fragment.delegate = delegate
        }

        @JvmStatic
        fun injectDeviceInfo(fragment: ManageAccountFragment, deviceInfo: DeviceInfo) {
            fragment.deviceInfo = deviceInfo
        }
    }
}
