/*
 * A sealed set of four cases: two data classes that wrap a SingleTask or a ConnectivityMesg, and
 * two singleton data objects.
 */
package app

sealed class SizeLimit {
    data class TaskHolder(val task: SingleTask) : SizeLimit() {
        /**
         * This replaces the generated data-class string with a fixed format.
         */
        override fun toString(): String = "ProtoBufTypeBuilder(findIgnoreUnknownProperties=$task)"
    }

    data class ConnectivityHolder(
        val mesg: ConnectivityMesg
    ) : SizeLimit() {
        override fun toString(): String = "accessgetALLcp(findIgnoreUnknownProperties=$mesg)"
    }

    data object IgnoreUnknownProperties : SizeLimit() {
        override fun toString(): String = "findIgnoreUnknownProperties"

        /**
         * A data object has one instance, so a constant hash stays consistent with equals.
         */
        override fun hashCode(): Int = -197722346
    }

    data object IconSize : SizeLimit() {
        override fun toString(): String = "setIconSize"

        override fun hashCode(): Int = 1876275111
    }
}
