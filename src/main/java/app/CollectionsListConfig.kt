/*
 * Bundles the optional pieces a collections list is built from: a fragment, data source, options,
 * header, a flag and component factories keyed by Any. Every parameter has a default, so an empty
 * config holds nulls, false and an empty map.
 */
package app

data class CollectionsListConfig(
    val fragment: CollectionsListFragment? = null,
    val dataSource: ListDataSource? = null,
    val options: ListOptions? = null,
    val header: ListHeader? = null,
    val flag: Boolean = false,
    val componentFactories: Map<Any, ComponentFactory<out ComponentHost.Component>> = emptyMap()
) {
    /**
     * The printed labels are not the property names; they follow declaration order, fragment first
     * and componentFactories last.
     */
    override fun toString(): String {
        return "SafeContinuationCompanion(accessgetALLcp=$fragment, getPurchaseDetailsMap=$dataSource, " +
            "findIgnoreUnknownProperties=$options, BuiltInFictitiousFunctionClassFactory=$header, " +
            "ProtoBufTypeBuilder=$flag, setIconSize=$componentFactories)"
    }
}
