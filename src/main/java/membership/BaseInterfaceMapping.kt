/*
 * Abstract lifecycle base: subclasses must supply start and stop, and may override initialize,
 * whose default only updates the private counters.
 */
package membership

abstract class BaseInterfaceMapping : InterfaceMapping() {

    private companion object {
        var cancelCounter = 0
        var cancelAllCounter = 1
    }

    // Does nothing by default
    open fun initialize() {
        val step = cancelCounter + 121
        cancelAllCounter = step % 128
    }

    abstract fun start()

    abstract fun stop()
}
