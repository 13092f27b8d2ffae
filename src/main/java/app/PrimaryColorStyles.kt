package app

/**
 * Color styles derived from one primary color: a full-strength style and a muted one at 24% alpha,
 * plus a default size of 8.
 */
object PrimaryColorStyles {
    // ARGB 0xFF6200EE
    private val primaryColor = colorOf(4284612846L)
    val primaryStyle: ColorStyle = colorStyleOf(primaryColor)
    val mutedStyle: ColorStyle = colorStyleOf(primaryColor.withAlpha(0.24f))
    const val DEFAULT_SIZE: Int = 8
}
