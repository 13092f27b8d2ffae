/*
 * Holds a size value and an enabled flag in one of two forms. Fixed formats the value as a
 * truncated integer. Scaled also carries a source and context and formats the value with two
 * decimals. update returns a copy of the same subtype, so callers can change the value or flag
 * without checking which form they hold.
 */
package o

import java.text.DecimalFormat

public sealed class SizeSpec {
    public data class Fixed(
        override val value: Double = 0.0,
        override val enabled: Boolean = false,
    ) : SizeSpec() {
        /**
         * toInt truncates toward zero, so 2.9 gives "2" and -2.9 gives "-2".
         */
        override fun format(): String = value.toInt().toString()

        override fun toString(): String =
            "accessgetALLcp(setIconSize=$value, BuiltInFictitiousFunctionClassFactory=$enabled)"
    }

    public data class Scaled(
        public val source:  Source<Ctx<Int>>,
        public val context: Ctx<Int>,
        override val value: Double = 0.0,
        override val enabled: Boolean = false,
    ) : SizeSpec() {
        /**
         * Makes a new DecimalFormat on every call; 1.5 gives "1.50", and the separator follows the
         * default locale.
         */
        override fun format(): String = DecimalFormat("0.00").format(value)

        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=$source" +
                ", BuiltInFictitiousFunctionClassFactory=$context" +
                ", ProtoBufTypeBuilder=$value" +
                ", accessgetALLcp=$enabled)"
    }

    /** Returns a copy of this spec with the given value and enabled flag. */
    public fun update(
        value: Double,
        enabled: Boolean,
    ): SizeSpec =
        when (this) {
            is Scaled -> copy(value = value, enabled = enabled)
            is Fixed  -> copy(value = value, enabled = enabled)
        }

    public abstract fun format(): String

    public abstract val value: Double

    public abstract val enabled: Boolean
}
