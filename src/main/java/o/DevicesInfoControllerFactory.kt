/*
 * Builds a DevicesInfoController by resolving the confirmation, retry and size validator providers
 * on each call. The settings provider is passed through unresolved, so the controller can fetch
 * settings itself later. get returns the same result as createInstance, typed as Any. create and
 * newInstance are the static entry points.
 */
package o

import javax.inject.Provider

class DevicesInfoControllerFactory(
    private val confirmation: Provider<PresentConfirmation>,
    private val retry: Provider<EnqueueRetry>,
    private val settings: Provider<DeviceSettings>,
    private val sizeValidator: Provider<SizeValidator>,
) : InjectionFactory<Any> {
    override fun get(): Any = createInstance()

    /**
     * Calls get on three providers and builds a new controller every time this runs.
     */
    fun createInstance(): DevicesInfoController = newInstance(
        confirmation.get(),
        retry.get(),
        settings,
        sizeValidator.get(),
    )

    companion object {
        @JvmStatic
        fun create(
            confirmation: Provider<PresentConfirmation>,
            retry: Provider<EnqueueRetry>,
            settings: Provider<DeviceSettings>,
            sizeValidator: Provider<SizeValidator>,
        ): DevicesInfoControllerFactory = DevicesInfoControllerFactory(
            confirmation, retry, settings, sizeValidator,
        )

        @JvmStatic
        fun newInstance(
            confirmation: PresentConfirmation,
            retry: EnqueueRetry,
            settings: Provider<DeviceSettings>,
            sizeValidator: SizeValidator,
        ): DevicesInfoController = DevicesInfoController(
            confirmation, retry, settings, sizeValidator,
        )
    }
}
