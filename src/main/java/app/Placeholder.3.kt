package app

/**
 * Size and vertical alignment of a placeholder.
 *
 * @param width The desired width of the placeholder.
 * @param height The desired height of the placeholder.
 * @param placeholderVerticalAlign How the placeholder should be aligned vertically.
 */
data class Placeholder(
    val width: TextLength,
    val height: TextLength,
    val placeholderVerticalAlign: VerticalAlignment,
)
