/*
 * Sends each selected sidebar item to the held controller, so a suspend item consumer can drive
 * it.
 */
package o

// Suspend adapter for SidebarController.onSelectedItemChanged.
internal class SidebarItemHandler(private val receiver: SidebarController) : suspend (NavigationSidebarItem) -> Unit {
    override suspend fun invoke(item: NavigationSidebarItem) {
        onSelectedItemChanged(item)
    }

    suspend fun onSelectedItemChanged(item: NavigationSidebarItem) {
        // The controller is passed explicitly to the class-level dispatcher, not called as a
        // member.
        SidebarController.dispatchSelectedItemChanged(receiver, item)
    }
}
