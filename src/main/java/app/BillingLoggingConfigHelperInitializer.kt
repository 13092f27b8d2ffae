/*
 * Initializer that fetches the lazily injected ConfigHelper in resolveConfig, then turns its
 * logging off in applyConfig.
 */
package app

import dagger.Lazy

class BillingLoggingConfigHelperInitializer @InjectConstructor constructor(
    private val configLazy: Lazy<ConfigHelper>
) : BaseInitializer() {

    private val loggingTag = "BillingLoggingConfigHelperInitializer"

    override fun tag() = loggingTag

    override fun resolveConfig() {
        configLazy.get()
    }

    override fun applyConfig() {
        configLazy.get().setLoggingEnabled(false)
    }
}
