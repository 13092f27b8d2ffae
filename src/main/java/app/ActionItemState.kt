/*
 * Immutable data: three strings, an enabled flag and a click callback.
 */
package app

data class ActionItemState(
    val title: String,
    val subtitle: String,
    val enabled: Boolean,
    val label: String,
    val onClick: () -> Unit,
)
