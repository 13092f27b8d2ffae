/*
 * Routes each paired device to the registrar, which registers it in the registry, and maps each
 * device update before the registry accepts it.
 */
package app

class DeviceRegistryForwarder(
    private val registry: DeviceRegistry,
    private val creator: DeviceRegistrar,
) : PairedDeviceListener, ListenerElement {

    override fun onPairedDevice(device: PairedDevice) {
        creator.register(device, registry)
    }

    override fun onDeviceUpdate(update: DeviceUpdate) {
        val converted = DeviceUpdateMapper.map(update)
        registry.accept(converted)
    }
}
