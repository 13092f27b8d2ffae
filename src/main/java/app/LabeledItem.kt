/*
 * Holds an id and a label; toString yields the label only.
 */
package app

class LabeledItem(
    private val id: String,
    private val label: String
) : DisplayItem() {
    fun id(): String = id

    override fun toString(): String = label
}
