/*
 * Builds HighlightColors from one base color and its copy(0.4f), exposed through cache.
 */
package o

private val baseColor = colorOf(0xFF4286F4)

val cache: LocalValue<HighlightColors> = localValueOf { shadowValue }

val shadowValue = baseColor.let {
    val l = it.copy(0.4f)
    HighlightColors(baseColor, l)
}
