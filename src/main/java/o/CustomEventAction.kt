/*
 * Validates a custom event name and its optional properties, and logs a warning and stops if
 * either check fails. Otherwise it normalizes the name and hands the built event on for storage.
 * Only when storage reports success is a further object, built from the name, properties and
 * event, passed on. Invoking the object runs log().
 */
package o

import app.core.c0
import app.core.j
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class CustomEventAction(private val eventName: String, private val listener: BrazeDispatcher, private val properties: EventProperties?) : Lambda<Unit>(0), Function0<Unit> {
    fun log() {
        // The name is boxed in a Ref so the message lambdas read whatever value it holds when they
        // are evaluated.
        val eventName = Ref.ObjectRef<String>()
        eventName.element = this.eventName
        if (!Validators.isValidEventName(this.eventName, listener.components().d())) {
            BrazeLogger.log(this.listener, BrazeLogger.Priority.W, message = CustomEventInvalidNameMessage(eventName))
            return
        }
        // Null properties pass; only present but invalid properties stop the log.
        if (properties != null && properties.isInvalid()) {
            BrazeLogger.log(this.listener, BrazeLogger.Priority.W, message = CustomEventInvalidPropertiesMessage(eventName))
            return
        }
        eventName.element = Validators.normalizeEventName(eventName.element)
        j.h.a(eventName.element, properties)?.also { event ->
            // The event is dispatched only when it was accepted
            val storedEvent = if (BrazeDispatcher.isOfflineEvent(this.listener, eventName.element)) listener.components().d().l() else listener.components().l().a(event)
            if (storedEvent) {
                listener.components().k().a(c0(eventName.element, properties, event))
            }
        }
    }

    public override operator fun invoke() {
        log()
    }
}
