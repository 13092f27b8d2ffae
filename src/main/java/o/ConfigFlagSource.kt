package o

/**
 * Supplies the lib config flags that LibConfigBundleData1 reads once at construction.
 */
interface ConfigFlagSource {
    fun primaryFlag(): Boolean

    fun secondaryFlag(): Boolean
}
