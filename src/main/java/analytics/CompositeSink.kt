/*
 * Fans every analytics call out to a list of sinks, and keeps named timers that record timed
 * steps. CompositeSink passes each call to every sink in the order they were given. With no sinks,
 * every call does nothing. Timers keeps one Timer per key, adds steps to it, and reports it to the
 * holder when it completes. All Timers methods return null while isEnabled is false.
 */
package analytics

import java.util.Collections
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CompositeSink(vararg sinks: Sink) : Sink {
    private val sinks = sinks

    override fun logEvent(tag: String, params: Map<String, String>) {
        sinks.forEach { it.logEvent(tag, params) }
    }

    override fun logError(error: Throwable, params: Map<String, String>) {
        sinks.forEach { it.logError(error, params) }
    }

    override fun log(tag: String, message: String?) {
        sinks.forEach { it.log(tag, message) }
    }

    override fun track(tag: String, message: String, extra: Map<String, Any?>) {
        sinks.forEach { it.track(tag, message, extra) }
    }

    override fun send(tag: String, message: String, extra: Map<String, Any?>) {
        sinks.forEach { it.send(tag, message, extra) }
    }

    class Timers(private val impl: FilterHolder, private val clock: Clock, private val isEnabled: () -> Boolean) {
        /**
         * Each call is synchronized on its own, but the read-append-write in addStep also locks
         * the map, so two steps on one key cannot overwrite each other.
         */
        val items: MutableMap<Key, Timer> = Collections.synchronizedMap(mutableMapOf())

        fun start(key: Key) {
            guarded { items[key] = Timer.start(key, elapsed()) }
        }

        fun step(key: Key, provider: Provider, booleanExtra: Boolean): Duration? = guarded {
            addStep(key, provider, mapOf("Success" to Props.box(booleanExtra)))
        }

        fun addStep(key: Key, provider: Provider, params: Map<String, Any?>): Duration? = guarded {
            // Gives the time since the timer's first item, or null if the key was never started.
            // For example, a first item at 1000 ms and a step at 1250 ms give 250 ms.
            synchronized(items) { items[key]?.let { timer ->
                val item = Timer.Item(provider, elapsed(), params)
                items[key] = timer.copy(items = timer.items + item)
                item.time - timer.items.first().time
            } }
        }

        fun finish(key: Key, booleanExtra: Boolean): Duration? = guarded { stop(key, mapOf("Success" to Props.box(booleanExtra))) }

        fun stop(key: Key, extras: Map<String, Any?>): Duration? = guarded {
            // Gives the total time from the first item to the closing end step, or null if the key
            // has no timer.
            complete(key, extras)?.let { it.items.last().time - it.items.first().time }
        }

        // Records a closing step, then removes the timer and hands it to the holder.
        fun complete(key: Key, extras: Map<String, Any?>): Timer? = guarded {
            // The end step is added before the timer is removed, so the reported timer carries the
            // closing time as its last item.
            addStep(key, Provider.end(), extras)
            items.remove(key)?.also { timer -> impl.report(timer) }
        }

        /**
         * Reads clock.now() as milliseconds.
         */
        private fun elapsed(): Duration = clock.now().toDuration(DurationUnit.MILLISECONDS)

        // Runs the body only while enabled; otherwise yields null.
        private fun <T : Any?> guarded(body: () -> T?): T? = if (isEnabled()) body() else null
    }
}
