package o

import android.content.Context

/**
 * What the OAuth provider's storage is built from: the application context that its token
 * database opens under.
 */
class ComponentGraph private constructor(val context: Context) {

    companion object {
        /** The application's context is kept, never a short-lived one. */
        @JvmStatic
        fun buildFor(context: Context): ComponentGraph = ComponentGraph(context.applicationContext ?: context)
    }
}
