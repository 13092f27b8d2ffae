package shared

import androidx.fragment.app.Fragment
import app.FragmentNavigator

/** The fragment manager the billing dev navigator shows the fake app store on: the activity's. */
typealias AppFragmentManager = androidx.fragment.app.FragmentManager

/**
 * Adds [fragment] over the activity's container under [tag], on the back stack as [backstackTag], with
 * the enter and pop-exit animations given (BillingDevNavigator's screens).
 */
fun FragmentNavigator.addFragment(fragment: Fragment, tag: String, backstackTag: String, enterAnim: Int, popExitAnim: Int) =
    show(fragment, tag, backstackTag, enter = enterAnim, popExit = popExitAnim)

/** Pops the back stack down to and with the entry named [backstackTag]. */
fun FragmentNavigator.popBackStack(backstackTag: String) = removeFragment(backstackTag)
