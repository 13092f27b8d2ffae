/*
 * Builds one process-wide graph by loading a list of modules into a container and wrapping the
 * resulting component in a ModuleNode, which the accessor methods then delegate to. getOrCreate
 * builds the graph under a lock on the companion object. initialize must run before feature() or
 * legacyDisable(), because both read the lateinit node.
 */
package core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import okhttp3.Interceptor

class DependencyGraph private constructor() {
    /**
     * Assigned only at the end of initialize; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var node: ModuleNode

    fun feature(): ReadFeature {
        return node.readFeature()
    }

    fun legacyDisable(): LegacyDisable {
        return node.legacyDisable()
    }

    private fun initialize(
        context: Context,
        urlConfig: UrlConfigJsonAdapter,
        deviceInfo: DeviceInfo2?,
        scope: CoroutineScope,
        interceptors: List<Interceptor>,
        databaseProvider: DatabaseProvider
    ) {
        val moduleComponent = createModuleContainer { container ->
            container.loadModules(buildList {
                add(ContextModule.create(context, urlConfig))
                add(NetworkModule.create(urlConfig, interceptors))
                add(CoreModule.create())
                add(CoroutineModule.create(scope))
                add(DatabaseModule.create(databaseProvider))
                add(CommonModule.create())
                // The device info module is only added when device info was supplied
                deviceInfo?.let { info ->
                    add(DeviceInfoModule.create(info))
                }
            })
        }

        // node is set only after the container has loaded every module, so the accessors never see
        // a partly loaded component.
        node = ModuleNode(moduleComponent)
    }

    companion object {
        /**
         * Holds the graph after the first getOrCreate, and later calls reuse it while it stays
         * non-null.
         */
        var instance: DependencyGraph? = null

        /**
         * Returns the shared graph, building it on first use. Later calls return the
         * existing graph and ignore their arguments.
         */
        @JvmStatic
        fun getOrCreate(
            context: Context,
            urlConfig: UrlConfigJsonAdapter,
            deviceInfo: DeviceInfo2? = null,
            scope: CoroutineScope = GlobalScope,
            interceptors: List<Interceptor> = emptyList(),
            databaseProvider: DatabaseProvider = ObjectIdMap()
        ) = synchronized(this) {
            (instance ?: DependencyGraph().apply {
                // initialize runs inside the synchronized block, so two concurrent first calls
                // through getOrCreate cannot both build a graph.
                initialize(
                    context = context,
                    urlConfig = urlConfig,
                    deviceInfo = deviceInfo,
                    scope = scope,
                    interceptors = interceptors,
                    databaseProvider = databaseProvider
                )
            }).also { graph ->
                instance = graph
            }
        }
    }
}
