/*
 * Exposes a lazily provided environment switcher initializer as a dependency initializer, giving
 * it a fixed name.
 */
package app

import dagger.Lazy

class EnvironmentSwitcherWrapper @InjectConstructor constructor(
    environmentSwitcherInitializerLazy: Lazy<EnvironmentSwitcherInitializer>
) : LazyDependencyInitializer<EnvironmentSwitcherInitializer>(environmentSwitcherInitializerLazy) {
    private val environmentSwitcherInitializer = "EnvironmentSwitcherInitializer"
    override fun name() = environmentSwitcherInitializer
}
