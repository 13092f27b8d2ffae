/*
 * Holds one DefinitionContainer and loads lists of DefinitionModule into it, passing reloadEnabled
 * on each load. When the container's logger reports INFO through isAt, the load is timed and the
 * registry's definition count is logged with the elapsed milliseconds.
 */
package app

public class ContainerApplication private constructor() {
    private val container: DefinitionContainer = DefinitionContainer()
    /**
     * Nothing here reassigns this, so every load passes true.
     */
    private var reloadEnabled: Boolean = true

    public fun getStore(): DefinitionContainer {
        return container
    }

    public fun load(modules: List<DefinitionModule>): ContainerApplication {
        if (container.logger().isAt(LogLevel.INFO)) {
            val elapsed = Timing.measureMillis({
                loadInto(modules)
            })
            val i = container.registry().definitionCount()
            container.logger().info("loaded $i definitions - $elapsed ms")
        } else {
            loadInto(modules)
        }
        // Returns the same instance, so create().load(...) can be chained.
        return this
    }

    private fun loadInto(modules: List<DefinitionModule>) {
        container.loadModules(modules, reloadEnabled)
    }
    companion object {
        public fun create(): ContainerApplication {
            return ContainerApplication()
        }
    }
}
