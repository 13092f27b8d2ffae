@file:JvmName("ConnectContactsNames")

package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The connect-contacts screen's helpers under the package its fragment imports them from.

typealias PerformanceMonitor = o.PerformanceMonitor

/** A screen's performance trace request, by its kind and name (the kind is not reported). */
object PerformanceMonitorRequest {
    const val FRAGMENT = "Fragment"

    fun create(type: String, screenName: String): o.PerformanceMonitorRequest = o.PerformanceMonitorRequest.create(screenName)
}

/** Runs [block] in the fragment's view's lifecycle scope: it stops when the view is destroyed. */
fun Fragment.launchInViewLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch(block = block)

/** How the connect-contacts screen is set up (no file shows other cases than the one written here). */
enum class ConnectContactsConfig {
    Default,
}
