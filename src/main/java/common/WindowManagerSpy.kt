/*
 * Reaches the platform's hidden WindowManagerGlobal by reflection so callers can transform its
 * list of tracked root views. The class, its instance and its mViews field are each resolved
 * lazily on first use. If any of them is missing, transformViews does nothing, and reflective
 * errors are logged, not thrown.
 */
package common

import android.util.Log
import android.view.View
import java.lang.reflect.Field
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

object WindowManagerSpy {
    private val globalClass: Class<*>? by lazy(LazyThreadSafetyMode.NONE) {
        try {
            Class.forName("android.view.WindowManagerGlobal")
        } catch (ex: Throwable) {
            Log.w("WindowManagerSpy", ex)
            null
        }
    }
    private val windowManagerInstance: Any? by lazy(LazyThreadSafetyMode.NONE) {
        globalClass?.getMethod("getInstance")?.invoke(null)
    }
    private val viewsField: Field? by lazy(LazyThreadSafetyMode.NONE) {
        globalClass?.getDeclaredField("mViews")?.apply {
            isAccessible = true
        }
    }

    fun transformViews(transform: (ArrayList<View>) -> ArrayList<View>) {
        try {
            val instance = windowManagerInstance
            if (instance != null) {
                val field = viewsField
                if (field != null) {
                    @Suppress("UNCHECKED_CAST")
                    val views = field.get(instance) as ArrayList<View>
                    // The returned list is written back, so returning a new list replaces the
                    // tracked one.
                    field.set(instance, transform(views))
                }
            }
        } catch (ex: Throwable) {
            Log.w("WindowManagerSpy", ex)
        }
    }
}
