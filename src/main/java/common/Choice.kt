/*
 * A closed set of four singleton choices, each with a fixed hash code, equality by type check and
 * a fixed string form, so callers can match on them exhaustively with when.
 */
package common

sealed class Choice {

    object First : Choice() {
        override fun hashCode(): Int = 889856695
        /**
         * Equality is a type check, so it agrees with the constant hash code.
         */
        override fun equals(other: Any?) = other is First
        override fun toString() = "setIconSize"
    }

    object Fourth : Choice() {
        override fun hashCode(): Int = 65609970
        override fun equals(other: Any?) = other is Fourth
        override fun toString() = "findIgnoreUnknownProperties"
    }

    object Third : Choice() {
        override fun hashCode(): Int = -2025536981
        override fun equals(other: Any?) = other is Third
        override fun toString() = "accessgetALLcp"
    }

    object Second : Choice() {
        override fun hashCode(): Int = -413845453
        override fun equals(other: Any?) = other is Second
        override fun toString() = "ProtoBufTypeBuilder"
    }
}
