package o

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.viewpager.widget.ViewPager
import com.calmevan.more.digital.MoreFragment
import com.calmevan.profile.digital.edit.EditProfileFragment
import com.calmevan.profile.screen.ProfileParameter
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

/**
 * ProfileFragment's view logic, written from the screen's calls (o/ProfileDelegate.kt is
 * another version's and stays out). It builds the pager's tabs from the profile's parameter: ProfileTab's
 * order, with the cooldown only on the user's
 * own profile. The own profile shows the title with its edit and more buttons, which open the edit-profile
 * and More screens in the fragment's container on its back stack (as o.ProfileNavigatorImpl does);
 * another member's profile starts on the parameter's tab, shows their username once their profile has
 * loaded ([UserApi.getUser]), and its toolbar's back closes it.
 */
class ProfileDelegate @Inject constructor(private val userApi: UserApi) : DefaultLifecycleObserver {

    var tabs: List<ProfileTab> = emptyList()
        private set

    private var viewPager: ViewPager? = null

    internal fun bind(viewListener: ViewListener, adapter: ProfilePagerAdapter, fragment: Fragment) {
        val root = viewListener.rootView()
        val parameter = fragment.requireArguments().getParcelable<ProfileParameter>("boundViewModelParameter")
        val ownProfile = parameter !is ProfileParameter.OtherUserParam
        tabs = tabsFor(ownProfile)
        adapter.updatePages(tabs)

        val pager = root.findViewById<ViewPager>(ProfileR.id.profile_view_pager)
        pager.adapter = adapter
        root.findViewById<TabLayout>(ProfileR.id.profile_tab_layout).setupWithViewPager(pager)
        viewPager = pager

        root.findViewById<View>(ProfileR.id.profile_title).setVisible(ownProfile)
        val username = root.findViewById<TextView>(ProfileR.id.username)
        username.setVisible(!ownProfile)
        if (parameter is ProfileParameter.OtherUserParam) {
            // The member's username, once their profile has loaded (a failed request leaves it empty).
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                runCatching { userApi.getUser(parameter.userId, emptyMap()) }.onSuccess { username.text = it.username }
            }
            parameter.initialTab?.let { tab -> tabs.indexOf(tab).takeIf { it >= 0 }?.let { pager.currentItem = it } }
            val toolbar = root.findViewById<Toolbar>(ProfileR.id.toolbar)
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            toolbar.setNavigationOnClickListener { fragment.parentFragmentManager.popBackStack() }
        }
        root.findViewById<View>(ProfileR.id.profile_edit_button).apply {
            setVisible(ownProfile)
            setOnClickListener { open(fragment, EditProfileFragment(), null) }
        }
        root.findViewById<View>(ProfileR.id.profile_more_button).apply {
            setVisible(ownProfile)
            setOnClickListener {
                // One More screen at a time, found by its tag.
                if (fragment.parentFragmentManager.findFragmentByTag(MoreFragment.TAG) == null) {
                    open(fragment, MoreFragment(), MoreFragment.TAG)
                }
            }
        }
    }

    private fun open(profile: Fragment, screen: Fragment, tag: String?) {
        profile.parentFragmentManager.beginTransaction()
            .replace(profile.id, screen, tag)
            .addToBackStack(tag)
            .commit()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        viewPager?.adapter = null
        viewPager = null
    }

    companion object {
        fun tabsFor(ownProfile: Boolean): List<ProfileTab> =
            ProfileTab.entries.filter { tab -> tab != ProfileTab.COOLDOWN || ownProfile }
    }
}
