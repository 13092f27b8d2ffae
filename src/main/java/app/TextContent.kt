/*
 * Optional text and number values; each defaults to null, so callers can set any subset.
 */
package app

data class TextContent(
    val firstText: String? = null,
    val secondText: String? = null,
    val thirdText: String? = null,
    val number: Int? = null,
    val fourthText: String? = null
)
