package o

/**
 * Suspend callback that forwards each ClassStatus to AlvaRia.forwardClassStatus with the
 * receiver.
 */
internal class ClassStatusProxy(
    private val receiver: ClassStatusUpdater
) : suspend (ClassStatus) -> Unit {
    suspend fun applyThread(p1: ClassStatus) {
        AlvaRia.forwardClassStatus(this.receiver, p1)
    }

    override suspend fun invoke(p1: ClassStatus) {
        this.applyThread(p1)
    }

}
