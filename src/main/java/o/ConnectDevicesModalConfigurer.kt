/*
 * Assigns dependencies straight into a ConnectDevicesModal's fields. Each static setter writes one
 * distinct field and nothing else, so the calls may run in any order.
 */
package o

import com.calmevan.inclass.common.evvotra.connectdevices.ConnectDevicesModal
import javax.inject.Provider

object ConnectDevicesModalConfigurer : InstanceInjector<ConnectDevicesModal> {

    @JvmStatic
    fun setDelegate(modal: ConnectDevicesModal, delegate: ConnectDevicesDelegate) {
        modal.delegate = delegate
    }

    @JvmStatic
    fun setPlatformType(modal: ConnectDevicesModal, platformType: Provider<PlatformType>) {
        // The Provider itself is stored, so the modal gets a PlatformType only when it calls get
        // on it.
        modal.platformType = platformType
    }

    @JvmStatic
    fun setConnectDevicesUtil(modal: ConnectDevicesModal, connectDevicesUtil: ConnectDevicesUtil) {
        modal.connectDevicesUtil = connectDevicesUtil
    }
}
