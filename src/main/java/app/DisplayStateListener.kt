package app

/** The listener that a DisplayStateReceiver switches on screen off/on: shared.DeviceCapabilities. */
typealias DisplayStateListener = shared.DeviceCapabilities
