/*
 * Label with optional text that only this class can set; equality and hash code depend only on
 * that text, and null text hashes to 0.
 */
package app

class BadgeLabel protected constructor() : LabelBase() {

    var label: String? = null
        private set

    override fun toString(): String {
        return "BLabel(label=$label)"
    }

    override fun hashCode(): Int {
        return label?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BadgeLabel) return false
        if (label != other.label) return false
        return true
    }

}
