/*
 * Models the rows of a list as a closed set of item kinds, each with a title and an integer
 * viewType. Most kinds default viewType to the hash of a kind prefix plus the title. ActionItem,
 * MixinItem and SubtitleItem share the "IconListItem:" prefix, so any two of them with the same
 * title get the same viewType.
 */
package ui

sealed class ListItem {

    // viewType defaults to a hash of the item's kind and title
    data class Header(
        override val title: String,
        override val viewType: Int = "Header: $title".hashCode()
    ) : ListItem()

    data class ActionItem(
        override val title: String,
        override val viewType: Int = "IconListItem: $title".hashCode(),
        val state: ItemState,
        val onClick: () -> Unit,
    ) : ListItem()

    /**
     * Has no default viewType, so every caller must supply one.
     */
    data class ToggleItem(
        override val title: String,
        override val viewType: Int,
        val state: ItemState,
        val checked: Boolean,
        val onToggle: (Boolean) -> Unit,
    ) : ListItem()

    data class MixinItem(
        override val title: String,
        override val viewType: Int = "IconListItem: $title".hashCode(),
        val state: ItemState,
        val mixins: ItemMixin,
        val onClick: () -> Unit,
    ) : ListItem()

    data class SubtitleItem(
        override val title: String,
        override val viewType: Int = "IconListItem: $title".hashCode(),
        val state: ItemState,
        val subtitle: String,
        val onClick: () -> Unit,
    ) : ListItem()

    /**
     * Reading title or onClick before they are assigned throws
     * UninitializedPropertyAccessException, and so do toString, hashCode and equals.
     */
    class Placeholder protected constructor() : ListItem() {
        override lateinit var title: String
            private set
        override var viewType: Int = 0
            private set
        lateinit var onClick: () -> Unit
            private set

        override fun toString(): String =
            "Placeholder(title=$title, viewType=$viewType, onClick=$onClick)"

        /**
         * Uses the same three fields as equals, so equal placeholders always hash alike.
         */
        override fun hashCode(): Int =
            (title.hashCode() * 31 + viewType) * 31 + onClick.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Placeholder) return false
            if (title != other.title) return false
            if (viewType != other.viewType) return false
            return onClick == other.onClick
        }
    }

    abstract val title: String
    abstract val viewType: Int
}
