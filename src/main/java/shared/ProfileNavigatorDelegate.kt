package shared

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import o.R
import javax.inject.Inject

/**
 * ProfileNavigatorFragment's view logic. The profile tab is a navigator: its screens (the profile, a
 * workout's details, followers, edit profile: o.ProfileNavigatorImpl) replace each other in
 * R.id.profile_navigator_fragment_container_view on the fragment's child back stack. While the tab
 * shows and that stack holds screens, back goes to the previous one; otherwise it goes on to the
 * shell and the activity. (The profile itself, ProfileFragment, stands out of this build, so the
 * stack starts empty.)
 */
class ProfileNavigatorDelegate @Inject constructor() {

    fun bindView(view: View, fragment: Fragment) {
        requireNotNull(view.findViewById<FragmentContainerView>(R.id.profile_navigator_fragment_container_view))
        val screens = fragment.childFragmentManager
        val dispatcher = fragment.requireActivity().onBackPressedDispatcher
        val back = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                if (!fragment.isHidden) {
                    screens.popBackStack()
                    return
                }
                // Another tab shows: the back press is its.
                isEnabled = false
                dispatcher.onBackPressed()
                isEnabled = screens.backStackEntryCount > 0
            }
        }
        val listener = FragmentManager.OnBackStackChangedListener { back.isEnabled = screens.backStackEntryCount > 0 }
        screens.addOnBackStackChangedListener(listener)
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = screens.removeOnBackStackChangedListener(listener)
        })
        dispatcher.addCallback(fragment.viewLifecycleOwner, back)
        back.isEnabled = screens.backStackEntryCount > 0
    }
}
