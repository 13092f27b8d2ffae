package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

/**
 * The activity's fragment container as the in-app purchases dev navigator (InAppPurchasesDevNavigator)
 * uses it: shows a fragment in it under its tag, on the back stack as its container tag, and removes it
 * by that tag.
 */
class FragmentContainer @Inject constructor(private val activity: FragmentActivity) {

    fun showFragment(fragment: Fragment, tag: String, containerTag: String, enterAnim: Int, exitAnim: Int) =
        FragmentNavigator(activity).show(fragment, tag, containerTag, enter = enterAnim, popExit = exitAnim)

    fun removeFragment(containerTag: String) = FragmentNavigator(activity).removeFragment(containerTag)
}
