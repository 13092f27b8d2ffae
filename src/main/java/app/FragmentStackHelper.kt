package app

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.navigation.HomeNavFragment
import java.util.Stack

class FragmentStackHelper @Injected constructor(
    private val activity: FragmentActivity,
    private val tagAdapter: TagStackPolicy,
) {

    /**
     * Tags are pushed only from runOnCommit, so the stack records committed transactions; the
     * bottom tag is the root.
     */
    private val tagStack = Stack<String>()

    fun showFragment(createFragment: () -> Fragment, tag: String) {
        val navFragmentManager = findNavFragmentManager() ?: return
        val transaction = navFragmentManager.beginTransaction()
            .setCustomAnimations(
                NavigationR.anim.nav_default_enter_anim,
                NavigationR.anim.nav_default_exit_anim,
                NavigationR.anim.nav_default_pop_enter_anim,
                NavigationR.anim.nav_default_pop_exit_anim,
            )
        // If the stack is empty, or the policy asks for it and the tag is not on the stack yet,
        // replace the content and display the new fragment as the root
        if (tagStack.isEmpty() || (TagStackPolicies.clearsOnUnknownTag(tagAdapter) && !tagStack.contains(tag))) {
            // The stack is cleared at once, but the new root tag is pushed only after the replace
            // commits.
            tagStack.clear()
            val fragment = createFragment()
            // The tag is pushed once the transaction has been committed
            transaction
                .replace(fragmentContainerId, fragment, tag)
                .runOnCommit { tagStack.push(tag) }
                .setPrimaryNavigationFragment(fragment)
                .commit()
        } else {
            // Hide the fragment of the previous tag on the stack
            val currentTag = if (tagStack.size > 1) tagStack.pop() else tagStack.peek()
            // The stack keeps at most two tags, the root and the current one: showing C over [A,
            // B] pops and hides B, leaving [A, C].
            currentTag?.let(navFragmentManager::findFragmentByTag)?.let(transaction::hide)

            // Get the fragment by the tag
            val fragment = navFragmentManager.findFragmentByTag(tag)
            // If it exists, make it the current visible one
            if (fragment != null) {
                if (transaction.show(fragment).setPrimaryNavigationFragment(fragment) == null) {
                    val newFragment = createFragment()
                    transaction.add(fragmentContainerId, newFragment, tag)
                        .setPrimaryNavigationFragment(newFragment)
                }
            } else {
                // Otherwise create a new fragment and set visible
                val newFragment = createFragment()
                // createFragment runs only when no fragment has this tag; a fragment found by tag
                // is reused.
                transaction.add(fragmentContainerId, newFragment, tag)
                    .setPrimaryNavigationFragment(newFragment)
            }
            transaction.runOnCommit { tagStack.push(tag) }.commit()
        }
    }

    companion object {
        @IdRes
        private val fragmentContainerId = R.id.native_fragment_holder
    }

    /**
     * Returns null when no HomeNavFragment is among the activity's
     * fragments.
     */
    fun findNavFragmentManager() = activity.supportFragmentManager.getFragments().firstOrNull {
        it is HomeNavFragment
    }.let {
        it?.childFragmentManager
    }
}
