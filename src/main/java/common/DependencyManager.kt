package common

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Initialises a host's start-up dependencies, each after those it depends on, and records how
 * long each took in the [PerformanceMetricsStore] under the host's name.
 */
@Singleton
class DependencyManager @Inject constructor(
    private val performanceMetricsStore: PerformanceMetricsStore,
) {
    private val initialized = mutableSetOf<String>()

    fun initialize(
        hostName: String,
        dependencies: Map<String, DependencyProvider.Dependency>,
        dependencyGraph: Map<String, Set<String>>,
    ) {
        dependencies.keys.forEach { name ->
            initialize(hostName, name, dependencies, dependencyGraph, mutableSetOf())
        }
    }

    private fun initialize(
        hostName: String,
        name: String,
        dependencies: Map<String, DependencyProvider.Dependency>,
        dependencyGraph: Map<String, Set<String>>,
        visiting: MutableSet<String>,
    ) {
        if (name in initialized) return
        check(visiting.add(name)) { "Dependency cycle through $name" }
        dependencyGraph[name].orEmpty().forEach { before ->
            initialize(hostName, before, dependencies, dependencyGraph, visiting)
        }
        val dependency = dependencies[name] ?: return
        val startTimeMs = System.currentTimeMillis()
        dependency.initialize()
        val finishTimeMs = System.currentTimeMillis()
        initialized += name
        performanceMetricsStore.addInitializationMetric(
            hostName,
            PerformanceMetricsStore.InitializationMetric(
                dependencyName = name,
                initializerName = dependency.initializerName(),
                startTimeMs = startTimeMs,
                finishTimeMs = finishTimeMs,
                initTimeMs = finishTimeMs - startTimeMs,
            ),
        )
    }
}
