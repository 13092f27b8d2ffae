/*
 * Models a source configuration as a sealed set of three data classes, each carrying a source type
 * and an enabled flag plus an optional count, a list of items, or two integers; a `when` over
 * SourceConfig can match every variant without an else branch.
 */
package common

/**
 * Common properties shared by all variants.
 */
sealed interface SourceConfig {
    val source: SourceType
    val enabled: Boolean

    /**
     * A null count is accepted and prints as "null" in toString.
     */
    data class WithNullable(
        override val source: SourceType,
        override val enabled: Boolean,
        val count: Int?
    ) : SourceConfig {
        override fun toString() =
            "findIgnoreUnknownProperties(findIgnoreUnknownProperties=$source, BuiltInFictitiousFunctionClassFactory=$enabled, accessgetALLcp=$count)"
    }

    data class WithList(
        override val source: SourceType,
        override val enabled: Boolean,
        val items: List<ConfigItem>
    ) : SourceConfig {
        override fun toString() =
            "accessgetALLcp(findIgnoreUnknownProperties=$source, BuiltInFictitiousFunctionClassFactory=$enabled, ProtoBufTypeBuilder=$items)"
    }

    /**
     * No order between first and second is enforced here.
     */
    data class WithRange(
        override val source: SourceType,
        override val enabled: Boolean,
        val first: Int,
        val second: Int
    ) : SourceConfig {
        override fun toString() =
            "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=$source, accessgetALLcp=$enabled, findIgnoreUnknownProperties=$first, ProtoBufTypeBuilder=$second)"
    }
}
