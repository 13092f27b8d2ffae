/*
 * Immutable pressure in mmHg, created only through of; equality, hash and ordering all depend only
 * on mmHg.
 */
package o

class Pressure private constructor(val mmHg: Double) : Comparable<Pressure> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pressure) return false
        if (mmHg != other.mmHg) return false
        return true
    }

    override fun hashCode(): Int {
        return mmHg.hashCode()
    }

    override fun compareTo(other: Pressure): Int {
        return mmHg.compareTo(other.mmHg)
    }

    override fun toString(): String {
        return "$mmHg mmHg"
    }

    companion object {
        private val ZERO = Pressure(0.0)

        /**
         * Accepts any double, with no range check.
         */
        @JvmStatic fun of(mmhg: Double): Pressure {
            return Pressure(mmhg)
        }
    }
}
