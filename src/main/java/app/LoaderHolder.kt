package app

import android.content.Context
import kotlin.jvm.JvmStatic

/**
 * A global source for fetching a shared [Loader].
 *
 * The loader can be retrieved from the application instance or from
 * a [LoaderFactory] if available.
 *
 * If none of the above options exist, it will construct one instead.
 */
object LoaderHolder {

    @Volatile
    private var cachedGroup: Loader? = null
    private var screen: LoaderFactory? = null

    /**
     * Returns the shared loader, creating it on first use.
     */
    @JvmStatic
    fun group(context: Context): Loader = cachedGroup ?: findGroup(context)

    private fun findGroup(context: Context): Loader {
        // Re-reading inside the lock means racing callers create only one loader.
        synchronized(this) {
            var group = cachedGroup

            if (group == null) {
                // A set factory wins, then an application implementing LoaderFactory, then the
                // default.
                group = screen?.newLoader() ?:
                    (context.applicationContext as? LoaderFactory)?.newLoader() ?: DefaultLoaders.create(context)

                // Dropped after use so the factory isn't kept.
                screen = null
                cachedGroup = group
            }

            return group
        }
    }
}
