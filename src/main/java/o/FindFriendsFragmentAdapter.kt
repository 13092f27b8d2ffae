package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calmevan.guestpass.platform.digital.GuestPassFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.social.findfriends.facebook.FacebookFragment
import com.calmevan.social.findfriends.facebook.FacebookViewModelParameter
import common.withParameter

/**
 * The find-friends pager's pages, one a tab of [input]: the Facebook page and the refer-friends page
 * (the guest pass screen), both offering [FindFriendsAdapterInput.guestPassSku]. Titles come from the
 * tabs' strings.
 */
@Suppress("DEPRECATION")
class FindFriendsFragmentAdapter(
    fragmentManager: FragmentManager,
    private val systemResources: SystemResources,
    private val input: FindFriendsAdapterInput
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = input.tabs.size

    override fun getItem(position: Int): Fragment = when (input.tabs[position]) {
        FindFriendsTab.Facebook -> FacebookFragment().withParameter(FacebookViewModelParameter(input.guestPassSku))
        FindFriendsTab.ReferFriends ->
            GuestPassFragment.newInstance(false, input.guestPassSku, NavigationSource.ProfileOverview)
    }

    override fun getPageTitle(position: Int): CharSequence = systemResources.getString(input.tabs[position].titleRes)
}
