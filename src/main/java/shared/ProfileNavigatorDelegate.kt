package shared

import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * ProfileNavigatorFragment's view logic. The profile tab is a navigator: its screens (the profile, a
 * workout's details, followers, edit profile: o.ProfileNavigatorImpl) replace each other in
 * R.id.profile_navigator_fragment_container_view on the fragment's child back stack, which back pops
 * while the tab is the shell's primary navigation fragment. Its first screen, the user's own profile
 * (ProfileFragment.newInstance()), stands out of this build, so the navigator opens with its
 * container empty.
 */
class ProfileNavigatorDelegate @Inject constructor() {

    fun bindView(view: View, fragment: Fragment) {
    }
}
