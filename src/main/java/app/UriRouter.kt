package app

import com.calmevan.more.digital.connectedappsanddevices.CadDeepLinkDestination
import com.calmevan.more.digital.connectedappsanddevices.CadViewModelParameter
import com.calmevan.more.digital.connectedappsanddevices.ConnectedAppsAndDevicesFragment
import common.withParameter
import javax.inject.Inject

/**
 * Opens the connect-equipment screen for ConnectEquipmentDeepLinkHandler and, as its
 * ConnectEquipmentNavigator, for ConnectEquipmentLinkHandler: the connected apps and devices screen
 * for its Wear OS connect-equipment destination, which opens the Wear OS landing at once.
 */
class UriRouter @Inject constructor(private val navigator: FragmentNavigator) : ConnectEquipmentNavigator {
    override fun navigate() {
        navigator.show(
            ConnectedAppsAndDevicesFragment().withParameter(CadViewModelParameter(CadDeepLinkDestination.WearOsConnectEquipment))
        )
    }
}
