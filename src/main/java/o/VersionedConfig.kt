/*
 * Bundles a switch, a list of entries and an optional label into a value object; create builds the
 * common case of exactly one entry using the default source.
 */
package o

import kotlin.time.Duration

data class VersionedConfig(
    val host: DelayedSwitch,
    val identityEntries: List<Entry>,
    val label: String?,
) {
    companion object {
        /**
         * The timeout becomes that single entry's accuracy, and the label is null unless given.
         */
        fun create(hostSwitch: DelayedSwitch, timeout: Duration, label: String? = null): VersionedConfig {
            return VersionedConfig(
                host = hostSwitch,
                identityEntries = listOf(
                    Entry(
                        source = Source.defaultSource(),
                        accuracy = timeout,
                    ),
                ),
                label = label,
            )
        }
    }

    /**
     * An entry pairs a source with a duration and an optional map of values.
     */
    data class Entry(
        val source: Source,
        val accuracy: Duration,
        val values: Map<String, Any?> = emptyMap(),
    ) {
        override fun toString(): String =
            "accessgetALLcp(ProtoBufTypeBuilder=${this.source}, accessgetALLcp=${this.accuracy}, setIconSize=${this.values})"
    }

    override fun toString(): String =
        "getConfigVersionOrBuilder(setIconSize=${this.host}, ProtoBufTypeBuilder=${this.identityEntries}, BuiltInFictitiousFunctionClassFactory=${this.label})"
}
