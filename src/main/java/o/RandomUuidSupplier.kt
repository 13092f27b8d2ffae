package o

import java.util.UUID

/**
 * @return A new random UUID.
 */
internal object RandomUuidSupplier : () -> UUID {
    /**
     * Each call returns a fresh version 4 UUID; nothing is cached.
     */
    override fun invoke(): UUID = UUID.randomUUID()
}
