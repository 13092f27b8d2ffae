/*
 * Models companion device state as a closed set of six variants, each pairing a string with a
 * CompanionDevice that is optional or required. Callers read name and device through the base type
 * and branch on the concrete variant. Each variant keeps its two values in private immutable
 * fields and exposes them only through getters. Each also hand-writes equality and hashing, so two
 * instances of the same variant with equal contents compare equal.
 */
package devicestate

import com.calmevan.common.dto.CompanionDevice

/**
 * Being sealed, every subtype lives in this file, so a when over the state needs no else branch,
 * and adding a variant breaks such exhaustive whens until they handle it.
 */
sealed class CompanionDeviceState {

    abstract val name: String

    /**
     * Nullable at the base level; Required and Strict override it with a non-null type, so code
     * holding those types can skip the null check.
     */
    abstract val device: CompanionDevice?

    class Overwriting(
        private val nameValue: String = "",
        private val deviceValue: CompanionDevice? = null
    ) : CompanionDeviceState() {
        override val name: String
            get() = nameValue
        override val device: CompanionDevice?
            get() = deviceValue

        // Equality requires the same concrete variant: the is-check rejects other subclasses, so
        // an Overwriting never equals a Bare even with identical name and device.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Overwriting) return false
            if (nameValue != other.nameValue) return false
            return deviceValue == other.deviceValue
        }

        // Computes 31 times the name hash plus the device hash, using 0 for a null device; for
        // example, name "a" (hash 97) with no device gives 31 × 97 = 3007, and the defaults give
        // 0.
        override fun hashCode(): Int {
            var result = nameValue.hashCode()
            result = 31 * result + (deviceValue?.hashCode() ?: 0)
            return result
        }

        // Interpolates both stored values and has no effect on equals or hashCode.
        override fun toString(): String {
            return "OverwritingInputMerger(ProtoBufTypeBuilder=$nameValue, BuiltInFictitiousFunctionClassFactory=$deviceValue)"
        }
    }

    /**
     * Same shape and defaults as Overwriting, so a no-argument Bare() holds an empty name and no
     * device.
     */
    class Bare(
        private val nameValue: String = "",
        private val deviceValue: CompanionDevice? = null
    ) : CompanionDeviceState() {
        override val name: String
            get() = nameValue
        override val device: CompanionDevice?
            get() = deviceValue

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Bare) return false
            if (nameValue != other.nameValue) return false
            return deviceValue == other.deviceValue
        }

        override fun hashCode(): Int {
            var result = nameValue.hashCode()
            result = 31 * result + (deviceValue?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ProtoBufTypeBuilder(findIgnoreUnknownProperties=$nameValue, BuiltInFictitiousFunctionClassFactory=$deviceValue)"
        }
    }

    /**
     * Neither argument has a default and the device is non-null, so a Required always carries both
     * a name and a device.
     */
    class Required(
        private val nameValue: String,
        private val deviceValue: CompanionDevice
    ) : CompanionDeviceState() {
        override val name: String
            get() = nameValue
        /**
         * Narrows the inherited nullable type to non-null, which an override may do because the
         * getter returns the non-null field.
         */
        override val device: CompanionDevice
            get() = deviceValue

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Required) return false
            if (nameValue != other.nameValue) return false
            return deviceValue == other.deviceValue
        }

        override fun hashCode(): Int {
            var result = nameValue.hashCode()
            // No null fallback is needed here because deviceValue cannot be null.
            result = 31 * result + deviceValue.hashCode()
            return result
        }

        override fun toString(): String {
            return "findIgnoreUnknownProperties(accessgetALLcp=$nameValue, findIgnoreUnknownProperties=$deviceValue)"
        }
    }

    /**
     * Holds the same data as Bare, but equality rejects every other variant, so only another Named
     * can equal it.
     */
    class Named(
        private val nameValue: String = "",
        private val deviceValue: CompanionDevice? = null
    ) : CompanionDeviceState() {
        override val name: String
            get() = nameValue
        override val device: CompanionDevice?
            get() = deviceValue

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Named) return false
            if (nameValue != other.nameValue) return false
            return deviceValue == other.deviceValue
        }

        override fun hashCode(): Int {
            var result = nameValue.hashCode()
            result = 31 * result + (deviceValue?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "setIconSize(findIgnoreUnknownProperties=$nameValue, setIconSize=$deviceValue)"
        }
    }

    /**
     * Also defaults to an empty name and no device, and equals only another Described with
     * matching values.
     */
    class Described(
        private val nameValue: String = "",
        private val deviceValue: CompanionDevice? = null
    ) : CompanionDeviceState() {
        override val name: String
            get() = nameValue
        override val device: CompanionDevice?
            get() = deviceValue

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Described) return false
            if (nameValue != other.nameValue) return false
            return deviceValue == other.deviceValue
        }

        override fun hashCode(): Int {
            var result = nameValue.hashCode()
            result = 31 * result + (deviceValue?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=$nameValue, findIgnoreUnknownProperties=$deviceValue)"
        }
    }

    /**
     * Same contract as Required, but a distinct type, so a Strict and a Required holding equal
     * values are not equal.
     */
    class Strict(
        private val nameValue: String,
        private val deviceValue: CompanionDevice
    ) : CompanionDeviceState() {
        override val name: String
            get() = nameValue
        override val device: CompanionDevice
            get() = deviceValue

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Strict) return false
            if (nameValue != other.nameValue) return false
            return deviceValue == other.deviceValue
        }

        override fun hashCode(): Int {
            var result = nameValue.hashCode()
            // Mirrors Required's hash, so a Strict and a Required with equal values share a hash
            // code while still comparing unequal.
            result = 31 * result + deviceValue.hashCode()
            return result
        }

        override fun toString(): String {
            return "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=$nameValue, ProtoBufTypeBuilder=$deviceValue)"
        }
    }
}
