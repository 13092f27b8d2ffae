package shared

import com.calmevan.navigation.common.NavigationSource

/** Where a membership sheet goes back to: the screen it was opened from, named by its source. */
fun interface MembershipNavigator {
    fun navigate(source: NavigationSource)
}
