package o

/**
 * Factory that provides new [LoginConfiguration] instances.
 */
class LoginFragment : dagger.internal.Factory<Any> {

    /**
     * Each call returns a new configuration; only the factory itself is shared.
     */
    override fun get(): Any = loadConfiguration()

    fun loadConfiguration(): LoginConfiguration = newConfiguration()

    companion object {
        @JvmStatic
        fun instance(): LoginFragment = Instance.instance()

        @JvmStatic
        fun newConfiguration(): LoginConfiguration = LoginConfiguration()
    }

    /**
     * Lazy-loaded singleton for instantiation. Nested class inits on thread-safe JVM implementation.
     */
    private object Instance {
        /**
         * Built once, the first time Instance is accessed.
         */
        val fragment = LoginFragment()

        fun instance(): LoginFragment = fragment
    }
}
