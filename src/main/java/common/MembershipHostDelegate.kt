package common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The view logic of the membership onboarding host (MembershipOnboardingFragmentDelegate): attached
 * to the host's views while its view lives, detached when the view is destroyed.
 */
abstract class MembershipHostDelegate : FragmentDelegate() {
    open fun attach(view: ViewContainer, viewHost: LifecycleOwner) {
        bind(view, viewHost)
    }

    open fun detach(viewHost: LifecycleOwner) {
        onDestroyView()
    }

    fun bindView(view: View, fragment: Fragment) {
        val owner = fragment.viewLifecycleOwner
        attach(ViewContainer(view), owner)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = detach(owner)
        })
    }
}
