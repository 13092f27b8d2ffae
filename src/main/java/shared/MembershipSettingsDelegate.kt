package shared

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calmevan.membership.settings.R
import com.calmevan.membership.settings.memberships.MembershipsFragment
import common.BaseViewModel
import javax.inject.Inject

/**
 * View logic of the membership settings (MembershipSettingsFragment, fragment_membership_settings):
 * the toolbar with the memberships title, whose back closes the settings, and the member's
 * memberships page in the host container, opened once with the tier picker when the settings were
 * launched for the tier selection (a deep link's launch state).
 */
class MembershipSettingsDelegate @Inject constructor() {
    private var fragment: Fragment? = null

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        view.findViewById<Toolbar>(R.id.membership_settings_toolbar).apply {
            setTitle(R.string.membership_settings_memberships_title)
            setNavigationOnClickListener { close() }
        }
        val children = fragment.childFragmentManager
        if (children.findFragmentByTag(MembershipsFragment.tag) == null) {
            @Suppress("DEPRECATION")
            val parameter = fragment.arguments?.getParcelable<MembershipSettingsFragmentViewModel.Parameter>(BaseViewModel.PARAMETER_KEY)
            val openTierPicker = parameter?.launchState == MembershipSettingsFragmentViewModel.LaunchState.DeepLinkToTierSelection
            children.beginTransaction()
                .replace(
                    R.id.membership_settings_host_fragment_container,
                    MembershipsFragment.newInstance(MembershipsViewModel.Parameter(openTierPicker)),
                    MembershipsFragment.tag
                )
                .commit()
        }
    }

    /** Closes the settings, back to the screen that opened them. */
    fun close() {
        fragment?.parentFragmentManager?.popBackStack()
    }

    /** The view is gone: the delegate lets go of its fragment until it is bound again. */
    fun onDestroyView() {
        fragment = null
    }

    companion object {
        /** MembershipSettingsFragment's call on its delegate when its view is destroyed: args[0] is the delegate. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, vararg keys: Int): Any? {
            (args[0] as MembershipSettingsDelegate).onDestroyView()
            return null
        }
    }
}

/** Runs [action] once, when this fragment's current view is destroyed. */
fun Fragment.onDestroyView(action: () -> Unit) {
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = action()
    })
}
