/*
 * Value holder for a named framework entry with channel, label, enabled state, priority and an
 * optional flag.
 */
package o

data class Framework(
    val name: String,
    val channel: String,
    val label: String,
    val enabled: Boolean,
    val priority: Int,
    val flag: Boolean?
    ) {

    /**
     * Replaces the generated data-class text, printing the six properties in declaration order.
     */
    override fun toString(): String =
        "Framework(ProtoBufTypeBuilder=$name, ChannelKtcollect1=$channel, accessgetALLcp=$label, " +
                "BuiltInFictitiousFunctionClassFactory=$enabled, findIgnoreUnknownProperties=$priority, " +
                "setIconSize=$flag)"
}
