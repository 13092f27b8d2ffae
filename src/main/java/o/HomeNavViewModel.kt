package o

import javax.inject.Inject

/**
 * The home shell's view model (HomeNavFragmentModule binds it to HomeNavFragment): it keeps the
 * bottom navigation's selected tab across the shell's view being rebuilt. Home (featuredFragment)
 * is the tab selected first.
 */
class HomeNavViewModel @Inject constructor() : KPropertyImplAccessor() {

    var selectedTab: Int = R.id.featuredFragment
}
