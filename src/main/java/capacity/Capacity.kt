/*
 * Models a capacity as a closed set of cases: none, a count, a size, a wrapper around another
 * capacity, or two or three integers, most with a boolean, so a when over Capacity needs no else
 * branch.
 */
package capacity

// The toString labels do not follow the property names.
sealed class Capacity {
    object Empty : Capacity()

    data class Fixed(val count: Int, @JvmField val enabled: Boolean) : Capacity() {
        override fun toString(): String =
            "setIconSize(setIconSize=$count, ProtoBufTypeBuilder=$enabled)"
    }

    data class Sized(val size: Int, @JvmField val enabled: Boolean) : Capacity() {
        override fun toString(): String =
            "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=$size, ProtoBufTypeBuilder=$enabled)"
    }

    /**
     * Nesting can repeat, so this toString embeds the inner case's own toString.
     */
    data class Nested(@JvmField val inner: Capacity) : Capacity() {
        override fun toString(): String =
            "getPurchaseDetailsMap(setIconSize=$inner)"
    }

    data class Dimensions(val width: Int, val height: Int, @JvmField val flag: Boolean) : Capacity() {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=$width, ProtoBufTypeBuilder=$height, BuiltInFictitiousFunctionClassFactory=$flag)"
    }

    data class Detailed(val first: Int, val second: Int, val third: Int, @JvmField val flag: Boolean) : Capacity() {
        override fun toString(): String =
            "ProtoBufTypeBuilder(setIconSize=$first, ProtoBufTypeBuilder=$second, BuiltInFictitiousFunctionClassFactory=$third, accessgetALLcp=$flag)"
    }
}
