package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.stackedclasses.digital.StacksFragment

class StacksDialogHost @InjectConstructor constructor(private val activity: FragmentActivity) {
  companion object {
    /**
     * showStacks and dismissStacks share this tag, so dismissStacks finds the fragment that
     * showStacks added.
     */
    private const val TAG = "stacks-fragment-tag"
  }

  /**
   * Pops the Stacks screen from the back stack.
   */
  fun goBack() {
    // Delegates to the activity's back handling.
    activity.onBackPressed()
  }

  /**
   * Shows the Stacks screen.
   */
  fun showStacks(source: NavigationSource) {
    StacksFragment.newInstance(source).show(activity.supportFragmentManager, TAG)
  }

  /** Dismisses the StacksFragment, if presented */
  fun dismissStacks() {
    // Does nothing if no fragment with this tag is found.
    findModalFragment(activity, TAG)?.dismiss()
  }
}
