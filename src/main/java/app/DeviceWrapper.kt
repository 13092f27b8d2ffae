/*
 * Wraps a CompanionDevice in one of three variants so callers can branch exhaustively on the
 * variant while reading the same device. Equality compares the device within a variant, and each
 * variant prints its own fixed text.
 */
package app

import com.calmevan.common.dto.CompanionDevice

sealed class DeviceWrapper(open val device: CompanionDevice) {

    data class First(override val device: CompanionDevice) : DeviceWrapper(device) {
        override fun toString(): String = "ProtoBufTypeBuilder(ProtoBufTypeBuilder=$device)"
    }

    data class Second(override val device: CompanionDevice) : DeviceWrapper(device) {
        override fun toString(): String = "setIconSize(accessgetALLcp=$device)"
    }

    data class Third(override val device: CompanionDevice) : DeviceWrapper(device) {
        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=$device)"
    }
}
