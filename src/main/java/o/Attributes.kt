/*
 * Immutable pair of an enabled flag and an AttributeForm, with a fixed custom toString label.
 */
package o

data class Attributes(
    val enabled: Boolean,
    val form: AttributeForm
) {
    override fun toString(): String {
        return "-Nestfputattributes_(BuiltInFictitiousFunctionClassFactory=$enabled, ProtoBufTypeBuilder=$form)"
    }
}
