/*
 * Pairs a schedule type with its adapter in an immutable value whose toString prints both under
 * fixed labels.
 */
package o

import com.raltabex.dto.ScheduleType

public data class ScheduleBinding(
    @JvmField public val scheduleType: ScheduleType,
    @JvmField public val adapter: ScheduleAdapter,
) {
    override fun toString(): String =
        "mapTo-wzUQCXU(BuiltInFictitiousFunctionClassFactory=$scheduleType, findIgnoreUnknownProperties=$adapter)"
}
