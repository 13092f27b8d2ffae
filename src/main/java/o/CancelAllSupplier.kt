package o

/**
 * Each call reads the renderer's enabled flag again; nothing is cached.
 */
internal class CancelAllSupplier(
    private val raw: RawWriter,
) : () -> Boolean {
    override fun invoke(): Boolean = currentState()

    /**
     * Reads the current state from [RawWriter.renderer].
     */
    fun currentState(): Boolean = raw.renderer.isEnabled()
}
