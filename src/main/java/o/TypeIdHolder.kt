/*
 * Wraps a Tracker in one of two variants, each exposing it as tracker. A variant equals only an
 * instance of its own class that holds the very same Tracker object, so a First and a Second built
 * around one tracker are never equal.
 */
package o

internal interface TypeIdHolder {
    val tracker: Tracker

    class First(private val backing: Tracker) : TypeIdHolder {

        override val tracker: Tracker
            get() = backing

        override fun toString() = "BuiltInFictitiousFunctionClassFactory(setIconSize=$backing)"

        override fun hashCode(): Int {
            return backing.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is First) return false

            val another = other as First

            // Compares references, not equals. hashCode uses the tracker's own hashCode, which
            // identical references always share.
            if (backing !== another.backing) return false

            return true
        }
    }

    class Second(val backing: Tracker) : TypeIdHolder {

        override val tracker: Tracker
            get() = backing

        override fun toString() = "setIconSize(findIgnoreUnknownProperties=$backing)"

        override fun hashCode(): Int {
            return backing.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Second) return false

            val another = other as Second

            if (backing !== another.backing) return false

            return true
        }
    }
}
