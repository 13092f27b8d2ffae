/*
 * Creates window-layout repositories: create wraps an implementation built from DefaultFlowSource
 * and a LayoutSource in the current decorator. windowLayoutSource prefers the extensions' layout
 * component and otherwise asks the fallback source for one tied to the context.
 */
package o

import android.app.Activity
import android.content.Context
import android.util.Log

import kotlinx.coroutines.flow.Flow

interface WindowLayoutRepository {
    fun observeWindowLayout(activity: Activity): Flow<WindowLayoutInfo>

    companion object {
        private val TAG = WindowLayoutRepository::class.simpleName
        private const val loggingEnabled = false
        private var decorator: RepositoryDecorator = DefaultRepositoryDecorator

        @JvmStatic
        fun create(context: Context): WindowLayoutRepository = decorator.decorate(
            WindowLayoutRepositoryImpl(
                DefaultFlowSource,
                windowLayoutSource(context)
            )
        )

        /** Uses the extension layout component when available, otherwise the fallback source. */
        fun windowLayoutSource(context: Context): LayoutSource {
            var layoutSource: LayoutSource? = null
            // Any Throwable from loading the extensions is caught, so a failure falls through to
            // the fallback source instead of crashing.
            try {
                val windowExtensions = WindowExtensionsHolder.extensions
                windowExtensions.windowLayoutComponent()?.let {
                    layoutSource = ExtensionLayoutSource(it)
                }
            } catch (t: Throwable) {
                if (loggingEnabled) Log.d(TAG, "Failed to load WindowExtensions")
            }
            // A null layout component also leaves layoutSource null, so it reaches the fallback as
            // well.
            return layoutSource ?: Utils.fallbackSource.sourceFor(context)
        }
    }
}
