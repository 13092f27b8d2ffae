/*
 * Immutable value holding a named, typed reference with its schema, optional default, arguments
 * and fields; data-class equality and hashing compare all six properties.
 */
package common

data class ManagedReference(
        @JvmField val name: String,
        @JvmField val type: String,
        @JvmField val schema: SchemaType,
        val defaultValue: String?,
        @JvmField val arguments: List<ArgumentSpec>,
        val fields: List<FieldSpec>
) {
    override fun toString(): String {
        return "getManagedReferenceName(values=$name, valueOf=$type, cancel=$schema, cancelAll=$defaultValue, INotificationSideChannel=$arguments, notify=$fields)"
    }
}
