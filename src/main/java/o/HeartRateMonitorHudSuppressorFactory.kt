/*
 * Supplies HeartRateMonitorHudSuppressor objects through one shared factory object that instance()
 * returns from InstanceHolder.
 */
package o

import com.calmevan.companion.devices.digital.heartrate.connectionlistener.HeartRateMonitorHudSuppressor

class HeartRateMonitorHudSuppressorFactory : InstanceFactory<HeartRateMonitorHudSuppressor> {

    companion object {

        @JvmStatic
        fun instance(): HeartRateMonitorHudSuppressorFactory {
            return InstanceHolder.instance
        }

        @JvmStatic
        fun newInstance() = HeartRateMonitorHudSuppressor()

    }

    /**
     * Nothing is cached here: get and create both build a new suppressor through newInstance on
     * every call.
     */
    override fun get(): HeartRateMonitorHudSuppressor {
        return create()
    }

    fun create(): HeartRateMonitorHudSuppressor {
        return newInstance()
    }

    // Holds the shared factory, created on first use
    internal object InstanceHolder {
        val instance = HeartRateMonitorHudSuppressorFactory()
    }

}
