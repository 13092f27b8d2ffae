/*
 * Contract for navigating by source and for handling tag clicks and actions.
 */
package o

import com.calmevan.navigation.common.NavigationSource

interface TagNavigator {
    fun navigate(navigationSource: NavigationSource)

    fun onTagClick(event: TagClickEvent)

    fun onTagAction(event: TagActionEvent)
}
