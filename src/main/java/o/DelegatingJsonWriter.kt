/*
 * Wraps a JsonWriter and forwards every write call and the path to the delegate, but intercepts
 * deferred values. Each deferred value is recorded in a map keyed by the path where it appeared,
 * and a null is written in its place. Every method returns this writer, so calls can be chained,
 * and the collected map can be read after writing.
 */
package o

class DelegatingJsonWriter(private val delegate: JsonWriter) : JsonWriter {
    private val deferredValues = mutableMapOf<String, DeferredJsonValue>()

    override val path: String
        get() = delegate.path

    override fun beginArray(): DelegatingJsonWriter = apply {
        delegate.beginArray()
    }

    override fun endArray(): DelegatingJsonWriter = apply {
        delegate.endArray()
    }

    override fun beginObject(): DelegatingJsonWriter = apply {
        delegate.beginObject()
    }

    override fun endObject(): DelegatingJsonWriter = apply {
        delegate.endObject()
    }

    override fun name(name: String): DelegatingJsonWriter = apply {
        delegate.name(name)
    }

    override fun value(value: String): DelegatingJsonWriter = apply {
        delegate.value(value)
    }

    override fun value(value: Boolean): DelegatingJsonWriter = apply {
        delegate.value(value)
    }

    override fun value(value: Double): DelegatingJsonWriter = apply {
        delegate.value(value)
    }

    override fun value(value: Long): DelegatingJsonWriter = apply {
        delegate.value(value)
    }

    override fun value(value: Int): DelegatingJsonWriter = apply {
        delegate.value(value)
    }

    override fun value(value: JsonLiteral): DelegatingJsonWriter = apply {
        delegate.value(value)
    }

    // The value is kept aside under the current path and written as null.
    override fun jsonValue(value: DeferredJsonValue): DelegatingJsonWriter = apply {
        // The path is read before the null is written, so it names this slot; a second value at
        // the same path replaces the first.
        deferredValues[path] = value
        delegate.nullValue()
    }

    override fun nullValue(): DelegatingJsonWriter = apply {
        delegate.nullValue()
    }

    override fun close() = delegate.close()

    /**
     * This returns the internal map itself, so it also shows values added after the call.
     */
    fun collectedValues(): Map<String, DeferredJsonValue> = deferredValues
}
