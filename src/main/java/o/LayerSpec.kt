package o

/**
 * A map layer's ids: the layer's own id and the id of the source it draws from (see the
 * lineLayer/symbolLayer builders in LayerExtensions.kt).
 */
interface LayerSpec {
    fun layerId(): String

    fun sourceId(): String
}
