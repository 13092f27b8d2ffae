/*
 * Shows the splash screen as a modal over the current screen. It puts the navigator into modal
 * mode first, then creates the splash fragment from the given content and navigation source. The
 * fragment is shown with dim-in and dim-out animations, which are also used for the pop
 * transitions, and it is not added to the back stack.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.onboarding.digital.splash.SplashFragment
import com.calmevan.onboarding.digital.splash.SplashType as SplashContent

class SplashLauncher @InjectConstructor internal constructor(
    private val activity: FragmentActivity,
    private val navigator: FragmentNavigator
) {

     fun showSplash(
      positiveActionText: SplashContent,
      navigationSource: NavigationSource
    ) {
        navigator.setModalMode(true)
        SplashFragment.newInstance(positiveActionText, navigationSource).also { fragment ->
            InsetManager.anim.modal_dim_in.let { view ->
                InsetManager.anim.modal_dim_out.let { exit ->
                    navigator.show(
                            fragment = fragment,
                        enter = view,
                        exit = exit,
                        popEnter = view,
                        popExit = exit,
                        skipAnimations = false,
                        addToBackStack = false
                    ) {
                        // The trailing callback hides the fragment held in the underlay container;
                        // if that container holds no fragment, nothing is hidden.
                        activity.supportFragmentManager.findFragmentById(NavigationR.id.fragment_underlay_container_view)?.let { fragment ->
                            it.hide(fragment)
                        }
                    }
                }
            }
        }
    }
}
