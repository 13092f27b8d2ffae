/*
 * Action that runs one entry of the sidebar adapter's call table on the sidebar's current adapter.
 */
package o

internal class ReflectiveCallLambda(private val target: NavigationSidebar) : () -> Unit {

    override fun invoke() {
        val adapter = NavigationSidebar.getAdapter(target)
        // The last argument is the adapter's identity hash code, looked up and called by
        // reflection.
        SidebarAdapter.dispatch(arrayOf<Any?>(adapter), -31192123, 31192123,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, adapter) as Int)
    }
}
