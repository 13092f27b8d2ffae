package common

/**
 * Names the start-up dependencies of a host and the order among them.
 */
interface DependencyProvider {
    /** The dependencies to initialise, by name. */
    fun dependencies(): Map<String, Dependency>

    /** For each dependency, the names of those that must be initialised before it. */
    fun dependencyGraph(): Map<String, Set<String>>

    /** One piece of start-up work. */
    interface Dependency {
        fun initializerName(): String
        fun initialize()
    }
}
