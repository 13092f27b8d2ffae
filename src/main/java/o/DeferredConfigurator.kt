/*
 * Holds an optional configuration lambda behind an overridable getter and setter; applyConfig runs
 * whatever the getter returns against this instance and does nothing when it is null.
 */
package o

sealed class DeferredConfigurator {

    private var configBlock: (DeferredConfigurator.() -> Unit)? = null

    open fun getConfigBlock(): (DeferredConfigurator.() -> Unit)? { return configBlock }

    open fun setConfigBlock(block: (DeferredConfigurator.() -> Unit)?) { configBlock = block }

    abstract fun ConfigScope.configure()

    fun applyConfig() { val block = getConfigBlock(); if (block != null) { block.invoke(this) }
    }
}
