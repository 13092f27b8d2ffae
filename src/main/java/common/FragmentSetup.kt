package common

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment

/**
 * Sets a fragment's view up for the back button: a callback on its activity's back dispatcher,
 * living as long as the fragment's view, enabled or not, that runs [onBackPressed] while enabled
 * (androidx's addCallback(owner, enabled, onBackPressed)). A disabled one leaves back to the
 * fragment manager, which pops the screen.
 */
object FragmentSetup {
    fun setUp(fragment: Fragment, enabled: Boolean, onBackPressed: OnBackPressedCallback.() -> Unit): OnBackPressedCallback =
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner, enabled, onBackPressed)
}
