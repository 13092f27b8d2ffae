package shared

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import o.BaseViewDelegate

/** What a screen's delegate is attached to: the screen's view and its fragment. */
class DelegateHost(val view: View, val fragment: Fragment)

/**
 * Base of the screens' delegates that a fragment attaches to its view ([attach]): the views bound
 * through [viewBinder] are read from that view; [onViewCreated] runs once they are, with the
 * view's lifecycle, and [onDestroyView] when that view goes.
 */
abstract class BaseDelegate : BaseViewDelegate() {

    fun attach(view: View, fragment: Fragment) {
        val owner = fragment.viewLifecycleOwner
        delegatedViewFinder.bind(RootViewBinding(view))
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                onDestroyView()
            }
        })
        onViewCreated(DelegateHost(view, fragment), owner)
    }

    open fun onViewCreated(host: DelegateHost, lifecycleOwner: LifecycleOwner) {}

    open fun onDestroyView() {}
}
