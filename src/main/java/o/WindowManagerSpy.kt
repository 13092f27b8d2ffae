/*
 * Lets callers replace the window manager's list of root views through reflection. It resolves the
 * manager class, its instance and the mViews field lazily, on first use.
 */
package o

import android.util.Log
import android.view.View

object WindowManagerSpy {
    /**
     * NONE mode takes no lock, so a concurrent first access may run a supplier more than once.
     */
    private val windowManagerClassLazy = lazy(LazyThreadSafetyMode.NONE, WindowManagerClassSupplier)
    private val windowManagerInstanceLazy = lazy(LazyThreadSafetyMode.NONE, WindowManagerInstanceSupplier)
    private val viewsFieldLazy = lazy(LazyThreadSafetyMode.NONE, ViewsFieldSupplier)

    private val managerClass: Class<*>?
        get() = windowManagerClassLazy.value

    private val instance
        get() = windowManagerInstanceLazy.value

    private val viewsField
        get() = viewsFieldLazy.value

    // Gives the lazy initializers in this package access to the window manager class.
    @JvmStatic
    fun managerClassOf(spy: WindowManagerSpy): Class<*>? = spy.managerClass

    /**
     * The transform gets the current list, and its return value is stored back into the field. Any
     * throw, from lookup, cast or transform, is logged and dropped.
     */
    fun replaceViews(transform: (ArrayList<View>) -> ArrayList<View>) {
        try {
            instance?.let { wmInstance ->
                viewsField?.let { viewsField ->
                    val views = viewsField.get(wmInstance) as ArrayList<View>
                    viewsField.set(wmInstance, transform(views))
                }
            }
        } catch (e: Throwable) {
            Log.w("WindowManagerSpy", e)
        }
    }
}
