/*
 * Opens the classes screen by building a ClassesFragment from an optional class id and a
 * navigation source, then swapping it into the classes container through a router transaction that
 * adds a back-stack entry under the fragment's tag.
 */
package o

import com.calmevan.classes.list.digital.classes.ClassesFragment
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostFragment

class ClassesNavigator(private val router: FragmentTransactionProvider) : ClassesNavigation {

    override fun showClasses(classId: String?, source: NavigationSource) {
        // A null classId goes straight to newInstance; the cast throws ClassCastException unless
        // newInstance returns a DaggerViewHostFragment.
        showFragment(
            fragment = ClassesFragment.newInstance(classId, source) as DaggerViewHostFragment,
            tag = ClassesFragment.fragmentTag()
        )
    }

    // Replaces the container's content with the fragment and adds it to the back stack under its tag.
    private fun showFragment(fragment: DaggerViewHostFragment, tag: String) {
        // The pop animations mirror the enter pair, so Back slides this screen out to the right.
        router.beginTransaction()
            .withAnimations(
                enter = AnimR.anim.slide_in_from_right,
                exit = AnimR.anim.stay,
                popEnter = AnimR.anim.stay,
                popExit = AnimR.anim.slide_out_to_right
            )
            .replaceFragment(
                containerViewId = ClassesR.id.classes_navigator_fragment_container_view,
                fragment = fragment,
                tag = tag
            ).addToBackStack(tag).commit()
    }
}
