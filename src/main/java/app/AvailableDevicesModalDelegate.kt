/*
 * Drives an Available Devices modal that shows one of seven child views inside a ViewFlipper,
 * chosen by the search state the device controller emits. When views are bound, each child view is
 * wrapped in a RootViewContainer and handed to its binder, and the binders' click callbacks are
 * routed to the controller. Only then is the controller's state flow collected in the frame's
 * coroutine scope. Each emitted state is mapped to a child view, after device data is pushed into
 * the searching or found binder, and the flipper switches to it. On detach the permission binders
 * are detached and the holder references are cleared.
 */
package app

import o.ViewContainer
import android.os.Build
import android.view.View
import android.widget.ViewFlipper
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.found.AvailableDevicesFoundView
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.permissions.AvailableDevicesAppLocationView
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.permissions.AvailableDevicesDeviceBluetoothView
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.permissions.AvailableDevicesAppBluetoothView
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.permissions.AvailableDevicesDeviceLocationView
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.searching.AvailableDevicesSearchingView
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.none.AvailableDevicesNoneView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A [ViewDelegate] for the companion devices Available Devices modal.
 */
class AvailableDevicesModalDelegate @Injected constructor(
    lazyController: DependencyProvider<DeviceController>,
    private val deviceMapper: ConnectedDeviceMapper,
    // Delegate of views to use to handle app-scoped permission granting.
    private val appLocationPermissionBinder: AppLocationPermissionBinder,
    // Delegate of views to use to handle device-scoped permission granting.
    private val deviceLocationPermissionBinder: DeviceLocationPermissionBinder,
    private val appBluetoothPermissionBinder: AppBluetoothPermissionBinder,
    private val deviceBluetoothPermissionBinder: DeviceBluetoothPermissionBinder,
    private val searchingBinder: SearchingBinder,
    private val noneFoundBinder: NoneFoundBinder,
    private val foundDeviceBinder: FoundDeviceBinder,
) : ViewDelegate() {

    /**
     * Holders are assigned in bindViews and set back to null in unbindViews, so they are non-null
     * only between those two calls.
     */
    private var appLocationHolder: RootViewContainer? = null
    private var deviceLocationHolder: RootViewContainer? = null
    private var appBluetoothHolder: RootViewContainer? = null
    private var deviceBluetoothHolder: RootViewContainer? = null
    private var searchingHolder: RootViewContainer? = null
    private var noneHolder: RootViewContainer? = null
    private var foundHolder: RootViewContainer? = null

    /**
     * Resolved once, eagerly at construction, and shared by every click callback and by the state
     * collection.
     */
    private val controller: DeviceController = lazyController.get()

    /**
     * Resolved by id from the bound layout; the seven child views below are looked up the same
     * way.
     */
    private val searchStateViewFlipper: ViewFlipper by views().bindView(
        R.id.available_devices_modal_view_flipper,
        ViewFlipper::class
    )

    private val appLocationPermissionView: AvailableDevicesAppLocationView by views().bindView(
        R.id.available_devices_modal_app_location,
        AvailableDevicesAppLocationView::class
    )

    private val deviceLocationPermissionView: AvailableDevicesDeviceLocationView by views().bindView(
        R.id.available_devices_modal_device_location,
        AvailableDevicesDeviceLocationView::class
    )

    private val appBluetoothPermissionView: AvailableDevicesAppBluetoothView by views().bindView(
        R.id.available_devices_modal_app_bluetooth,
        AvailableDevicesAppBluetoothView::class
    )

    private val deviceBluetoothPermissionView: AvailableDevicesDeviceBluetoothView by views().bindView(
        R.id.available_devices_modal_device_bluetooth,
        AvailableDevicesDeviceBluetoothView::class
    )

    private val searchingView: AvailableDevicesSearchingView by views().bindView(
        R.id.available_devices_modal_searching,
        AvailableDevicesSearchingView::class
    )

    private val noneView: AvailableDevicesNoneView by views().bindView(
        R.id.available_devices_modal_none,
        AvailableDevicesNoneView::class
    )

    private val foundView: AvailableDevicesFoundView by views().bindView(
        R.id.available_devices_modal_found,
        AvailableDevicesFoundView::class
    )

    override fun onViewsBound(root: ViewContainer, frameScope: ViewScope) {
        // With measureAllChildren off, the flipper sizes itself only from children that are not
        // GONE, so the modal fits the current state's view rather than the largest child.
        searchStateViewFlipper.setMeasureAllChildren(false)

        // Binding runs before the state flow is collected, so every binder already holds its view
        // when the first state leads to setDevice or setStatus.
        bindViews()

        // Collection is tied to the frame scope and ends with it; each emitted state goes to
        // setDeviceSearchState.
        controller.deviceSearchStates()
            .onEach(::setDeviceSearchState)
            .launchIn(ViewScopes.coroutineScope(frameScope))
    }

    override fun onDetach() {
        unbindViews()
    }

    private fun bindViews() {
        // Each holder wraps one child view and goes to its matching binder, and the same holder is
        // also kept in this class's field.
        appLocationHolder = RootViewContainer(appLocationPermissionView).also { holder -> appLocationPermissionBinder.bind(holder) }
        deviceLocationHolder = RootViewContainer(deviceLocationPermissionView).also { holder -> deviceLocationPermissionBinder.bind(holder) }
        appBluetoothHolder = RootViewContainer(appBluetoothPermissionView).also { holder -> appBluetoothPermissionBinder.bind(holder) }
        deviceBluetoothHolder = RootViewContainer(deviceBluetoothPermissionView).also { holder -> deviceBluetoothPermissionBinder.bind(holder) }
        searchingHolder = RootViewContainer(searchingView).also { holder -> searchingBinder.bind(holder) }
        noneHolder = RootViewContainer(noneView).also { holder -> noneFoundBinder.bind(holder) }
        foundHolder = RootViewContainer(foundView).also { holder -> foundDeviceBinder.bind(holder) }

        // These listeners only forward the click to the controller; in this class the shown view
        // changes only in setDeviceSearchState, when a new state arrives.
        appLocationPermissionBinder.setClickListener { controller.onAppLocationPermissionClicked() }
        deviceLocationPermissionBinder.setOnEnableClickListener { controller.onDeviceLocationPermissionClicked() }
        // The app Bluetooth click handler is installed only on Android 12 (API 31, S) and later,
        // so on older versions that view gets no listener from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            appBluetoothPermissionBinder.setClickListener {
                DeviceController.dispatch(
                    arrayOf<Any>(controller),
                    1076981036,
                    -1076981036,
                    System.identityHashCode(controller)
                )
            }
        }
        deviceBluetoothPermissionBinder.setClickListener { controller.onDeviceBluetoothClicked() }
        // Try Again on the no-devices view forwards straight to the controller.
        noneFoundBinder.setTryAgainClickListener { controller.onTryAgainClicked() }
        // Hands the connect/disconnect handler of the controller to the found device views.
        FoundDeviceBinder.dispatch(
            arrayOf<Any>(foundDeviceBinder, controller::onConnectOrDisconnectToFoundDeviceClicked),
            -1138212805,
            1138212805,
            System.identityHashCode(foundDeviceBinder)
        )
    }

    /**
     * The four permission binders get onDetach, then all seven holder fields are cleared; a later
     * onViewsBound calls bindViews again and creates new holders.
     */
    private fun unbindViews() {
        appLocationPermissionBinder.onDetach()
        deviceLocationPermissionBinder.onDetach()
        appBluetoothPermissionBinder.onDetach()
        deviceBluetoothPermissionBinder.onDetach()

        noneFoundBinder.getRootHolder()

        appLocationHolder = null
        deviceLocationHolder = null
        appBluetoothHolder = null
        deviceBluetoothHolder = null
        searchingHolder = null
        noneHolder = null
        foundHolder = null
    }

    /**
     * Sets the currently active view given the [BleDeviceConnectionStatus]
     * associated with the devices state.
     */
    private fun setDeviceSearchState(childSlice: BleDeviceConnectionStatus) {
        // The when yields the view to show, or null. Example: a Found state calls showFoundDevice,
        // which pushes its device and status into foundDeviceBinder and returns foundView, and the
        // flipper then switches to foundView. For Idle or any DeviceLinkStatus the result is null,
        // run is skipped, and the flipper keeps whichever child it showed last.
        when (childSlice) {
            // Show views corresponding to the permission state.
            is BleDeviceConnectionStatus.PermissionRequired.AppLocation -> appLocationPermissionView
            // These three states are matched as single objects by equality, while AppLocation
            // above is matched by type with is.
            BleDeviceConnectionStatus.PermissionRequired.DeviceLocation -> deviceLocationPermissionView
            BleDeviceConnectionStatus.PermissionRequired.AppBluetooth -> appBluetoothPermissionView
            BleDeviceConnectionStatus.PermissionRequired.DeviceBluetooth -> deviceBluetoothPermissionView

            // Searching for a device, display the searching UI.
            is BleDeviceConnectionStatus.Search.Searching -> childSlice.showPermissionRequest()

            // No device has been found.
            BleDeviceConnectionStatus.Search.NoneFound -> noneView

            // Device has been found, display the found device UI.
            is BleDeviceConnectionStatus.Search.Found -> showFoundDevice(childSlice)

            // Show nothing
            is BleDeviceConnectionStatus.Idle,
            is DeviceLinkStatus.Active,
            DeviceLinkStatus.Inactive,
            DeviceLinkStatus.Unavailable,
            -> null
        }
            // Display the relevant frame to match the child view found in the devices slice type.
            ?.run { ViewFlippers.showChildView(searchStateViewFlipper, this) }
    }

    /**
     * Passes the searched device to the searching UI and returns the searching view.
     */
    private fun BleDeviceConnectionStatus.Search.Searching.showPermissionRequest(): View {
        // Runs with the Searching state as receiver: the device type from its request is mapped
        // through deviceMapper and given to the searching binder before the view is returned, so
        // the view is filled before it is displayed.
        searchingBinder.setDevice(deviceMapper.map(request().device().type()))
        return searchingView
    }

    /**
     * Display the found device UI.
     */
    private fun showFoundDevice(device: BleDeviceConnectionStatus.Search.Found): View {
        // Both device and status are set before returning, so the found view holds current data
        // when the flipper switches to it.
        foundDeviceBinder.setDevice(device.device())
        foundDeviceBinder.setStatus(device.status())
        return foundView
    }
}
