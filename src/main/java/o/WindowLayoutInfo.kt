/*
 * Wraps a list of display features with value semantics. Equality and hash code follow the list,
 * and toString prints the features comma-separated inside a fixed prefix and suffix.
 */
package o

import androidx.window.layout.DisplayFeature

/**
 * Holds the current [DisplayFeature]s.
 *
 * @param displayFeatures the display features.
 */
public class WindowLayoutInfo(public val displayFeatures: List<DisplayFeature>) {

    override fun toString(): String {
        // For two features a and b this prints WindowLayoutInfo{ DisplayFeatures[a, b] }; an empty
        // list gives WindowLayoutInfo{ DisplayFeatures[] }.
        return displayFeatures.joinToString(", ", "WindowLayoutInfo{ DisplayFeatures[", "] }")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowLayoutInfo) return false

        // Two instances are equal when their lists are equal element by element in order,
        // consistent with hashCode.
        return (displayFeatures != other.displayFeatures).not()
    }

    override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }
}
