/*
 * Wraps NavigationSidebar's selected-item handler as a suspend function value that takes a
 * possibly null item.
 */
package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class SidebarItemSelectionReference(
    private val receiver: NavigationSidebar
) : suspend (NavigationSidebarItem?) -> Unit {
    override suspend operator fun invoke(p1: NavigationSidebarItem?) = onSelectedItemChanged(p1)

    /**
     * The sidebar, the item (null included) and the raw continuation go to the call table, and the
     * call's result decides whether this returns at once or suspends.
     */
    suspend fun onSelectedItemChanged(p0: NavigationSidebarItem?) {
        // Routed through the sidebar's indirect call table.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            NavigationSidebar.dispatch(arrayOf<Any?>(receiver, p0, continuation), 1443338982, -1443338969,
                System.currentTimeMillis().toInt())
        }
    }
}
