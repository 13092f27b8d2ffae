package o

/**
 * Sets [setting] on this [CollectionsListResponse] and returns it.
 *
 * @param setting Value passed to [CollectionsListResponse.setIconSize]
 */
public fun <T> CollectionsListResponse<T>.applySetting(setting: CollectionsListResponse.setIconSize?): CollectionsListResponse<T> {
    this.setIconSize(setting)
    // Returning the receiver allows calls to be chained.
    return this
}

/**
 * Create a new [CollectionsListResponse.setIconSize] that answers with the value of [setting],
 * whatever it is called with.
 *
 * @param setting Supplies the value
 * @return The new [CollectionsListResponse.setIconSize]
 */
public fun createSetting(setting: () -> Int): CollectionsListResponse.setIconSize =
    CollectionsListResponse.setIconSize { _, _, _ -> setting() }

/**
 * Register [listener] with this [PostprocessorProducerRepeatedPostprocessorConsumer].
 * [listener] is only called on the first build afterwards.
 * This differs from [PostprocessorProducerRepeatedPostprocessorConsumer.addModelBuildListener] where [AntTxMesg.accessgetALLcp] is called
 * on all *future* builds.
 */
public fun <T> PostprocessorProducerRepeatedPostprocessorConsumer<T>.addListener(
    listener: AntTxMesg
) {
    // The wrapper is what gets registered, not listener itself.
    addModelBuildListener(object : AntTxMesg {
        override fun accessgetALLcp(Shelf: getSdfextension_style_release) {
            // Removing the wrapper before calling listener keeps it to one call, even if listener
            // starts another build.
            removeModelBuildListener(this)
            listener.accessgetALLcp(Shelf)
        }
    })
}
