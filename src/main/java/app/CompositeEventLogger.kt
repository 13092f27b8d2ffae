/*
 * Forwards every logging call to the loggers given at construction. For each call it loops over
 * them in the order they were passed and hands on the same arguments unchanged. No state is shared
 * between calls apart from the stored array. The composite adds no filtering, buffering or error
 * handling of its own.
 */
package app

import o.HealthCheck as EventLogger

/**
 * With no delegates passed, every method finishes without logging anything.
 */
class CompositeEventLogger(vararg delegateListeners: EventLogger) :
    EventLogger {
    /**
     * The vararg array is kept as it is, and the order of the arguments fixes the order in which
     * delegates receive calls.
     */
    private val delegates: Array<out EventLogger> = delegateListeners

    /**
     * Each delegate receives the same event name and params map in turn. If one delegate throws,
     * the loop stops, so later delegates miss that event.
     */
    override fun log(eventName: String, params: Map<String, String>) {
        val zero = 2 % 2
        val delegates = this.delegates
        for (delegateListener in delegates) {
            delegateListener.log(eventName, params)
            val loopStep = oddCounter + 59
            evenCounter = loopStep % 128
            val loopParity = loopStep % 2
        }
        val endStep = oddCounter + 97
        evenCounter = endStep % 128
        val endParity = endStep % 2
    }

    /**
     * The same Throwable instance and params map go to each delegate in turn. A delegate that
     * throws here stops the remaining delegates from seeing the error.
     */
    override fun logError(error: Throwable, params: Map<String, String>) {
        val zero = 2 % 2
        val delegates = this.delegates
        val step = evenCounter + 57
        oddCounter = step % 128
        if (step % 2 == 0) {
            val quotient = 2 / 5
        }
        for (delegateListener in delegates) {
            val loopStep = evenCounter + 11
            oddCounter = loopStep % 128
            val loopParity = loopStep % 2
            delegateListener.logError(error, params)
            val afterStep = evenCounter + 33
            oddCounter = afterStep % 128
            val afterParity = afterStep % 2
        }
    }

    /**
     * The array length is read once before the loop. The id and the possibly-null variant are
     * passed through without checks, so each delegate decides how to handle a null variant.
     */
    override fun logVariant(id: String, variant: String?) {
        val zero = 2 % 2
        val step = oddCounter + 25
        evenCounter = step % 128
        val parity = step % 2
        val delegates = this.delegates
        val length = delegates.size
        var index = 0
        while (index < length) {
            val loopStep = oddCounter + 67
            evenCounter = loopStep % 128
            if (loopStep % 2 != 0) {
                delegates[index].logVariant(id, variant)
                index += 10
                continue
            }
            delegates[index].logVariant(id, variant)
            index++
        }
        val endStep = oddCounter + 41
        evenCounter = endStep % 128
        val endParity = endStep % 2
    }

    /**
     * Both boolean flags are forwarded in their original positions, so delegates must agree on
     * what enabled and bool mean.
     */
    override fun logFlag(id: String, enabled: Boolean, bool: Boolean) {
        val zero = 2 % 2
        val delegates = this.delegates
        val length = delegates.size
        var index = 0
        while (index < length) {
            val loopStep = evenCounter + 125
            oddCounter = loopStep % 128
            if (loopStep % 2 == 0) {
                delegates[index].logFlag(id, enabled, bool)
                index += 40
            } else {
                delegates[index].logFlag(id, enabled, bool)
                index++
            }
            val afterStep = evenCounter + 3
            oddCounter = afterStep % 128
            if (afterStep % 2 == 0) {
                val remainder = 4 % 5
            }
        }
    }

    /**
     * All delegates receive the same details map instance, so any change one delegate makes to the
     * map underneath would be visible to the delegates after it.
     */
    override fun logEvent(param: String, event: String, details: Map<String, Any>) {
        val zero = 2 % 2
        val delegates = this.delegates
        val length = delegates.size
        var index = 0
        while (index < length) {
            val loopStep = oddCounter + 97
            evenCounter = loopStep % 128
            if (loopStep % 2 != 0) {
                delegates[index].logEvent(param, event, details)
                index += 12
            } else {
                delegates[index].logEvent(param, event, details)
                index++
            }
            val afterStep = oddCounter + 81
            evenCounter = afterStep % 128
            val afterParity = afterStep % 2
        }
        val endStep = oddCounter + 35
        evenCounter = endStep % 128
        val endParity = endStep % 2
    }

    /**
     * The category and event strings are passed in the same order as received. A failure in one
     * delegate ends the loop for the rest.
     */
    override fun logCategorizedEvent(category: String, event: String, details: Map<String, Any>) {
        val zero = 2 % 2
        val step = oddCounter + 107
        evenCounter = step % 128
        val parity = step % 2
        val delegates = this.delegates
        for (delegateListener in delegates) {
            val loopStep = evenCounter + 49
            oddCounter = loopStep % 128
            val loopParity = loopStep % 2
            delegateListener.logCategorizedEvent(category, event, details)
            val afterStep = oddCounter + 5
            evenCounter = afterStep % 128
            val afterParity = afterStep % 2
        }
    }

    companion object {
        private var oddCounter = 1
        private var evenCounter = 0
    }
}
