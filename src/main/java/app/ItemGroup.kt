/*
 * Holds a labeled, identified group of items with its config and anchor; toString prints each
 * property under a different label.
 */
package app

import o.StandardKt

data class ItemGroup(
    val items: List<Item>,
    val config: StandardKt,
    val label: String,
    val id: Long,
    val anchor: Anchor
) {
    override fun toString(): String =
        "BillingClientManagerConnectionFailed(setIconSize=$items, ProtoBufTypeBuilder=$config, " +
            "BuiltInFictitiousFunctionClassFactory=$label, accessgetALLcp=$id, findIgnoreUnknownProperties=$anchor)"
}
