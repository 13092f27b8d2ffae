/*
 * Builds AppServiceProvider for the container by resolving AppService from the same scope and
 * wrapping it. invoke forwards to create and updates two counters that nothing else in this object
 * reads for its result.
 */
package o

internal object AppServiceProviderDefinition : Function2<DependencyScope, DefinitionParameters, AppServiceProvider> {

    private var stateA = 0
    private var stateB = 1

    init {
        val i = stateA + 57
        stateB = i % 128
        if (i % 2 == 0) (null as Array<Any>?)!!.size
    }

    override fun invoke(p1: DependencyScope, p2: DefinitionParameters): AppServiceProvider {
        val i = stateA + 103
        stateB = i % 128
        i % 2
        val provider = create(p1, p2)
        val i2 = stateB + 33
        stateA = i2 % 128
        i2 % 2
        return provider
    }

    fun create(scope: DependencyScope, parameters: DefinitionParameters): AppServiceProvider {
        // The lookup uses a null qualifier, matching the key under which
        // AppServiceModuleDeclaration registers AppService. The cast throws if the scope returns
        // another type.
        val service = scope.get(AppService::class, null, null) as AppService
        val provider = AppServiceProvider(service)

        val i = stateB + 49
        stateA = i % 128
        i % 2
        return provider
    }
}
