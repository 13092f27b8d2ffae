package common

import android.content.Context

/**
 * Keeps the application context from the first moment of start-up, before injection has run,
 * for code that needs a context that early.
 */
object EarlyContextInitializer {
    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
    }

    /** The application context; throws if [initialize] has not run yet. */
    @JvmStatic
    fun context(): Context = checkNotNull(context) { "EarlyContextInitializer.initialize has not run" }
}
