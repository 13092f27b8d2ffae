/*
 * Base class for holders whose equality and hash come from their payload.
 */
package app

import o.Payload

abstract class PayloadHolder<T : Payload> {
    abstract fun payload(): T

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps instances of different subclasses unequal, even when
        // their payloads are equal.
        if (javaClass != other?.javaClass) return false

        other as PayloadHolder<*>

        return payload() == other.payload()
    }

    override fun hashCode(): Int {
        // This matches equals, because holders that are equal have equal payloads and therefore
        // equal hash codes.
        return payload().hashCode()
    }
}
