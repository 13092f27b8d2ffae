/*
 * Named key-value record with an optional value and a list of signature items, compared by all
 * four fields.
 */
package o

data class GetterSignature(
    override val name: String,
    override val key: String,
    val value: String?,
    val items: List<SignatureItem>
) : KeyValueNamedEntry {
    override fun toString(): String =
        "getGetterSignature(accessgetALLcp=" + name + ", findIgnoreUnknownProperties=" + key +
            ", ProtoBufTypeBuilder=" + value + ", setIconSize=" + items + ")"
}
