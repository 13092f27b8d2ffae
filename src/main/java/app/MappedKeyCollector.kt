/*
 * Maps each incoming string through the repository's mapper by invoking a reflectively found
 * one-String method, then emits the mapped value to the wrapped collector.
 */
package app

import android.os.Process
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

internal class MappedKeyCollector(
    private val collector: FlowCollector<Any?>,
    private val repository: CacheRepository,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val mapper = CacheRepository.getMapper(repository)
        val result = try {
            // The mapping method is looked up reflectively once and then cached
            var method = ReflectionCache.members[189131037]
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ReflectionCache.loadClass(
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                    (Process.myPid() shr 22).toChar(),
                    -1 - Process.getGidForName(""),
                ) as Class<*>).getMethod("INotificationSideChannel", String::class.java)
                ReflectionCache.members[189131037] = method
            }
            (method as Method).invoke(mapper, value)
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown
            // to surface the mapper's own error; a throwable without a cause is rethrown
            // unchanged.
            throw e.cause ?: e
        }
        // This sits outside the try, so downstream failures are not unwrapped.
        collector.emit(result)
    }
}
