/*
 * Loads android.view.WindowManagerGlobal by name, logs any failure as a warning and returns null.
 */
package o

import android.util.Log

internal object WindowManagerClassSupplier : Function0<Class<*>?> {
    override fun invoke(): Class<*>? = try {
        Class.forName("android.view.WindowManagerGlobal")
    } catch (e: Throwable) {
        Log.w("WindowManagerSpy", e)
        null
    }
}
