package o

/**
 * As a data class, equality compares the wrapped list.
 */
data class ComponentListHolder(
    private val componentNames: List<ComponentItem>
) {
    /** The components as a [List] */
    val items
        get() = componentNames
}
