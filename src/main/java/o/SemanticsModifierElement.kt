/*
 * Wraps a semantics configuration as a modifier element; equality, hash code and string form all
 * come from that configuration alone, so two wrappers of equal configurations compare equal.
 */
package o

import androidx.compose.ui.semantics.SemanticsConfiguration

public class SemanticsModifierElement(
    val configuration: SemanticsConfiguration
) : androidx.compose.ui.Modifier.Element {
    override fun toString(): String = "SemanticsModifier(configuration=$configuration)"
    override fun hashCode(): Int = configuration.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SemanticsModifierElement) return false
        return configuration == other.configuration
    }
}
