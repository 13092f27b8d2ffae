/*
 * Builds an ItemConfigImpl from the lambda and applies it through withConfig.
 */
package o

inline fun ItemSpec.buildItemSpec(configuration: ItemConfig.() -> Unit): ItemSpec {
    val config = ItemConfigImpl().apply(configuration)
    return withConfig(ItemSpecImpl(config))
}
