package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/**
 * The screen navigator that HestiaNavigator opens its full screens through: the activity's fragment
 * container (app.FragmentNavigator), each screen on the back stack under its class name.
 */
class HestiaScreenNavigator @Inject constructor(private val activity: FragmentActivity) {

    fun replaceFragment(fragment: Fragment) = app.FragmentNavigator(activity).show(fragment)

    /** Closes the screen on top. */
    fun popBackStack() = activity.supportFragmentManager.popBackStack()

    /** Pops the back stack to, and including, the entry named [name]; null pops every entry. */
    fun reset(name: String?) = activity.supportFragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}
