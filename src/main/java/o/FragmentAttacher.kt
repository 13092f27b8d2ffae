/*
 * Shows the splash screen as a modal fragment over the activity. It marks the navigator's modal
 * state first, then passes dim-in/dim-out transitions and no back-stack entry, while a callback
 * links whatever fragment fills the underlay container to the new node.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.onboarding.digital.splash.SplashFragment

class FragmentAttacher @Injected constructor(
    private val activity: FragmentActivity,
    private val fragmentNavigator: FragmentNavigator
) {
    fun attach(params: SplashParams, source: NavigationSource) {
        fragmentNavigator.setModalShown(true)
        fragmentNavigator.showFragment(
            fragment = SplashFragment.newInstance(params, source),
            animationRes = ModalResources.anim.modal_dim_in,
            exitRes = ModalResources.anim.modal_dim_out,
            popEnterRes = ModalResources.anim.modal_dim_in,
            popExitRes = ModalResources.anim.modal_dim_out,
            animate = true,
            addToBackStack = false
        ) { node ->
            activity.supportFragmentManager.findFragmentById(UnderlayResources.id.fragment_underlay_container_view)
                ?.let { node.setUnderlayFragment(it) }
        }
    }
}
