/*
 * Defines named items that pair a value with an optional holder and a callback, with one variant
 * for Int and one for Boolean. Both variants override equals and hashCode by hand over the same
 * four properties, so items with equal name, value, holder and callback compare equal and hash
 * alike.
 */
package options

/**
 * An item identified by a name, carrying a value of type [T].
 */
interface Named<T>
{
    /**
     * Each implementation fills this from its first constructor property, and it is the first
     * field mixed into the hash and the first one checked in equals.
     */
    val name: String

    data class IntItem(
        override val name: String,
        val size: Int,
        val holder: Holder<Int>?,
        val callback: (Int) -> Unit
    ) : Named<Int>
    {
        override fun toString(): String
        {
            return "accessgetALLcp(setIconSize=$name, ProtoBufTypeBuilder=$size, findIgnoreUnknownProperties=$holder, BuiltInFictitiousFunctionClassFactory=$callback)"
        }

        override fun hashCode(): Int
        {
            val k = name.hashCode()
            val m = 31 * k + size
            val n: Int
            // A null holder contributes 0 to the hash instead of having hashCode called on it.
            if (holder == null)
            {
                n = 0
            }
            else
            {
                n = holder.hashCode()
            }
            // Worked example: name hash 1 and size 2 give m = 33; a null holder gives i = 1023, so
            // the result is 31713 plus the callback's hash.
            val i = m * 31 + n
            return i * 31 + callback.hashCode()
        }

        override fun equals(other: Any?): Boolean
        {
            // Identity returns early; otherwise all four properties must match, the same fields
            // hashed above, so equal items share a hash.
            if (this === other) return true
            if (other !is IntItem)
            {
                return false
            }
            val localIntItem = other
            if (name != localIntItem.name) return false
            if (size != localIntItem.size) return false
            if (holder != localIntItem.holder) return false
            if (callback != localIntItem.callback) return false
            return true
        }
    }

    data class BooleanItem(
        override val name: String,
        val flag: Boolean,
        val holder: Holder<Boolean>?,
        val callback: (Boolean) -> Unit
    ) : Named<Boolean>
    {
        override fun toString(): String
        {
            return "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=$name, setIconSize=$flag, BuiltInFictitiousFunctionClassFactory=$holder, findIgnoreUnknownProperties=$callback)"
        }

        override fun hashCode(): Int
        {
            val k = name.hashCode()
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            val m = java.lang.Boolean.hashCode(flag)
            val n: Int
            if (holder == null)
            {
                n = 0
            }
            else
            {
                n = holder.hashCode()
            }
            // This is the same 31-multiplier chain as IntItem, and Int overflow wraps around
            // silently.
            return ((k * 31 + m) * 31 + n) * 31 + callback.hashCode()
        }

        override fun equals(other: Any?): Boolean
        {
            if (this === other)
            {
                return true
            }
            // A BooleanItem never equals an IntItem, even when the names match.
            if (other !is BooleanItem)
            {
                return false
            }
            val localBooleanItem = other
            if (name != localBooleanItem.name) return false
            if (flag != localBooleanItem.flag) return false
            if (holder != localBooleanItem.holder)
            {
                return false
            }
            if (callback != localBooleanItem.callback)
            {
                return false
            }
            return true
        }
    }
}
