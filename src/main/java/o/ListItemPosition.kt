/*
 * Records a list item together with its position and a count, compared field by field.
 */
package o

class ListItemPosition(
    val item: ListItem,
    val position: Int,
    val count: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ListItemPosition) {
            return false
        }
        if (item != other.item) {
            return false
        }
        if (position != other.position) {
            return false
        }
        return count == other.count
    }

    /**
     * Folds each field in with a factor of 31. For an item hash of 1, position 2 and count 3 this
     * gives (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = item.hashCode()
        result = result * 31 + position
        result = result * 31 + count
        return result
    }

    override fun toString(): String {
        return "_coerceBooleanFromInt(values=$item, valueOf=$position, INotificationSideChannel=$count)"
    }

}
