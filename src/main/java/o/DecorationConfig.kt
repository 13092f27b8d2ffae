/*
 * Holds decorations, an optional shimmer area and an optional string callback.
 */
package o

data class DecorationConfig(
    val items: List<Decoration>,
    val style: ShimmerArea?,
    val listener: ((String) -> Unit)?
) {
    companion object {
        const val DEFAULT_COUNT = 8
    }
}
