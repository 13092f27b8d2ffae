package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import javax.inject.Inject
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Convenience methods to handle navigation through fragment to fragment navigation
 */
class FragmentNavigator @Inject constructor(private val activity: FragmentActivity) {

    /**
     * Default action for the transaction, does nothing
     */
    private object NoOpTextAction : (FragmentTransaction) -> Unit {
        /**
         * Shared default for block; it leaves the transaction unchanged, so calls that omit block
         * run nothing extra.
         */
        override fun invoke(text: FragmentTransaction) {}
    }

    /** Set while a modal screen (the splash) is shown over the others, before it is shown. */
    private var modalMode = false

    fun setModalMode(modal: Boolean) {
        modalMode = modal
    }

    /**
     * Shows the [fragment]
     * @param fragment instance to show
     * @param tag by which the fragment is known, defaults to [fragment] simple class name
     * @param name for the fragment, defaults to [tag]
     * @param containerId where to show the [fragment], defaults to fragment_container_view
     * @param enter animation executed to enter the fragment, defaults to slide_in_from_right
     * @param popEnter animation executed to pop enter the fragment, defaults to stay
     * @param exit animation executed to exit the fragment, defaults to stay
     * @param popExit animation executed to pop exit the fragment, defaults to slide_out_to_right
     * @param clearFirst flag to pop the back stack before showing the fragment
     * @param addToBackStack flag to add it to the backstack, defaults to true
     * @param skipAnimations flag to show the fragment without animations
     * @param block custom action applied to the transaction before it is committed
     */
    fun show(
        fragment: Fragment,
        tag: String = fragment::class.java.simpleName,
        name: String = tag,
        containerId: Int = R.id.fragment_container_view,
        enter: Int = AnimR.anim.slide_in_from_right,
        popEnter: Int = AnimR.anim.stay,
        exit: Int = AnimR.anim.stay,
        popExit: Int = AnimR.anim.slide_out_to_right,
        clearFirst: Boolean = false,
        addToBackStack: Boolean = true,
        skipAnimations: Boolean = false,
        block: (FragmentTransaction) -> Unit = NoOpTextAction
    ) {
        // Main.immediate runs the body at once when already on the main thread and otherwise posts
        // it there, because fragment transactions need the main thread.
        activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
            activity.withStarted {
                val fm: FragmentManager = activity.supportFragmentManager
                // Popping happens before the new transaction is built, so the new fragment lands
                // on the cleared stack instead of being popped with it.
                if (clearFirst) popBack(false)
                val text: FragmentTransaction = fm.beginTransaction()
                // The four ids go in androidx's enter, exit, popEnter, popExit order; with skipAnimations
                // none are passed.
                if (!skipAnimations) {
                    text.setCustomAnimations(enter, exit, popEnter, popExit)
                }
                val transaction = text.replace(containerId, fragment, tag)
                // name is used only when addToBackStack is true.
                if (addToBackStack) {
                    transaction.addToBackStack(name)
                }
                // block runs after the defaults are applied and just before the final call, so its
                // changes come last.
                block.invoke(transaction)
                transaction.commit()
            }
        }
    }

    /**
     * Pops the back stack back to, and including, its first entry
     * @param popAll defaults to false
     */
    fun popBack(popAll: Boolean = false) {
        val fm = activity.supportFragmentManager
        // An empty stack returns early, since index 0 below would not exist.
        if (fm.backStackEntryCount <= 0) { return }
        val entry = fm.getBackStackEntryAt(0)
        // Both branches target the first entry's id with the same flag; popAll only chooses which
        // call is made.
        if (popAll) {
            fm.popBackStackImmediate(entry.id, 1)
        } else {
            fm.popBackStack(entry.id, 1)
        }
    }

    /**
     * Pops the top back stack entry if its name is [tag]
     * @param tag the top entry has to carry
     */
    fun popUntil(tag: String) {
        val fm = activity.supportFragmentManager
        if (fm.backStackEntryCount <= 0) { return }
        // Only the top entry, at index count - 1, is checked; deeper entries are never searched.
        val backStackName = fm.getBackStackEntryAt(fm.backStackEntryCount - 1).name
        // Pops exactly one entry, and only when the top name equals tag.
        if (backStackName != tag) return
        fm.popBackStack()
    }

    /**
     * Execute the press back action of an activity.
     */
    fun onBackPressed() {
        activity.onBackPressed()
    }

    /**
     * Removes a fragment
     * @param tag of the fragment to remove
     */
    fun removeFragment(tag: String?) {
        // tag may be null and is passed through unchanged.
        activity.supportFragmentManager.popBackStack(tag, 1)
    }

    /**
     * Resets the stack of fragments
     */
    fun resetStack() {
        activity.supportFragmentManager.popBackStack(null, 1)
    }

    /**
     * Checks if a fragment is added
     * @param tag of the fragment
     */
    fun hasFragment(tag: String): Boolean {
        // A null lookup means no fragment carries tag.
        return activity.supportFragmentManager.findFragmentByTag(tag) != null
    }

    /**
     * Shows a dialog fragment
     * @param dialog instance to show
     * @param tag by which the dialog is known
     */
    fun showDialog(dialog: DialogFragment, tag: String) {
        // Uses the activity's fragment manager, so the dialog is tied to the activity rather than
        // to a child fragment.
        dialog.show(activity.supportFragmentManager, tag)
    }

    companion object {
        /** The activity's container that [show] uses unless told otherwise. */
        @JvmField
        val CONTAINER_ID: Int = R.id.fragment_container_view
    }
}
