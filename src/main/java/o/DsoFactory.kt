package o

import javax.inject.Provider

/**
 * Factory for SyvaVanSource. It keeps only providers, so each dependency is resolved when a
 * source is built, not when the factory is made.
 */
class DsoFactory(
    private val config: Provider<DealConfig>,
    private val membership: Provider<MembershipRepository>,
    private val prices: Provider<DealPriceRepository>
) : ObjectProvider<Any> {
    /**
     * Builds a new SyvaVanSource on every call; nothing is cached.
     */
    override fun get(): SyvaVanSource = create()

    fun create(): SyvaVanSource =
        createSource(config.get(), membership.get(), prices.get())

    companion object {
        // @JvmStatic makes this callable from Java as a static method on the class.
        @JvmStatic
        fun newInstance(
            config: Provider<DealConfig>,
            membership: Provider<MembershipRepository>,
            prices: Provider<DealPriceRepository>
        ): DsoFactory = DsoFactory(config, membership, prices)

        // Builds a source from values that are already resolved, without going through the
        // providers.
        @JvmStatic
        fun createSource(
            config: DealConfig, membership: MembershipRepository, prices: DealPriceRepository
        ): SyvaVanSource = SyvaVanSource(config, membership, prices)
    }
}
