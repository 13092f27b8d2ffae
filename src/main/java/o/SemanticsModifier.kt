/*
 * Wraps a SemanticsConfiguration as a Compose modifier element whose equality depends only on that
 * configuration.
 */
package o

import androidx.compose.ui.semantics.SemanticsConfiguration

class SemanticsModifier(
    val configuration: SemanticsConfiguration,
) : androidx.compose.ui.Modifier.Element {

    override fun toString(): String = "SemanticsModifier(configuration=${configuration})"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SemanticsModifier) {
            return false
        }
        return configuration == other.configuration
    }

    /**
     * Hashes only the configuration, matching equals so that equal modifiers share a hash.
     */
    override fun hashCode(): Int {
        return configuration.hashCode()
    }
}
