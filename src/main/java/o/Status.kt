/*
 * Closed set of statuses: three singletons plus a holder carrying an Int.
 */
package o

sealed class Status {

    object TypeBuilder : Status()
    object IgnoreUnknownProperties : Status()
    class IntHolder(val value: Int) : Status() {

        override fun toString(): String = "accessgetALLcp(findIgnoreUnknownProperties=$value)"
        override fun hashCode(): Int = value
        /**
         * Two holders are equal exactly when their values match, which agrees with hashCode
         * returning the value.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is IntHolder -> false
            this.value != other.value -> false
            else -> true
        }
    }

    object IconSize : Status()
}
