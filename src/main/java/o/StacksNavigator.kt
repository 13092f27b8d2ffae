/*
 * Navigates within one activity: it presses back, or shows and dismisses a StacksFragment modal
 * found by a single shared tag.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.stackedclasses.digital.StacksFragment

class StacksNavigator @Injectable constructor(private val activity: FragmentActivity) {

    fun goBack() {
        activity.onBackPressed()
    }

    fun showModal(source: NavigationSource) {
        StacksFragment.newInstance(source).show(activity.supportFragmentManager, FRAGMENT_TAG)
    }

    /**
     * Does nothing when no fragment with the tag is found.
     */
    fun dismissModal() {
        FragmentFinder.findByTag(activity, FRAGMENT_TAG)?.dismiss()
    }

    companion object {
        private const val FRAGMENT_TAG = "stacks-fragment-tag"
    }
}
