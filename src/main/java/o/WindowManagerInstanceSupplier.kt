/*
 * Calls the manager class's static getInstance reflectively, or yields null without the class.
 */
package o

internal object WindowManagerInstanceSupplier : Function0<Any?> {
    override fun invoke(): Any? = WindowManagerSpy.managerClassOf(WindowManagerSpy)?.let { wmClass ->
        wmClass.getMethod("getInstance")
            .invoke(null)
    }
}
