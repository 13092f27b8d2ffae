/*
 * Holds an immutable list of named fields, each paired with a wire-format field type, plus one
 * boolean, and exposes the whole as a representation.
 */
package app

import o.WireFormat.FieldType

data class FieldList(
    val fields: List<Field>,
    val flag: Boolean
) : Representations.Repr {

    override fun toString(): String =
        "writeLazyFieldList(setIconSize=$fields, ProtoBufTypeBuilder=$flag)"

    data class Field(
        val name: String,
        val kind: FieldType
    ) {
        override fun toString(): String =
            "accessgetALLcp(accessgetALLcp=$name, ProtoBufTypeBuilder=$kind)"
    }
}
