package shared

import o.Event

/** Takes the devices that a discovery found. */
fun interface DiscoveryListener {
    fun send(event: Event.DeviceFound)
}
