package o

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * The fragment manager that the class details navigator ([ClassDetailsNavigator]) changes: the class
 * details parent's child manager, whose container holds the class details and its sub-screens.
 */
class FragmentRouter(private val fragmentManager: FragmentManager) {
    fun beginTransaction(): FragmentTransaction = fragmentManager.beginTransaction()

    fun popBackStack() = fragmentManager.popBackStack()
}
