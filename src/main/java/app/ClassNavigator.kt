/*
 * Handles a navigation request by building a classes screen from the screen id and source. It then
 * swaps that screen into the navigator's fragment container and adds it to the back stack.
 */
package app

import com.calmevan.classes.list.digital.classes.ClassesFragment
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment

internal class ClassNavigator(
    private val fragmentHost: FragmentHost
) : NavigationHandler {

    override fun navigate(screenId: String?, source: NavigationSource) {
        showFragment(ClassesFragment.createFor(screenId, source), ClassesFragment.getTag())
    }

    private fun showFragment(fragment: DaggerViewHostFragment, tag: String) {
        // The animation order is enter, exit, pop-enter, pop-exit, so the screen slides in from
        // the right and slides back out when popped. The back-stack entry is named with the
        // fragment's tag.
        this.fragmentHost.transactions()
            .setCustomAnimations(
                AnimationResources.anim.slide_in_from_right,
                AnimationResources.anim.stay,
                AnimationResources.anim.stay,
                AnimationResources.anim.slide_out_to_right
            )
            .replace(ClassesResources.id.classes_navigator_fragment_container_view, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}
