/*
 * Holds one content entry as an immutable record implementing Content.Item, with optional nested
 * values; each type overrides toString with fixed labels.
 */
package model

data class ContentItem(
    val id: String,
    val title: String,
    val type: ItemType,
    val subtitle: String?,
    val wrapper: Wrapper?,
    val inner: Inner?
) : Content.Item {
    /**
     * Replaces the data-class default string, so logs show these labels instead of the property
     * names; null fields print as null.
     */
    override fun toString(): String =
        "isSupportedParameterType(cancelAll=$id, INotificationSideChannel\$Default=$title, values=$type, INotificationSideChannel=$subtitle, valueOf=$wrapper, cancel=$inner)"

    data class Wrapper(val tagged: Tagged) {
        override fun toString(): String = "valueOf(INotificationSideChannel=$tagged)"
    }

    data class Tagged(val value: String) {
        override fun toString(): String = "cancel(valueOf=$value)"
    }

    /**
     * count is nullable, so an Inner may carry only its value.
     */
    data class Inner(val value: String, val count: Count?) {
        override fun toString(): String = "values(values=$value, valueOf=$count)"
    }

    data class Count(val value: Int) {
        override fun toString(): String = "cancelAll(valueOf=$value)"
    }
}
