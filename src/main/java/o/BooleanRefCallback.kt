package o

import kotlin.jvm.internal.Ref

/** Hands each event to [ListenerCallbacks.onEvent] together with the captured callback and flag. */
class BooleanRefCallback(
    val callback: Function1<*, *>,
    val flag: Ref.BooleanRef
) : EventListener {

    override fun onEvent(event: ListenerEvent) {
        // The flag is a shared mutable holder, so writes reach every holder.
        ListenerCallbacks.onEvent(callback, flag, event)
    }
}
