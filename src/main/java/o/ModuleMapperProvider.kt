package o

/**
 * Provider that creates new [ModuleMapper] instances.
 */
class ModuleMapperProvider : InstanceFactory<ModuleMapper>  {
    /**
     * Every call builds a fresh ModuleMapper; only the provider is shared.
     */
    override fun get() = createMapper()

    fun createMapper(): ModuleMapper =
        newModuleMapper()

    companion object {
        // Built on first access under lazy's default synchronized mode.
        private val shared: ModuleMapperProvider by lazy { ModuleMapperProvider() }

        @JvmStatic
        fun instance(): ModuleMapperProvider = shared

        /**
         * Constructs a new instance of module mapper
         */
        @JvmStatic
        fun newModuleMapper(): ModuleMapper =
            ModuleMapper()
    }
}
