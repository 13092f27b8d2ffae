package o

/**
 * Names the map layer and the source it draws from, for the shimmer layers built from it.
 */
interface ShimmerLayerSpec {
    fun layerId(): String

    fun sourceId(): String
}
