/*
 * Defines a closed set of two string holders, one with a single value and one with a pair, each
 * with its own equality, hashing and text form.
 */
package app

sealed interface StringHolder {
    data class SingleString(val value: String) : StringHolder {
        override fun toString(): String {
            return "findIgnoreUnknownProperties(setIconSize=" + this.value + ")"
        }

        /**
         * The hash is the wrapped string's own hash, which agrees with equals comparing only that
         * value.
         */
        override fun hashCode(): Int {
            return this.value.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Any other type, including a StringPair with the same text, is never equal to a
            // SingleString.
            if (other !is SingleString) return false
            if (this.value != other.value) return false
            return true
        }
    }


    data class StringPair(val first: String, @JvmField val second: String) : StringHolder {
        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=" + this.first + ", setIconSize=" + this.second + ")"
        }

        override fun hashCode(): Int {
            // Order matters: with first hashing to 1 and second to 2 the result is 1*31+2 = 33,
            // but swapped it is 2*31+1 = 63.
            return this.first.hashCode() * 31 + this.second.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringPair) return false
            if (this.first != other.first) return false
            if (this.second != other.second) return false
            return true
        }
    }
}
