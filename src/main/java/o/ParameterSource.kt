/*
 * TrackingSource carrying a single text value. Equality, hashing and toString depend only on that
 * text.
 */
package o

/**
 * Without an argument the fixed default text is used, so all default instances compare equal.
 */
public class ParameterSource(val text: String = "WorkoutEnd-Success") : TrackingSource() {

    override fun toString(): String {
        return "getParameterSource(setIconSize=" + this.text + ')'
    }

    override fun hashCode(): Int {
        return this.text.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParameterSource) return false
        if (this.text != other.text) return false

        return true
    }
}
