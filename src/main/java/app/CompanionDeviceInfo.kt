/*
 * Pairs a companion device with its status as one immutable value whose text form embeds both.
 */
package app

import com.calmevan.common.dto.CompanionDevice

data class CompanionDeviceInfo(
    val device: CompanionDevice,
    val status: CompanionDeviceStatus
) {
    override fun toString(): String =
        "getResource(BuiltInFictitiousFunctionClassFactory=$device, findIgnoreUnknownProperties=$status)"
}
