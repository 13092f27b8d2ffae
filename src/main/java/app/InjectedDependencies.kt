/*
 * Supplies four services by resolving each one from a dependency scope the first time it is read,
 * then caching it in a Lazy. Each lazy block picks its scope at that moment. On the root path it
 * calls getContainer, which asks the container provider given at construction, so the provider
 * must be ready by first access. Reader and config services are read through getters, while writer
 * and byte services are exposed as the Lazy objects themselves.
 */
package app

class InjectedDependencies(private val containerProvider: ContainerProvider) : InjectionComponent {
    // Each dependency comes from the component's own scope when it has one, otherwise from the root scope
    private val readerServiceLazy = lazy<ReaderService>(LazyModes.defaultMode()) {
        // Here this is the enclosing InjectedDependencies instance, so the scope check tests this
        // class itself.
        val component: InjectionComponent = this
        val scope = if (component is ScopedComponent) component.getScope() else component.getContainer().getScopeRegistry().getRootScope()
        scope.resolve(ReaderService::class, null, null)
    }
    @JvmField
    val writerServiceLazy = lazy<WriterService>(LazyModes.defaultMode()) {
        val component: InjectionComponent = this
        val scope = if (component is ScopedComponent) component.getScope() else component.getContainer().getScopeRegistry().getRootScope()
        scope.resolve(WriterService::class, null, null)
    }
    private val configServiceLazy = lazy<ConfigService>(LazyModes.defaultMode()) {
        val component: InjectionComponent = this
        val scope = if (component is ScopedComponent) component.getScope() else component.getContainer().getScopeRegistry().getRootScope()
        scope.resolve(ConfigService::class, null, null)
    }
    @JvmField
    val byteServiceLazy = lazy<ByteService>(LazyModes.defaultMode()) {
        val component: InjectionComponent = this
        val scope = if (component is ScopedComponent) component.getScope() else component.getContainer().getScopeRegistry().getRootScope()
        scope.resolve(ByteService::class, null, null)
    }

    /**
     * The first read runs the resolve, and later reads return the cached instance.
     */
    val readerService: ReaderService
        get() = readerServiceLazy.value
    val configService: ConfigService
        get() = configServiceLazy.value

    override fun getContainer(): DependencyContainer {
        // The provider is asked again on each call, with nothing cached here.
        return containerProvider.provideContainer()
    }
}
