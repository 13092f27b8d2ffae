/*
 * Gets the manager class's declared mViews field and makes it accessible, or null without the
 * class.
 */
package o

import java.lang.reflect.Field

internal object ViewsFieldSupplier : Function0<Field?> {
    override fun invoke(): Field? = WindowManagerSpy.managerClassOf(WindowManagerSpy)?.let { wmClass ->
        wmClass.getDeclaredField("mViews")
            .apply { isAccessible = true }
    }
}
