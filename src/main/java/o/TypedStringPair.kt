/*
 * Holds two strings and a ValueType, with a toString whose labels differ from the property names.
 */
package o

public data class TypedStringPair(
    val first: String,
    val second: String,
    val type: ValueType
) {
    override fun toString(): String =
        "checkAlterInstantConverters(setIconSize=" + first + ", ProtoBufTypeBuilder=" + second +
            ", BuiltInFictitiousFunctionClassFactory=" + type + ")"
}
