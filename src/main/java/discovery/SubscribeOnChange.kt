package discovery

/**
 * Subscribes again whenever a new value arrives; the value itself is not used.
 */
internal class SubscribeOnChange(private val classDiscoverer: ClassDiscoverer) {

    /**
     * timeFrame is ignored, so every value subscribes again, even a repeated one.
     */
    suspend operator fun invoke(timeFrame: Boolean) {
        classDiscoverer.subscribe()
    }
}
