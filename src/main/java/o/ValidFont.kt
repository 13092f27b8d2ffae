/*
 * Defines three event kinds under one sealed base. Each carries a companion device, a timestamp,
 * an optional numeric value and a float level that defaults to -1.0f when omitted. All three share
 * the same fields and the same value rules: equals and hashCode cover all four fields, and an
 * instance only equals another of the same subclass. Device, value and level are read through
 * accessor overrides, while the timestamp is a public JVM field.
 */
package o

import com.calmevan.common.dto.CompanionDevice

sealed class ValidFont : CacheEvent() {

    /**
     * Nullable in every subclass. device() and level() are declared on the supertype, so all three
     * values can be read through a plain ValidFont reference.
     */
    abstract fun value(): Double?

    class IconSize(
        private val device: CompanionDevice,
        @JvmField val timestamp: Long,
        private val value: Double?,
        private val level: Float = -1.0f
    ) : ValidFont() {

        // The labels here differ from the property names and from the sibling classes, so read the
        // logged values by position: device, timestamp, value, level.
        override fun toString(): String {
            return "setIconSize(ProtoBufTypeBuilder=" + device + ", findIgnoreUnknownProperties=" + timestamp + ", accessgetALLcp=" + value + ", BuiltInFictitiousFunctionClassFactory=" + level + ")"
        }

        // Folds the four fields with the usual multiplier of 31. A null value contributes 0, which
        // keeps this consistent with equals, where two nulls match.
        override fun hashCode(): Int {
            return ((((((device.hashCode() * 31) + timestamp.hashCode()) * 31) + (if (value == null) 0 else value.hashCode())) * 31) + level.hashCode())
        }

        override fun device(): CompanionDevice {
            return device
        }

        override fun value(): Double? {
            return value
        }

        override fun level(): Float {
            return level
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is IconSize) {
                return false
            }
            if (device != other.device) {
                return false
            }
            if (timestamp != other.timestamp) {
                return false
            }
            // compared as boxed objects, so NaN equals NaN
            if ((value as Any?) != (other.value as Any?)) {
                return false
            }
            // Float.compareTo treats NaN as equal to NaN but -0.0f and 0.0f as different, which
            // agrees with Float.hashCode. The boxed Double check above splits the two zeros the
            // same way.
            return level.compareTo(other.level) == 0
        }
    }

    /**
     * Has the same shape as IconSize but never equals it, even with identical fields, because
     * equals requires the exact subclass.
     */
    class IgnoreUnknown(
        private val device: CompanionDevice,
        @JvmField val timestamp: Long,
        private val value: Double?,
        private val level: Float = -1.0f
    ) : ValidFont() {

        override fun toString(): String {
            return "findIgnoreUnknownProperties(setIconSize=" + device + ", ProtoBufTypeBuilder=" + timestamp + ", accessgetALLcp=" + value + ", findIgnoreUnknownProperties=" + level + ")"
        }

        override fun hashCode(): Int {
            return ((((((device.hashCode() * 31) + timestamp.hashCode()) * 31) + (if (value == null) 0 else value.hashCode())) * 31) + level.hashCode())
        }

        override fun device(): CompanionDevice {
            return device
        }

        override fun value(): Double? {
            return value
        }

        override fun level(): Float {
            return level
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is IgnoreUnknown) {
                return false
            }
            if (device != other.device) {
                return false
            }
            if (timestamp != other.timestamp) {
                return false
            }
            // compared as boxed objects, so NaN equals NaN
            if ((value as Any?) != (other.value as Any?)) {
                return false
            }
            return level.compareTo(other.level) == 0
        }
    }

    /**
     * Like its siblings, the level falls back to -1.0f when a caller leaves it out.
     */
    class DeviceFallback(
        private val device: CompanionDevice,
        @JvmField val timestamp: Long,
        private val value: Double?,
        private val level: Float = -1.0f
    ) : ValidFont() {

        override fun toString(): String {
            return "ProtoBufTypeBuilder(ProtoBufTypeBuilder=" + device + ", BuiltInFictitiousFunctionClassFactory=" + timestamp + ", accessgetALLcp=" + value + ", setIconSize=" + level + ")"
        }

        override fun hashCode(): Int {
            return ((((((device.hashCode() * 31) + timestamp.hashCode()) * 31) + (if (value == null) 0 else value.hashCode())) * 31) + level.hashCode())
        }

        override fun device(): CompanionDevice {
            return device
        }

        override fun value(): Double? {
            return value
        }

        override fun level(): Float {
            return level
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DeviceFallback) {
                return false
            }
            if (device != other.device) {
                return false
            }
            if (timestamp != other.timestamp) {
                return false
            }
            // compared as boxed objects, so NaN equals NaN
            if ((value as Any?) != (other.value as Any?)) {
                return false
            }
            // Any field added to this comparison must also be added to hashCode, and the same
            // change is needed in all three subclasses.
            return level.compareTo(other.level) == 0
        }
    }
}
