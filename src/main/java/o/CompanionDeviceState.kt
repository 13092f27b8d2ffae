package o

import com.calmevan.common.dto.CompanionDevice

/**
 * Every state carries the CompanionDevice it concerns, overriding the device member of Days;
 * because the class is sealed, a when over these subclasses can be exhaustive.
 */
sealed class CompanionDeviceState : Days {
    abstract val device: CompanionDevice

    override fun companionDevice(): CompanionDevice? = device

    data class Discovered(override val device: CompanionDevice) : CompanionDeviceState() {
        /**
         * Replaces the data class default toString with fixed literal text around the device's own
         * string form.
         */
        override fun toString(): String = "setIconSize(setIconSize=$device)"
    }

    data class Connected(override val device: CompanionDevice) : CompanionDeviceState() {
        override fun toString(): String = "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=$device)"
    }

    /**
     * Because label defaults to null, Named(device) equals Named(device, null) under data class
     * equality.
     */
    data class Named(override val device: CompanionDevice, @JvmField val label: String? = null) : CompanionDeviceState() {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=$device, BuiltInFictitiousFunctionClassFactory=$label)"
    }

    /**
     * Unlike label in Named, name has no default, so it must be passed explicitly, even as null.
     */
    data class Renamed(override val device: CompanionDevice, @JvmField val name: String?) : CompanionDeviceState() {
        override fun toString(): String =
            "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=$device, findIgnoreUnknownProperties=$name)"
    }

    data class Removed(override val device: CompanionDevice) : CompanionDeviceState() {
        override fun toString(): String = "findIgnoreUnknownProperties(findIgnoreUnknownProperties=$device)"
    }

    /**
     * equals and hashCode compare both device and value, so two Updated states for the same device
     * differ when their values differ.
     */
    data class Updated(override val device: CompanionDevice, @JvmField val value: String?) : CompanionDeviceState() {
        override fun toString(): String =
            "getPurchaseDetailsMap(findIgnoreUnknownProperties=$device, BuiltInFictitiousFunctionClassFactory=$value)"
    }
}
