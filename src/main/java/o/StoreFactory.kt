/*
 * Builds a file-backed store from a codec. It falls back to a default error handler when none is
 * given and wraps the plugins through one initializer.
 */
package o

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object StoreFactory {
    fun <T> build(
        codec: Codec<T>,
        throwExceptions: CustomErrorHandler<T>? = null,
        plugins: List<Plugin<T>> = emptyList(),
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        baseDirectoryCreator: () -> File
    ): Store<T> {
        val config = throwExceptions ?: DefaultErrorHandler<T>()
        // The plugins collapse into a one-element list that holds the initializer's result.
        val allPlugins = listOf(PluginInitializer.forPlugins(plugins))
        return FileStore(baseDirectoryCreator, codec, allPlugins, config, coroutineScope)
    }
}
