/*
 * Only Text components map to text properties; all others yield null.
 */
package app

fun Component.toProperties(): ComponentProperties.Text? {
    return when (this) {
        is Component.Text -> ComponentProperties.Text(this.text)
        else -> null
    }
}
