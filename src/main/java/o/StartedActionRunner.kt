package o

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

class StartedActionRunner @Inject constructor(
    activity: FragmentActivity,
    private val action: StartedAction,
    private val listener: CompletionListener,
) {

    init {
        // Runs the action while the activity is in the STARTED state, then notifies the listener.
        (activity as LifecycleOwner).lifecycleScope.launch {
            notifyDynamicRoutesChanged.cancelAll(activity.lifecycle, Lifecycle.State.STARTED) {
                action.run()
                // The listener runs only after run() returns normally; if run() throws, onComplete
                // is skipped.
                listener.onComplete()
            }
        }
    }

}
