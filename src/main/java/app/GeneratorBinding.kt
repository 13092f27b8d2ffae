/*
 * Pairs a property generator with a serialization handler as a value type, with equality and
 * hashing on both fields.
 */
package app

import o.`ObjectIdGenerators$PropertyGenerator`

class GeneratorBinding(@JvmField val generator: `ObjectIdGenerators$PropertyGenerator`, private val handler: SerializationHandler) {
    val serializer: SerializationHandler
        get() = handler

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneratorBinding) return false
        return generator == other.generator && handler == other.handler
    }

    override fun hashCode(): Int {
        // The hash is 31 times the generator's hash plus the handler's, so it stays consistent
        // with equals, which compares both fields.
        return 31 * generator.hashCode() + handler.hashCode()
    }

    override fun toString(): String {
        return "getScope(INotificationSideChannel=$generator, cancelAll=$handler)"
    }
}
