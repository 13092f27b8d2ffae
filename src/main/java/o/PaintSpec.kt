/*
 * Holds a Compose TextStyle together with an Android Paint and compares them by value. Two
 * instances are equal only when both the style and the paint are equal, and hashCode is built from
 * the same two parts.
 */
package o

import androidx.compose.ui.text.TextStyle

import android.graphics.Paint

class PaintSpec(private val specValue: TextStyle, private val paintValue: Paint) {
    val spec: TextStyle
        get() = specValue

    val paint: Paint
        get() = paintValue

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PaintSpec) {
            return false
        }
        if (specValue != other.specValue) {
            return false
        }

        if (paintValue != other.paintValue) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: a style hash of 2 and a paint hash of 5 give 2 * 31 + 5 = 67.
        return specValue.hashCode() * 31 + paintValue.hashCode()
    }

    override fun toString(): String {
        return "_findCustomDeser(values=" + specValue + ", cancelAll=" + paintValue + ')'
    }
}
