/*
 * Defines a closed set of Ranking variants, each wrapping a CompanionDevice and returning it
 * through companionDevice(), so callers can reach the device without knowing the variant. Most
 * variants are data classes whose equality and hash cover the device plus an Int value or String
 * tag; Single holds only the device, and Pinned defines equality by hand.
 */
package companion

import o.Days
import com.calmevan.common.dto.CompanionDevice

sealed class Ranking : Days {
    /**
     * The tag may be left out at construction, but it still takes part in the generated equals and
     * hashCode.
     */
    data class Tagged(
        val device: CompanionDevice,
        val tag: String = ""
    ) : Ranking() {
        override fun companionDevice(): CompanionDevice = device
        override fun toString(): String = 
            "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=$device, accessgetALLcp=$tag)"
    }

    /**
     * Counted, Indexed, Sequenced and Ranked have the same shape, but as distinct data classes
     * they never compare equal to each other, even with the same device and value.
     */
    data class Counted(
        val device: CompanionDevice,
        val value: Int
    ) : Ranking() {
        override fun companionDevice(): CompanionDevice = device
        override fun toString(): String = 
            "accessgetALLcp(setIconSize=$device, BuiltInFictitiousFunctionClassFactory=$value)"
    }

    data class Indexed(
        val device: CompanionDevice,
        val value: Int
    ) : Ranking() {
        override fun companionDevice(): CompanionDevice = device
        override fun toString(): String = 
            "setIconSize(ProtoBufTypeBuilder=$device, accessgetALLcp=$value)"
    }

    data class Sequenced(
        val device: CompanionDevice,
        val value: Int
    ) : Ranking() {
        override fun companionDevice(): CompanionDevice = device
        override fun toString(): String = 
            "getPurchaseDetailsMap(accessgetALLcp=$device, setIconSize=$value)"
    }

    data class Ranked(
        val device: CompanionDevice,
        val value: Int
    ) : Ranking() {
        override fun companionDevice(): CompanionDevice = device
        override fun toString(): String = 
            "BuiltInFictitiousFunctionClassFactory(setIconSize=$device, accessgetALLcp=$value)"
    }

    data class Single(
        val device: CompanionDevice
    ) : Ranking() {
        override fun companionDevice(): CompanionDevice = device
        override fun toString(): String = 
            "findIgnoreUnknownProperties(setIconSize=$device)"
    }

    /**
     * Only subclasses can construct this class; two instances are equal when their devices are
     * equal, which matches the device-based hashCode.
     */
    class Pinned protected constructor() : Ranking() {
        private var device: CompanionDevice? = null

        override fun companionDevice(): CompanionDevice = device!!
        override fun toString(): String = 
            "getCertificatePinner(findIgnoreUnknownProperties=$device)"

        override fun hashCode(): Int = device!!.hashCode()
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Pinned) return false
            return device == other.device
        }
    }
}
