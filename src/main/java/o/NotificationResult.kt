/*
 * Immutable bundle of a notification's text lines, labels, enabled and ongoing flags.
 */
package o

data class NotificationResult(
    val lines: List<String>,
    val title: String?,
    val text: String?,
    val enabled: Boolean,
    val detail: String?,
    val channel: String?,
    val group: String?,
    val tag: String?,
    val ongoing: Boolean
)
