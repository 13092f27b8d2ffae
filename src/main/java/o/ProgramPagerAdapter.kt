/*
 * Builds one fragment per tab once, at construction, and serves them by pager position, so page
 * order and count follow the pages list.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragment
import com.calmevan.trainingprograms.digital.landing.completed.CompletedProgramsFragment

/** Pager adapter for inner tabs: training programs browse and completed programs. */
class ProgramPagerAdapter(
    fragmentHost: PagerFragmentHost,
    val pages: List<ProgramTab>,
) : FragmentPagerBase(fragmentHost, 1) {

    /**
     * Duplicate tabs get separate fragment instances, and an empty list gives zero pages.
     */
    private val fragments: List<Fragment> = pages.map { page ->
        when (page) {
            ProgramTab.BROWSE -> BrowseProgramsFragment()
            ProgramTab.COMPLETED -> CompletedProgramsFragment()
        }
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
