/*
 * Wraps a flow collector and forwards only the exact event instance it was given, silently
 * dropping every other emitted value.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class EventCollector<T>(private val collector: FlowCollector<T>, private val event: Event) : FlowCollector<T>
{
    override suspend fun emit(value: T)
    {
        // Identity check, so an equal but distinct object is dropped.
        if (value === event)
        {
            collector.emit(value)
        }
    }
}
