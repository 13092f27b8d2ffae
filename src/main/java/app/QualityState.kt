/*
 * Holds a Quality, with equality and hash code based only on that quality, so two instances with
 * equal qualities match as set elements or map keys.
 */
package app

class QualityState(val quality: Quality) {

    override fun toString(): String {
        return "Retrofit(setIconSize=$quality)"
    }

    override fun hashCode(): Int {
        return quality.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QualityState) {
            return false
        }

        return quality == other.quality
    }

}
