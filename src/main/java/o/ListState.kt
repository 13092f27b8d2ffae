/*
 * Holds a list of items, an optional header and an optional action callback, and gives them value
 * equality so that states built from equal parts compare and hash alike.
 */
package o

class ListState(
    val items: List<BrowserServiceFileProvider>,
    val header: DrawBehindElement?,
    val onAction: ((action: String) -> Unit)?,
) {
    companion object {
        const val LIMIT = 8
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListState) return false

        if (items != other.items) return false
        if (header != other.header) return false
        if (onAction != other.onAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        // A null header or callback hashes as 0, which matches equals treating two nulls as equal.
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (onAction?.hashCode() ?: 0)
        return result
    }
}
