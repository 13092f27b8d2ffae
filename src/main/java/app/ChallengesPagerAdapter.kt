/*
 * Supplies the challenge tab pager with one fragment per status from ChallengeStatus.tabs(),
 * building every fragment once when the adapter is constructed. getCount and getItem both derive
 * from that same status list, so the page count always matches the fragment list length. Active
 * and upcoming pages reuse one fragment class, each given its own status.
 */
package app

import androidx.fragment.app.Fragment
import com.calmevan.challenges.platform.digital.activeupcoming.ActiveUpcomingChallengesFragment
import com.calmevan.challenges.platform.digital.completed.CompletedChallengesFragment
import com.raltabex.dagger.support.DaggerViewHostFragment

internal class ChallengesPagerAdapter @InjectConstructor constructor(
    fragmentManager: PagerFragmentManager
) : FragmentPagerBase(fragmentManager, 1) {
    override fun getCount(): Int {
        return ChallengeStatus.tabs().size
    }

    override fun getItem(position: Int): Fragment {
        return getFragment(position) as Fragment
    }

    // One page per status; active and upcoming share the same screen.
    private val fragments: List<DaggerViewHostFragment> = ChallengeStatus.tabs().map { status ->
        when (status) {
            ChallengeStatus.ACTIVE, ChallengeStatus.UPCOMING -> ActiveUpcomingChallengesFragment.newInstance(status)
            ChallengeStatus.COMPLETED -> CompletedChallengesFragment.newInstance(status)
        }
    }

    fun getFragment(position: Int): DaggerViewHostFragment {
        // A position outside 0 until getCount() throws IndexOutOfBoundsException from the list
        // lookup.
        return fragments[position]
    }
}
