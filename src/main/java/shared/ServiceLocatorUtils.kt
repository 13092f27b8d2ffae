package shared

import android.content.Context
import app.ServiceLocator

/** Holds what BluetoothController hands it at its start, for code that has no injector. */
object ServiceLocatorUtils {
    var context: Context? = null
        private set
    var deviceConnector: DeviceConnector? = null
        private set
    var hrmStateProvider: HrmStateProvider? = null
        private set
    var serviceLocator: ServiceLocator? = null
        private set

    fun initialize(context: Context, deviceConnector: DeviceConnector, hrmStateProvider: HrmStateProvider, serviceLocator: ServiceLocator) {
        this.context = context.applicationContext
        this.deviceConnector = deviceConnector
        this.hrmStateProvider = hrmStateProvider
        this.serviceLocator = serviceLocator
    }
}
