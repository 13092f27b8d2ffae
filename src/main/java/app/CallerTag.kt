/*
 * Immutable caller tag record holding its items, position index, enabled flag and optional note.
 */
package app

data class CallerTag (
    val id: String,
    val name: String,
    val description: String,
    val index: Int,
    val items: List<CallerTagItem>,
    val enabled: Boolean,
    val note: String? = null
) {
    /**
     * Evaluated once at construction, keeping item order, so copy() recomputes it from the new
     * items.
     */
    val activeItemLabels = items.filter { it.isActive() }.map { it.label() }
    override fun toString() = "setCallerTag(INotificationSideChannel\$Default=$id, asBinder=$name, asInterface=$description, INotificationSideChannel=$index, cancel=$items, valueOf=$enabled, cancelAll=$note)"
}
