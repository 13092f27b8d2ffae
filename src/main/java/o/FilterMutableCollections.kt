/*
 * Describes an item by size and name, with weight defaulting to 1.
 */
package o

interface FilterMutableCollections {
    val size: Int
    val name: String

    val weight: Int
        get() = 1
}
