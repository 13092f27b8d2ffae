/*
 * Builds device- and persistence-related objects for a component from the providers passed in.
 * Construction eagerly reads the context, a position tracker and its bounding-box provider, and
 * creates one detacher. The two public accessors build their results only when first called, and
 * they share these eager objects. Asking for the device properties also builds the device-info
 * object first, because the properties take it as input.
 */
package o

import android.content.Context
import android.os.Environment
import java.io.File

class ScrollMetricsListener(
    contextProvider: ContextProvider,
    viewPositionSource: ViewPositionSource,
    bindTimeProvider: BindTimeProvider,
    endProvider: EndProvider,
    layoutProperties: LayoutProperties,
    removeDuration: RemoveDuration,
    key: String?,
    cacheName: String?,
    scrolling: SmoothScrolling
) : LazyComponent() {

    private val context: Context = contextProvider.provideContext()
    private val viewPositionTracker: ViewPositionTracker = viewPositionSource.viewPositionTracker()
    /**
     * Must stay below the tracker field, since initializers run in declaration order and this line
     * reads it.
     */
    private val viewBoundingBoxProvider: BoundingBoxProvider =
        viewPositionTracker.boundingBoxProvider()
    private val viewDetacher: ViewDetacher = ViewDetacher.default.create()
    private val baseDirectory: File = Environment.getDataDirectory()

    /**
     * The end provider and bind-time provider are read only inside this block, on the first call
     * to persistence().
     */
    private val persistenceLazy: Lazy<PersistenceSnapshot> = lazily {
        PersistenceSnapshot(
            context,
            context.packageManager,
            viewPositionTracker,
            endProvider.target(),
            bindTimeProvider.activityManager(),
            endProvider.widthMode(),
            scrolling
        )
    }

    /**
     * Gets the same detacher and bounding-box provider that the properties below receive.
     */
    private val deviceInfoLazy: Lazy<DeviceInfo2> = lazily {
        DeviceInfo2(viewDetacher, viewPositionTracker = viewBoundingBoxProvider)
    }
    private fun deviceInfo(): DeviceInfo2 = deviceInfoLazy.value

    private val propertiesLazy: Lazy<DeviceProperties> = lazily {
        DeviceProperties(
            removeDuration = removeDuration,
            context = context,
            resources = context.resources,
            key = key,
            cacheName = cacheName,
            detacher = viewDetacher,
            baseDirectory = baseDirectory,
            deviceInfo2 = deviceInfo(),
            properties = layoutProperties,
            boundingBoxProvider = viewBoundingBoxProvider
        )
    }

    fun deviceProperties(): DeviceProperties = propertiesLazy.value

    fun persistence(): PersistenceSnapshot = persistenceLazy.value
}
