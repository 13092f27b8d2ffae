package app

/**
 * Buffers measurement events until they are flushed.
 */
interface EventBuffer {
    fun flush()
}
