/*
 * Registers two singleton definitions in a DependencyModule under the root scope qualifier.
 * AppService is built by AppServiceDefinition, and AppServiceProvider is built by
 * AppServiceProviderDefinition, which resolves AppService from the scope. Each definition is
 * wrapped in a SingletonFactory and stored under a key derived from its primary type. When the
 * module is flagged createdAtStart, each factory is also queued in eagerInstances. invoke is the
 * entry point the module builder calls with the module to fill.
 */
package o

import kotlin.reflect.KClass

internal object AppServiceModuleDeclaration : Function1<DependencyModule, Unit> {

    private var stateA = 0
    private var stateB = 1

    init {
        val i = stateA + 79
        stateB = i % 128
        i % 2
    }

    override fun invoke(module: DependencyModule) {
        val i = stateB + 123
        stateA = i % 128
        if (i % 2 == 0) {
            registerDefinitions(module)
        } else {
            registerDefinitions(module)
            (null as Array<Any>?)!!.size
        }
    }

    fun registerDefinitions(module: DependencyModule) {
        val serviceDefinition = AppServiceDefinition
        val serviceKind = DefinitionKind.Singleton
        val serviceScope = ScopeRegistry.rootScopeQualifier
        // The secondary type list is empty, so the definition carries only its primary type.
        val serviceSecondaryTypes = emptyList<KClass<*>>()
        val serviceType = AppService::class
        val service = Definition(serviceScope, serviceType, null, serviceDefinition, serviceKind,
                serviceSecondaryTypes)
        // The key combines the primary type, a null qualifier and the root scope qualifier, so
        // registering the same type again produces the same key.
        val serviceKey = indexKey(service.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val serviceFactory = SingletonFactory(service)
        module.saveMapping(serviceKey, serviceFactory)

        // Only modules flagged createdAtStart add the factory to eagerInstances. Other modules
        // leave the singleton to be built on lookup.
        if (module.createdAtStart) {
            module.eagerInstances.add(serviceFactory)
            val i = stateB + 59
            stateA = i % 128
            i % 2
        }
        // The Pair is built and discarded; the registration has already happened through
        // saveMapping.
        Pair(module, serviceFactory)

        val providerDefinition = AppServiceProviderDefinition
        val providerKind = DefinitionKind.Singleton
        val providerScope = ScopeRegistry.rootScopeQualifier
        val providerSecondaryTypes = emptyList<KClass<*>>()
        val providerType = AppServiceProvider::class
        val provider = Definition(providerScope, providerType, null, providerDefinition, providerKind,
                providerSecondaryTypes)
        // The provider's key is derived the same way as the service's, from its own primary type
        // and the root scope qualifier.
        val providerKey = indexKey(provider.primaryType, null, ScopeRegistry.rootScopeQualifier)
        val providerFactory = SingletonFactory(provider)
        module.saveMapping(providerKey, providerFactory)

        if (module.createdAtStart) {
            val i = stateB + 119
            stateA = i % 128
            i % 2
            module.eagerInstances.add(providerFactory)
        }
        Pair(module, providerFactory)
    }
}
