/*
 * Maps the tabs to fragments once at construction and serves those same instances to the pager
 * base class by position.
 */
package o

import androidx.fragment.app.Fragment
import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragment
import com.calmevan.trainingprograms.digital.landing.completed.CompletedProgramsFragment

class ProgramsPagerAdapter @Injected constructor(
    pagerHost: PagerHost,
    val programTypes: List<ProgramsTab>
) : BaseFragmentPagerAdapter(pagerHost, 1) {

    // One page per tab, in the order the tabs were given
    private val fragments: List<Fragment> = programTypes.map { programType ->
        when (programType) {
            ProgramsTab.BROWSE -> BrowseProgramsFragment()
            ProgramsTab.COMPLETED -> CompletedProgramsFragment()
        }
    }

    override fun getFragment(position: Int): Fragment {
        // Out-of-range positions throw, because this indexes the list directly.
        return fragments[position]
    }

    override fun getFragmentCount(): Int {
        // Duplicate tabs each count, since every entry gets its own fragment.
        return fragments.size
    }
}
