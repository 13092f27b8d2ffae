/*
 * A ListenerBase whose flush call goes straight to the injected EventBuffer.
 */
package app

class MeasurementListenerAdapter @InjectConstructor constructor(private val holder: EventBuffer) : ListenerBase() {

    fun flush() {
        holder.flush()
    }
}
