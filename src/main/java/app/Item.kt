/*
 * Holds an item's id and title plus optional dimensions, label and subtitle, a selected flag
 * defaulting to false and a position defaulting to 0.
 */
package app

data class Item(
    val id: Int,
    val title: String,
    val dimensions: Dimensions? = null,
    val label: Label? = null,
    val subtitle: String? = null,
    val selected: Boolean = false,
    val position: Int = 0
) {

    /**
     * Labels here differ from the property names, e.g. id prints as notify and title as cancelAll,
     * so read logged values by order.
     */
    override fun toString(): String =
        "Provider(notify=" + id + ", cancelAll=" + title + ", INotificationSideChannel=" + dimensions +
            ", asInterface=" + label + ", valueOf=" + subtitle + ", cancel=" + selected + ", values=" + position + ")"

    data class Dimensions(val width: Int, val height: Int) {

        override fun toString(): String =
            "INotificationSideChannel(valueOf=" + width + ", cancelAll=" + height + ")"
    }

    data class Label(val text: String, val color: Int?) {

        override fun toString(): String =
            "values(valueOf=" + text + ", cancel=" + color + ")"
    }
}
