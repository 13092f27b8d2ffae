@file:JvmName("FragmentRefresher")

package shared

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [refresher] each time this fragment's view is resumed, for as long as the view lives: call it
 * from onViewCreated, after the view is bound, so a refresh always reaches a bound view.
 */
fun Fragment.registerRefresher(refresher: () -> Unit) {
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            refresher()
        }
    })
}
