package app

// Supplies new InjectedDependency instances; create() returns the shared factory.
class InjectedDependencyFactory : InstanceProvider<Any> {
    override fun get() = provide()

    /**
     * Each call builds a fresh instance; only the factory is shared.
     */
    fun provide(): InjectedDependency = newInstance()

    companion object {
        @JvmStatic
        fun newInstance() = InjectedDependency()
        private val instance =
            InjectedDependencyFactory()

        @JvmStatic
        fun create(): InjectedDependencyFactory = instance
    }
}
