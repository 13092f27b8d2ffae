@file:JvmName("TeamSettingsNames")

package o

import androidx.fragment.app.Fragment
import com.calmevan.app.performance.PerformanceMonitorUtil
import com.calmevan.social.common.ActivitySelection
import kotlin.reflect.KClass

// The team settings' screens' names under the package their callers import them from.

typealias ActivitySelectionHelper = common.ActivitySelectionHelper

typealias SelectionAvailability = common.SelectionAvailability

typealias FragmentResultHelper = core.FragmentResultHelper

/** The team activity picker's state: the current selection, and whether it may be confirmed. */
data class ActivitySelectionState(
    val selection: ActivitySelection,
    val availability: SelectionAvailability,
)

fun KClass<*>.loggingTag(): String = common.tagOf(this)

/** The monitor of the screen of class [screen], its trace named by the class. */
fun PerformanceMonitorFactory.create(screen: KClass<*>): PerformanceMonitorUtil =
    create(PerformanceMonitorRequest(screen.java.simpleName))

/**
 * Measures the screen's load: the monitor that [monitor] makes follows the fragment's view, window
 * and view lifecycle (it reports at the first draw). Call it once the view is created.
 */
fun Fragment.trackScreenPerformance(monitor: () -> PerformanceMonitorUtil) {
    monitor().attach(requireView(), activity?.window, viewLifecycleOwner)
}
