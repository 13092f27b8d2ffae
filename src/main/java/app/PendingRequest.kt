/*
 * Immutable key with an optional string value, compared by both fields.
 */
package app

data class PendingRequest (
    val key: String,
    val value: String?
) {
    override fun toString(): String {
        return "getPendingRequest(BuiltInFictitiousFunctionClassFactory=${this.key}, setIconSize=${this.value})"
    }
}
