package o

/**
 * Provides helper functions for creating instances of [DisplayedMapping]
 */
object PluginLibVersionInfo {
    /**
     * Creates a [DisplayedMapping] instance that calls [mapper] to
     * produce a value for each element displayed.
     *
     * @param mapper a function that creates a value for a [ModalDisplayed].
     * @return an implementation of [DisplayedMapping] that calls [mapper].
     */
    @JvmStatic
    fun <T> create(mapper: (ModalDisplayed<T>) -> T): DisplayedMapping {
        return transform(mapper)
    }

    private fun <T> transform(mapper: (ModalDisplayed<T>) -> T): DisplayedMapping {
        // Every call builds a new mapping. Nothing is cached, so mapper runs again for each
        // displayed element.
        return object : DisplayedTransform<T>() {
            override fun map(displayed: ModalDisplayed<T>): T {
                return mapper(displayed)
            }
        }
    }
}
