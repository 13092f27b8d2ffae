package o

import com.calmevan.social.findfriends.find.FindFriendsViewModelParameter
import common.BaseViewModel
import javax.inject.Inject

/** The pages of the find-friends screen, each with its tab's title. */
enum class FindFriendsTab(val titleRes: Int) {
    Facebook(com.calmevan.callisto.R.string.find_friends_tab_facebook_title),
    ReferFriends(com.calmevan.callisto.R.string.find_friends_tab_refer_friends_title)
}

/** What the find-friends pager shows: its tabs, and the guest pass the pages offer. */
data class FindFriendsAdapterInput(val tabs: List<FindFriendsTab>, val guestPassSku: String)

/**
 * The view model of the find-friends screen ([FindFriendsViewModelParameter], from the profile's
 * navigator: whether Facebook friends may be added, and the guest pass, which the opener hands over).
 * The Facebook page comes first when Facebook friends may be added; the refer-friends page (the guest
 * pass) is always there.
 */
class FindFriendsViewModel @Inject constructor() : BaseViewModel<FindFriendsViewModelParameter>() {

    fun adapterInput(): FindFriendsAdapterInput {
        val parameter = requireParameter()
        val tabs = if (parameter.allowLinking2ndGen) {
            listOf(FindFriendsTab.Facebook, FindFriendsTab.ReferFriends)
        } else {
            listOf(FindFriendsTab.ReferFriends)
        }
        return FindFriendsAdapterInput(tabs, parameter.navigationSource)
    }
}
