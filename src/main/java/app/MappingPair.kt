/*
 * Holds two int-keyed mappings as one value; only the first is exposed as a plain JVM field.
 */
package app

public final data class MappingPair(
        @JvmField val first: Mapping<Int, MappedValue>,
        val second: Mapping<Int, MappedValue>
)
{

    override fun toString(): String =
            "DoubleSessionAttribute(findIgnoreUnknownProperties=" + first + ", ProtoBufTypeBuilder=" + second + ")"
}
