/*
 * Holds one shared SpacingTokens instance built from twenty dp values, ascending from 0 to 128,
 * and exposes it through shape.
 */
package o

object MotionShapes {
    private val shapeValue = SpacingTokens(
        DpUtils.dp(0),
        DpUtils.dp(2),
        DpUtils.dp(4),
        DpUtils.dp(6),
        DpUtils.dp(8),
        DpUtils.dp(10),
        DpUtils.dp(12),
        DpUtils.dp(16),
        DpUtils.dp(20),
        DpUtils.dp(24),
        DpUtils.dp(32),
        DpUtils.dp(40),
        DpUtils.dp(48),
        DpUtils.dp(56),
        DpUtils.dp(64),
        DpUtils.dp(72),
        DpUtils.dp(80),
        DpUtils.dp(96),
        DpUtils.dp(112),
        DpUtils.dp(128)
    )
    /**
     * Every access returns the same instance, created once when the object initializes.
     */
    val shape: SpacingTokens
        get() = shapeValue
}
