/*
 * Defines a closed set of key kinds: three singleton objects, a Name wrapping one string, and a
 * Triad of two strings plus an optional third. The singletons compare by identity. Name and Triad
 * compare and hash by their stored strings, so separate instances with equal contents act as the
 * same map key.
 */
package o

sealed interface Key {

    object Unspecified : Key

    object Marker : Key {
    }

    object Default : Key {
    }

    class Name(private val raw: String) : Key {

        val value: String
            get() = raw

        override fun toString(): String {
            return "setIconSize(findIgnoreUnknownProperties=$raw)"
        }

        override fun hashCode(): Int {
            return raw.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Name) return false
            // The double negation is plain string equality on raw, which matches hashCode using
            // raw alone.
            return !(raw != other.raw)
        }
    }

    class Triad(
        private val first: String,
        private val second: String,
        private val third: String?,
    ) : Key {

        public val primary: String
            get() = first

        public val secondary: String
            get() = second

        public val tertiary: String?
            get() = third

        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=$first, ProtoBufTypeBuilder=$second, findIgnoreUnknownProperties=$third)"
        }

        override fun hashCode(): Int {
            var result = first.hashCode()
            result = 31 * result + second.hashCode()
            // A null third contributes 0, which keeps the hash consistent with equals, where two
            // null thirds count as equal.
            result = 31 * result + (third?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Triad) return false

            if (first != other.first) return false
            if (second != other.second) return false
            if (third != other.third) return false

            return true
        }
    }
}
