/*
 * Defines immutable value types grouped under Token. NamedRef, TokenRecord and NamedLink each
 * carry a required string plus optional references, and AvailabilityFlags and NameHolder are the
 * parts they may hold. Equality and hashing go field by field and call down into the nested holder
 * and flags, so two instances built from equal contents can stand in for each other as map keys or
 * set members. Every field is a read-only val set by the constructor, and no state is shared
 * between instances.
 */
package o

import com.raltabex.protecteddto.membership.gating.ContentAvailability

/**
 * Token declares no members, so callers can only tell the variants apart by checking the concrete
 * type with is or when.
 */
interface Token {
    class NamedRef(private val nameValue: String, private val holderValue: NameHolder?) : Token {
        override fun toString(): String {
            val copy = nameValue
            val other = holderValue
            return "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=$copy, setIconSize=$other)"
        }

        override fun hashCode(): Int {
            var result = nameValue.hashCode()
            // A null holder adds 0. For name "a" with no holder, the result is 97 * 31 + 0 = 3007.
            result = result * 31 + (holderValue?.hashCode() ?: 0)
            return result
        }

        fun getName(): String = nameValue

        fun getHolder(): NameHolder? = holderValue

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The class is final, so a NamedLink with the same name and holder is still never
            // equal to a NamedRef.
            if (other !is NamedRef) return false
            if (nameValue != other.nameValue) return false
            // This uses NameHolder.equals, which compares only the name. Two separate holder
            // objects with the same name therefore match here.
            if (holderValue != other.holderValue) return false
            return true
        }

    }

    /**
     * Only the first string is required. The second string, the flags and the holder may each be
     * null.
     */
    class TokenRecord(
        private val firstValue: String,
        private val secondValue: String?,
        private val flagsValue: AvailabilityFlags?,
        private val holderValue: NameHolder?
    ) : Token {
        override fun toString(): String {
            val copy = firstValue
            val copy2 = secondValue
            val other = flagsValue
            val copy4 = holderValue
            return "ProtoBufTypeBuilder(ProtoBufTypeBuilder=$copy, BuiltInFictitiousFunctionClassFactory=$copy2, setIconSize=$other, findIgnoreUnknownProperties=$copy4)"
        }

        override fun hashCode(): Int {
            var result = firstValue.hashCode()
            result = result * 31 + (secondValue?.hashCode() ?: 0)
            result = result * 31 + (flagsValue?.hashCode() ?: 0)
            // This hash uses the same fields as equals. When a field is added, update both methods
            // together, or two equal records could produce different hashes.
            result = result * 31 + (holderValue?.hashCode() ?: 0)
            return result
        }

        fun getFlags(): AvailabilityFlags? = flagsValue

        fun getSecond(): String? = secondValue

        fun getHolder(): NameHolder? = holderValue

        fun getFirst(): String = firstValue

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TokenRecord) return false
            if (firstValue != other.firstValue) return false
            if (secondValue != other.secondValue) return false
            if (flagsValue != other.flagsValue) return false
            if (holderValue != other.holderValue) return false
            return true
        }

    }

    /**
     * As a data class, it gets generated equals, hashCode, copy and componentN functions over all
     * three fields. Only toString is written by hand.
     */
    data class AvailabilityFlags(
        private val availabilityValue: ContentAvailability,
        private val flagAValue: Boolean,
        private val flagBValue: Boolean
    ) {
        override fun toString(): String {
            val copy = availabilityValue
            val copyString = flagAValue
            val copyString3 = flagBValue
            return "setIconSize(accessgetALLcp=$copy, setIconSize=$copyString, ProtoBufTypeBuilder=$copyString3)"
        }

        fun getFlagA(): Boolean = flagAValue

        fun getFlagB(): Boolean = flagBValue

        fun getAvailability(): ContentAvailability = availabilityValue
    }

    /**
     * The holder defaults to null, so NamedLink("x") is valid and equals NamedLink("x", null).
     */
    class NamedLink(private val nameValue: String, private val holderValue: NameHolder? = null) : Token {
        override fun toString(): String {
            val copy = nameValue
            val other = holderValue
            return "accessgetALLcp(ProtoBufTypeBuilder=$copy, BuiltInFictitiousFunctionClassFactory=$other)"
        }

        override fun hashCode(): Int {
            var result = nameValue.hashCode()
            result = result * 31 + (holderValue?.hashCode() ?: 0)
            return result
        }

        fun getHolder(): NameHolder? = holderValue

        fun getName(): String = nameValue

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NamedLink) return false
            if (nameValue != other.nameValue) return false
            if (holderValue != other.holderValue) return false
            return true
        }

    }

    class NameHolder(private val nameValue: String) {
        override fun toString(): String {
            val copy = nameValue
            return "findIgnoreUnknownProperties(accessgetALLcp=$copy)"
        }

        /**
         * The hash is just the name's hash. This matches equals, which compares nothing but the
         * name.
         */
        override fun hashCode(): Int = nameValue.hashCode()

        fun getName(): String = nameValue

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NameHolder) return false
            if (nameValue != other.nameValue) return false
            return true
        }

    }

}
