package app

/**
 * An event about the device's connectivity, posted to ConnectivityEvents.
 */
interface ConnectivityEvent
