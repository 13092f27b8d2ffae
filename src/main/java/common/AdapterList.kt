package common

/**
 * The custom Moshi adapters (objects with @FromJson/@ToJson methods) that KotshiJsonFactoryModule
 * supplies; o.AdapterListBuilder adds each to the Moshi builder.
 */
class AdapterList(val adapters: List<Any>)
