/*
 * A data-class value in which id and label are plain Java fields and toString uses other labels.
 */
package o

data class RankedLabel(@JvmField val id: Int, val rank: Short, val enabled: Boolean, @JvmField val label: String) {
    override fun toString(): String =
        "ReadWritablePeriod(BuiltInFictitiousFunctionClassFactory=$id, ProtoBufTypeBuilder=$rank, findIgnoreUnknownProperties=$enabled, setIconSize=$label)"
}
