/*
 * Click action that sends the sidebar's navigator to the manage-profile destination.
 */
package o

import com.calmevan.navigation.common.NavigationSource

internal class ManageProfileLambda(private val target: NavigationSidebar) : () -> Unit {

    override fun invoke() {
        NavigationSidebar.getNavigator(target).navigate(NavigationSource.ManageProfile)
    }
}
