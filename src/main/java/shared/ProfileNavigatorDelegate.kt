package shared

import android.view.View
import androidx.fragment.app.Fragment
import com.calmevan.profile.screen.ProfileFragment
import javax.inject.Inject

/**
 * ProfileNavigatorFragment's view logic. The profile tab is a navigator: its screens (the profile, a
 * workout's details, followers, edit profile: o.ProfileNavigatorImpl) replace each other in
 * R.id.profile_navigator_fragment_container_view on the fragment's child back stack, which back pops
 * while the tab is the shell's primary navigation fragment. Its first screen is the user's own profile
 * (ProfileFragment.newInstance()), opened once, when the container holds no screen yet.
 */
class ProfileNavigatorDelegate @Inject constructor() {

    fun bindView(view: View, fragment: Fragment) {
        val screens = fragment.childFragmentManager
        if (screens.findFragmentById(o.R.id.profile_navigator_fragment_container_view) == null) {
            screens.beginTransaction()
                .replace(o.R.id.profile_navigator_fragment_container_view, ProfileFragment.newInstance(), ProfileFragment.tag())
                .commit()
        }
    }
}
