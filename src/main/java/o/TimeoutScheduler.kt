/*
 * Takes a TimeoutController from the injected provider once, and sets a timeout of 4000 on it.
 */
package o

class TimeoutScheduler @InjectConstructor constructor(provider: InstanceProvider<TimeoutController>) : BaseController() {
    private val value: TimeoutController

    init {
        value = provider.get()
    }

    fun applyTimeout(): kotlin.Unit {
        value.setTimeout(4000L)
    }

    companion object
}
