/*
 * Keeps one lazily created EnvironmentHolder whose environment starts as PRODUCTION and can be
 * replaced through updateEnvironment. reflectEnvironment reads the value back by passing the
 * holder to the static dispatch, which returns the environment of the holder it is given.
 */
package o

import java.lang.reflect.InvocationTargetException

class EnvironmentHolder private constructor() {
    var incline: Incline? = null
    var flag: Boolean = false
    private lateinit var environment: Environment

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * share a single instance.
         */
        private val lazyInstance = lazy { EnvironmentHolder() }

        fun getInstance(): EnvironmentHolder = lazyInstance.value

        // Returns the environment of the holder passed as the first argument.
        @JvmStatic
        fun dispatch(args: Array<Any?>, methodId: Int, methodKey: Int, callerHash: Int): Any {
            // args must hold an EnvironmentHolder at index 0, or this throws an index or cast
            // exception.
            val holder = args[0] as EnvironmentHolder
            return holder.environment
        }
    }

    /**
     * Assigning here means the lateinit field is set before any read.
     */
    init {
        environment = Environment.PRODUCTION
    }

    fun updateEnvironment(environment: Environment) {
        this.environment = environment
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Wraps this holder in a one-element array, gets its identity hash through reflection, and
     * casts dispatch's result to Environment.
     */
    fun reflectEnvironment(): Environment {
        return dispatch(
            arrayOf<Any?>(this),
            -2054703526,
            2054703526,
            (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
        ) as Environment
    }
}
