/*
 * Ties a status refresh and a dialog update to the activity's lifecycle; constructing the launcher
 * through injection is enough to start the work.
 */
package o

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch

public class SdkStatusDialogLauncher @Inject public constructor(activity: FragmentActivity, private val sdkStatusRefresher: SdkStatusRefresher, private val sdkStatusDialogDelegate: SdkStatusDialogDelegate) {

    init {
        // Each time the activity is started, refresh the status and then update the dialog.
        activity.lifecycleScope.launch {
            // The block is cancelled when the activity falls below STARTED and runs again from the
            // start on the next start.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sdkStatusRefresher.refresh()
                sdkStatusDialogDelegate.update()
            }
        }
    }
}
