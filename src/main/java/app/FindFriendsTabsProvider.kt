/*
 * Supplies the find-friends screen with one tab, ReferFriends, paired with a factory that builds a
 * GuestPassFragment for the held parameter's userId and username, with ProfileOverview as the
 * navigation source. The tab list is built once in init, but the factory reads parameter only when
 * it is invoked. So the parameter must be set before a fragment is created, not before
 * construction. getTabs and the factory both advance the shared companion counters.
 */
package app

import androidx.fragment.app.Fragment
import com.calmevan.guestpass.platform.digital.GuestPassFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.social.findfriends.find.FindFriendsViewModelParameter

class FindFriendsTabsProvider @Injectable constructor() :
    ParameterHolder<FindFriendsViewModelParameter>() {

    private val tabEntries: List<FragmentEntry>

    init {
        // Starting from lambdaBranchSeed 1, the first call computes next as 46, which is even, so
        // the fragment is built and returned.
        val function: () -> Fragment = object : () -> Fragment {
            override fun invoke(): Fragment {
                val next = lambdaBranchSeed + 45
                lambdaBranchCounter = next % 128
                if (next % 2 != 0) {
                    createFragment()
                    throw NullPointerException()
                }
                val fragment = createFragment()
                lambdaBranchCounter = (lambdaBranchSeed + 37) % 128
                return fragment
            }

            fun createFragment(): Fragment {
                lambdaBranchSeed = (lambdaBranchCounter + 95) % 128
                val fragment = GuestPassFragment.Companion.newInstance(
                    this@FindFriendsTabsProvider.parameter.userId,
                    this@FindFriendsTabsProvider.parameter.username,
                    NavigationSource.ProfileOverview,
                    null,
                    null,
                    false,
                ) as Fragment
                lambdaBranchCounter = (lambdaBranchSeed + 51) % 128
                return fragment
            }
        }
        val tab = FindFriendsTab.ReferFriends
        tabEntries = listOf(FragmentEntry(function, tab))
    }

    /**
     * Returns the same list instance on every call.
     */
    fun getTabs(): List<FragmentEntry> {
        val next = branchCounter + 17
        branchSeed = next % 128
        val tabs = tabEntries
        branchCounter = (branchSeed + 73) % 128
        return tabs
    }

    companion object {
        // Shared counters; their parity decides whether the guarded failing paths are taken.
        private var branchCounter = 0
        private var branchSeed = 1
        private var lambdaBranchSeed = 1
        private var lambdaBranchCounter = 0
    }
}
