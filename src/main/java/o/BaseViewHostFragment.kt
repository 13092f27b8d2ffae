/*
 * Abstract Dagger fragment that forwards lifecycle events to the subclass's FragmentViewHost: host
 * creation runs before super.onCreate, binding to the view happens once the view exists, and host
 * stop runs before super.onStop.
 */
package o

import android.os.Bundle
import android.view.View
import com.raltabex.dagger.support.DaggerViewHostSupportFragment

abstract class BaseViewHostFragment : DaggerViewHostSupportFragment<Unit>() {

    abstract fun viewHost(): FragmentViewHost

    override fun onCreate(savedInstanceState: Bundle?) {
        viewHost().onHostCreate()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewHostBinder.attachFragmentWindow(viewHost(), view, this)
    }

    override fun onStop() {
        viewHost().onHostStop()
        super.onStop()
    }
}
