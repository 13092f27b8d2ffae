package shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls [onResult] each time the fragment's view comes back in front after a destination it navigated
 * to has closed (every resume after the first one of its view).
 */
fun Fragment.observeNavigationForResult(onResult: () -> Unit) {
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        private var resumed = false

        override fun onResume(owner: LifecycleOwner) {
            if (resumed) onResult() else resumed = true
        }
    })
}
