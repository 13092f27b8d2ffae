/*
 * Declares the navigation, link, alert, tag and follow or unfollow actions a screen can request,
 * with no implementation here. Callers hold a PageNavigator, and the class that implements it
 * decides what each action does.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.modal.AlertModalConfiguration
import com.raltabex.dto.Relationship
import com.raltabex.dto.TagsInfo

interface PageNavigator {
    fun clearHistory()
    fun closeFrame()
    fun dismissAll()
    fun goBack()
    /**
     * Callers may pass only username and id, in which case isUserPage defaults to true and
     * relationship to null.
     */
    fun navigateToUserProfile(username: String, id: String, isUserPage: Boolean = true, relationship: Relationship? = null)
    fun navigateToClubs(showMyClubMemberships: Boolean, clubGuid: String?)
    fun openPage(pageType: String, isModal: Boolean, feature: String)
    fun openLink(inApp: Boolean, url: String?, navigationSource: NavigationSource)
    fun followUser(userId: String, relationship: Relationship, source: String)
    fun unfollowUser(userId: String, relationship: Relationship, source: String)
    fun reload()
    fun showAlert(permissionGrant: AlertModalConfiguration)
    fun showTags(
        id: String,
        title: String,
        description: String,
        seasonGoalAction: String,
        tagsInfo: TagsInfo
    )
}
