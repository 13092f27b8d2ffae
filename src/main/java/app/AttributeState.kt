/*
 * Keeps per-trace attributes in an AttributeStore and reports each change to every registered
 * observer as a StateChange. Each write reaches the store before any notification, because the
 * AddAttribute events read their value back from the store rather than from the caller's argument.
 * Through addAttribute and emitAll a null value is reported as ClearAttribute, while addAttributes
 * emits AddAttribute for every key. A null name in clearAttribute, like clearTrace, produces
 * ClearTrace. emitAll replays stored contents as events, and equals, hashCode and copy depend only
 * on the store.
 */
package app

class AttributeState(private val attributeStore: AttributeStore = AttributeStore()) : ObservableBase(), AttributeRecorder {

    override fun addAttributes(traceId: String, spanAttributes: Map<String, Any?>) {
        // The store must be written first, since notifyAttributes builds each event from
        // store().valueOf and not from the map passed in.
        attributeStore.putAll(traceId, spanAttributes)
        notifyAttributes(traceId, spanAttributes)
    }

    override fun addAttribute(traceId: String, attributeName: String, attributeValue: Any?) {
        attributeStore.put(traceId, attributeName, attributeValue)
        notifyValue(traceId, attributeName, attributeValue)
    }

    override fun clearTrace(traceId: String) {
        attributeStore.removeAll(traceId)
        notifyObservers(traceId, null)
    }

    override fun clearAttribute(traceId: String, name: String?) {
        // With a null name, notifyObservers reports ClearTrace, so listeners see the whole trace
        // as cleared.
        attributeStore.remove(traceId, name)
        notifyObservers(traceId, name)
    }

    private fun notifyObservers(traceId: String, attributeName: String?) {
        if (attributeName == null) {
            val observable: ObservableBase = this
            // The event is built only when at least one observer is registered, and that one
            // instance is handed to every listener.
            if (!observable.`getObservers$bugsnag_android_core_release`().isEmpty()) {
                val change: StateChange = StateChange.ClearTrace(traceId)
                for (listener in observable.`getObservers$bugsnag_android_core_release`()) {
                    listener.onStateChange(change)
                }
            }
        } else {
            val observable: ObservableBase = this
            if (!observable.`getObservers$bugsnag_android_core_release`().isEmpty()) {
                val change: StateChange = StateChange.ClearAttribute(traceId, attributeName)
                for (listener in observable.`getObservers$bugsnag_android_core_release`()) {
                    listener.onStateChange(change)
                }
            }
        }
    }

    fun emitAll() {
        for (traceId in attributeStore.traces().keys) {
            // A trace key whose attribute map comes back null is skipped rather than failing.
            val entries = attributeStore.attributesOf(traceId)?.entries ?: continue
            for (entry in entries) {
                // Going through notifyValue means a stored null value is replayed as
                // ClearAttribute instead of AddAttribute.
                notifyValue(traceId, entry.key, entry.value)
            }
        }
    }

    private fun notifyValue(traceId: String, attributeName: String, attributeValue: Any?) {
        if (attributeValue == null) {
            notifyObservers(traceId, attributeName)
        } else {
            val observable: ObservableBase = this
            if (!observable.`getObservers$bugsnag_android_core_release`().isEmpty()) {
                // The value sent is reread from the store, so it reflects what the store holds
                // after the put, not the raw argument.
                val change: StateChange = StateChange.AddAttribute(
                    traceId, attributeName,
                    store().valueOf(traceId, attributeName)
                )
                for (listener in observable.`getObservers$bugsnag_android_core_release`()) {
                    listener.onStateChange(change)
                }
            }
        }
    }

    private fun notifyAttributes(traceId: String, spanAttributes: Map<String, Any?>) {
        for (entry in spanAttributes.entries) {
            val observable: ObservableBase = this
            // The observer check sits inside the loop, so with no observers every entry is passed
            // over without building an event; null values here still yield AddAttribute.
            if (observable.`getObservers$bugsnag_android_core_release`().isEmpty()) {
                continue
            }
            val change: StateChange = StateChange.AddAttribute(
                traceId, entry.key,
                store().valueOf(traceId, entry.key)
            )
            for (listener in observable.`getObservers$bugsnag_android_core_release`()) {
                listener.onStateChange(change)
            }
        }
    }

    override fun toString(): String {
        return "AbstractFutureAtomicHelper(findIgnoreUnknownProperties=" + attributeStore + ")"
    }

    override fun hashCode(): Int {
        return attributeStore.hashCode()
    }

    fun store(): AttributeStore {
        return attributeStore
    }

    /**
     * Two states are equal when their stores are equal; observers take no part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AttributeState) {
            return false
        }
        if (attributeStore != other.attributeStore) {
            return false
        }
        return true
    }

    /**
     * The new state wraps the given store; nothing else from this instance is passed to the
     * constructor.
     */
    fun copy(store: AttributeStore): AttributeState {
        return AttributeState(store)
    }
}
