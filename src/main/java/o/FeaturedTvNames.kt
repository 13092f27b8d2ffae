package o

import app.FragmentStackHelper
import com.calmevan.featured.digital.FeaturedFragmentDelegateTv
import com.calmevan.featured.digital.FeaturedFragmentTv
import javax.inject.Inject

// The names that the TV featured screen (com.calmevan.featured.digital.FeaturedFragmentTv) reads from here.

/** The TV featured screen's view logic. */
typealias FeaturedTvDelegate = FeaturedFragmentDelegateTv

/**
 * The home shell's router on the TV platforms (HomeNavFragmentModule picks it there, as the landing module
 * picks its TV delegate): the featured tab opens the TV featured screen; the other tabs open as on a handset.
 */
class HomeTabTvRouter @Inject constructor(tabStack: FragmentStackHelper) : HomeTabRouter(tabStack) {
    override fun screenFor(tabId: Int): TabScreen? =
        if (tabId == R.id.featuredFragment) TabScreen(FeaturedFragmentTv.tag()) { FeaturedFragmentTv() }
        else super.screenFor(tabId)
}
