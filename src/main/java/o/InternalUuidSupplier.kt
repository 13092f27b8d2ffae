package o

import java.util.UUID

/**
 * @return A new random UUID.
 */
internal object InternalUuidSupplier : () -> UUID {
    /**
     * Each call yields a new random UUID, unrelated to earlier calls.
     */
    override fun invoke(): UUID = UUID.randomUUID()
}
