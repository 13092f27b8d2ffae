/*
 * Pairs a base type with its definition and gives the pair its own string form.
 */
package o

internal data class TypeDefinitionPair(
    val baseType: BaseType,
    val definition: DefinitionType
) {
    override fun toString(): String =
        "documentBuilder(valueOf=$baseType, INotificationSideChannel=$definition)"
}
