package app

// Supplies new RetentionDaysParser instances; create() returns the shared factory.
class RetentionDaysParserFactory : InstanceProvider<Any> {
    override fun get() = provide()

    /**
     * Each call builds a fresh parser; only the factory is shared.
     */
    fun provide(): RetentionDaysParser = newInstance()

    companion object {
        @JvmStatic
        fun newInstance() = RetentionDaysParser()
        private val instance = RetentionDaysParserFactory()
        @JvmStatic
        fun create(): RetentionDaysParserFactory = instance
    }
}
