/*
 * Dagger factory that builds a PolarisModuleMapper. get resolves each of the four providers and
 * hands the instances to the static create, which passes them to the constructor in the same
 * order. newInstance only wraps the providers in a new factory, so nothing is resolved until get
 * is called.
 */
package o

import javax.inject.Provider

class PolarisModuleMapperFactory(
    private val itemMapperProvider: Provider<ItemMapper>,
    private val backgroundMapperProvider: Provider<BackgroundMapper>,
    private val identifierMapperProvider: Provider<IdentifierMapper>,
    private val slugCheckerProvider: Provider<SlugChecker>,
) : dagger.internal.Factory<PolarisModuleMapper> {

    /**
     * Each call pulls values from the providers again, so whether instances are shared depends on
     * how those providers are scoped.
     */
    override fun get() = createMapper()

    fun createMapper(): PolarisModuleMapper {
        return create(
            itemMapperProvider.get(),
            backgroundMapperProvider.get(),
            identifierMapperProvider.get(),
            slugCheckerProvider.get(),
        )
    }

    companion object {
        @JvmStatic
        fun create(
            itemMapper: ItemMapper,
            backgroundMapper: BackgroundMapper,
            identifierMapper: IdentifierMapper,
            slugValidator: SlugChecker,
        ): PolarisModuleMapper {
            // Argument order must match the constructor: item mapper, background mapper,
            // identifier mapper, slug checker.
            return PolarisModuleMapper(itemMapper, backgroundMapper, identifierMapper, slugValidator)
        }

        @JvmStatic
        fun newInstance(
            itemMapperProvider: Provider<ItemMapper>,
            backgroundMapperProvider: Provider<BackgroundMapper>,
            identifierMapperProvider: Provider<IdentifierMapper>,
            checkerProvider: Provider<SlugChecker>,
        ): PolarisModuleMapperFactory {
            return PolarisModuleMapperFactory(
                itemMapperProvider,
                backgroundMapperProvider,
                identifierMapperProvider,
                checkerProvider,
            )
        }
    }
}
