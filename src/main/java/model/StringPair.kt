/*
 * Holds two strings as a value type, with a nested record of a name, a label and four optional
 * values.
 */
package model

data class StringPair(

    val first:  String,

    val second: String
) {

    /**
     * Prints each property under a label other than its own name.
     */
    override fun toString(): String =
        "GraphRequestAsyncTask(INotificationSideChannel=$first, cancel=$second)"

    /**
     * Only name and label are required; the four OptionalValue fields default to
     * OptionalValue.Default.
     */
    data class Details(

        val name: String,

        val flag:   OptionalValue<Boolean> = OptionalValue.Default,

        val label: String,

        val strings: OptionalValue<String> = OptionalValue.Default,

        val extra: OptionalValue<String> = OptionalValue.Default,

        val enabled: OptionalValue<Boolean> = OptionalValue.Default
    ) {

        override fun toString(): String =
            "Companion(cancel=$name, valueOf=$flag, values=$label, cancelAll=$strings" +
                ", INotificationSideChannel=$extra, notify=$enabled)"
    }
}
