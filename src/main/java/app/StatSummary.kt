/*
 * Holds statistic values, each with a default, as plain JVM fields. Equality and copy are
 * generated by the data class, and toString prints all six fields.
 */
package app

data class StatSummary(
    @JvmField val weight: Double = 0.0,
    @JvmField val kind: StatKind = StatKind.Default,
    @JvmField val count: Int = 0,
    @JvmField val index: Int = 0,
    @JvmField val flags: List<Boolean> = listOf(),
    @JvmField val extras: Map<String, Double> = LinkedHashMap()
) {
    override fun toString(): String {
        return "MovementAggregateStat(BuiltInFictitiousFunctionClassFactory=$weight, getCertificatePinner=$kind, accessgetALLcp=$count, ProtoBufTypeBuilder=$index, setIconSize=$flags, findIgnoreUnknownProperties=$extras)"
    }
}
