/*
 * Immutable value whose equality covers label, offset, code and metrics type; offset is exposed to
 * Java as a plain field, without a getter.
 */
package o

import com.raltabex.dto.RideSegment

data class MetricSegment(
    val label: String,
    @JvmField val offset: Long,
    val code: String,
    val metricsType: RideSegment.MetricsType
) {
    override fun toString(): String =
        "ViewCompatOnUnhandledKeyEventListenerCompat(BuiltInFictitiousFunctionClassFactory=$label" +
            ", setIconSize=$offset, ProtoBufTypeBuilder=$code, findIgnoreUnknownProperties=$metricsType)"
}
