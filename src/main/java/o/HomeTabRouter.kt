package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/**
 * The home shell's [Router]: it keeps the shell's child fragment manager, the one that holds the
 * tab screens (R.id.native_fragment_holder). HomeNavFragmentModule picks it for the handsets and,
 * as no TV router stands in this build, for the TV platforms too.
 */
class HomeTabRouter @Inject constructor() : Router {

    /** The shell's child fragment manager, once bound; null before. */
    var fragmentManager: FragmentManager? = null
        private set

    override fun bind(host: Fragment) {
        fragmentManager = host.childFragmentManager
    }
}
