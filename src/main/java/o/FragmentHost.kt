/*
 * Wraps the activity's support fragment manager for screen navigation. replaceFragment waits on
 * the activity's lifecycle scope until the activity is resumed, then commits a replace. It can
 * first clear the whole back stack through popBackStack. The pop, query and dialog helpers act on
 * the same manager at once, without waiting.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.withResumed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

/**
 * Runs fragment transactions on the support fragment manager of [activity].
 *
 * Fragment replacements are deferred until the activity is resumed.
 */
class FragmentHost @Inject constructor(private val activity: FragmentActivity) {

    // ─── Primary navigation ───────────────────────────────────────────────────

    fun replaceFragment(
        fragment: Fragment,
        tag: String = fragment::class.java.simpleName,
        backStackName: String = tag,
        containerId: Int = R.id.fragment_container_view,
        enterAnim: Int = R.anim.slide_in_from_right,
        exitAnim: Int = R.anim.stay,
        popEnterAnim: Int = R.anim.stay,
        popExitAnim: Int = R.anim.slide_out_to_right,
        clearBackStack: Boolean = false,
        addToBackStack: Boolean = true,
        skipAnimations: Boolean = false,
        configure: (FragmentTransaction) -> Unit = {},
    ) {
        // Main.immediate skips a redispatch when already on the main thread. withResumed suspends
        // until the lifecycle is at least RESUMED, so if the scope is cancelled first, the replace
        // never happens.
        activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
            activity.withResumed {
                val fm = activity.supportFragmentManager
                // This is the queued, non-immediate pop, so it runs ahead of the transaction
                // committed below.
                if (clearBackStack) popBackStack()
                val tx = fm.beginTransaction()
                if (!skipAnimations) tx.setCustomAnimations(
                    enterAnim, exitAnim, popEnterAnim, popExitAnim,
                )
                tx.replace(containerId, fragment, tag).apply {
                    // The entry is named backStackName, which defaults to the tag. popIfOnTop and
                    // popTo match this name.
                    if (addToBackStack) addToBackStack(backStackName)
                    // configure runs after replace and addToBackStack, so it can add more
                    // operations to the same transaction before commit.
                    configure(this)
                }.commit()
            }
        }
    }

    // ─── Back stack ───────────────────────────────────────────────────────────

    fun popBackStack(immediate: Boolean = false) {
        val fm = activity.supportFragmentManager
        // On an empty stack this does nothing.
        if (fm.backStackEntryCount > 0) {
            // Pops everything up to and including the first back stack entry
            val first = fm.getBackStackEntryAt(0)
            if (immediate) {
                fm.popBackStackImmediate(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                fm.popBackStack(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    /** Pops the back stack when its top entry has the given name. */
    fun popIfOnTop(name: String) {
        val fm = activity.supportFragmentManager
        // Only the top entry, at index count - 1, is compared, and entries added without a name
        // never match.
        if (fm.backStackEntryCount > 0 && fm.getBackStackEntryAt(fm.backStackEntryCount - 1).name == name) {
            activity.supportFragmentManager.popBackStack()
        }
    }

    fun popTo(tag: String) {
        // This matches a back stack name, not a fragment tag. They agree only when backStackName
        // kept its default. Everything above that entry, and the entry itself, is popped.
        activity.supportFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun ensureExecuted() {
        // This runs queued work, such as a non-immediate pop, synchronously.
        activity.supportFragmentManager.executePendingTransactions()
    }

    // ─── Back navigation ──────────────────────────────────────────────────────

    fun goBack() {
        activity.onBackPressed()
    }

    // ─── Queries ──────────────────────────────────────────────────────────────

    fun hasFragment(tag: String): Boolean =
        activity.supportFragmentManager.findFragmentByTag(tag) != null

    // ─── Dialogs ──────────────────────────────────────────────────────────────

    fun showDialog(dialog: DialogFragment, tag: String) {
        // The dialog is added under tag, so hasFragment(tag) can find it once the transaction
        // executes.
        dialog.show(activity.supportFragmentManager, tag)
    }

}
