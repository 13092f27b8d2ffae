/*
 * Holds fourteen Compose colors in one immutable value with no logic of its own, so callers pick a
 * color by reading the matching numbered field.
 */
package o

import androidx.compose.ui.graphics.Color

/**
 * At the default warning level, each use site compiles but gets a deprecation warning.
 */
@Deprecated("RaltabexColors should not be used. All code should use Kinetic functional " +
        "color tokens via `RaltabexTheme.colors`. This will be deleted soon.")
/**
 * As a data class, equality, hashCode and copy cover all fourteen colors, so two instances holding
 * the same colors compare equal.
 */
data class RaltabexColors(
        val firstColor: Color,
        val secondColor: Color,
        val thirdColor: Color,
        val fourthColor: Color,
        val fifthColor: Color,
        val sixthColor: Color,
        val seventhColor: Color,
        val eighthColor: Color,
        val ninthColor: Color,
        val tenthColor: Color,
        val eleventhColor: Color,
        val twelfthColor: Color,
        val thirteenthColor: Color,
        val fourteenthColor: Color
)
