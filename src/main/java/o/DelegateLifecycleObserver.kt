package o

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * Stores [WeakReference] to the view, reset View's accessibility delegate in a case of recycling.
 */
internal class DelegateLifecycleObserver(
    private val viewRef: WeakReference<View>,
    private val accessibility: ViewAccessibilityDelegate
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The View may already be collected, and then there is nothing left to unbind.
        viewRef.get()?.let {
            accessibility.unbind(it)
        }
    }
}
