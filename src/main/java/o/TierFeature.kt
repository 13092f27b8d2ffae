/*
 * Holds one tier feature's type, enabled flag, title and optional subtitle as read-only values.
 * Equality and hashing use all four fields, so equal features always hash alike.
 */
package o

class TierFeature(
    val type: FeatureType,
    val isEnabled: Boolean,
    val title: String,
    val subtitle: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TierFeature) return false

        if (type != other.type) return false
        if (isEnabled != other.isEnabled) return false
        if (title != other.title) return false
        // Kotlin's != on nullable strings treats two null subtitles as equal.
        if (subtitle != other.subtitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (if (isEnabled) 1 else 0)
        result = 31 * result + title.hashCode()
        // Each step multiplies the running value by 31 before adding the next field. With a null
        // subtitle, the last step adds 0, so the result is 31 times the previous value.
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "withoutFeature(values=$type, cancelAll=$isEnabled, INotificationSideChannel=$title, valueOf=$subtitle)"
    }

}
