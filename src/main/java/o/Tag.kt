/*
 * Closed set of toast-style tags, each exposing an integer code. Danger, Success and Alert are
 * singletons whose codes are colour resources, and they compare equal only by type. Sized uses
 * code 0 and carries a mutable value that drives both equality and the hash.
 */
package o

internal sealed class Tag private constructor(private val flagCode: Int) {
    /**
     * Returns the constructor's flagCode unchanged, which is 0 for Sized.
     */
    val code: Int
        get() {
            return flagCode
        }

    object Danger : Tag(flagCode = R.color.ic_toast_danger) {
        override fun toString(): String {
            return "findIgnoreUnknownProperties"
        }

        /**
         * A constant hash stays consistent with equals, because every Danger compares equal to
         * every other Danger.
         */
        override fun hashCode(): Int {
            return 2122653069
        }

        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else {
                other is Danger
            }
        }
    }

    class Sized protected constructor() : Tag(flagCode = 0) {
        @JvmField
        var value: Int = 0

        override fun toString(): String {
            return "setIconSize(findIgnoreUnknownProperties=${value})"
        }

        /**
         * The hash is the value itself, so two Sized tags with the same value hash alike. Changing
         * value after the tag is stored in a hash set breaks lookups.
         */
        override fun hashCode(): Int {
            return value
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Any non-Sized argument, including null, yields false.
            val size = other as? Sized ?: return false
            return value == size.value
        }
    }

    object Success : Tag(flagCode = R.color.ic_toast_success) {
        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory"
        }

        override fun hashCode(): Int {
            return -1927272999
        }

        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else {
                other is Success
            }
        }
    }

    object Alert : Tag(flagCode = R.color.ic_toast_warning) {
        override fun toString(): String {
            return "accessgetALLcp"
        }

        override fun hashCode(): Int {
            return 1064342898
        }

        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                true
            } else {
                other is Alert
            }
        }
    }
}
