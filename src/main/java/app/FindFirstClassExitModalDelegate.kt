/*
 * Hooks the exit modal's keep-going and exit buttons to an ExitModalListener, which is taken once
 * from the injected provider when the delegate is built. Each click forwards to the matching
 * listener method once onViewsBound runs.
 */
package app

import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import o.ViewDelegate

public final class FindFirstClassExitModalDelegate @Injectable constructor(
    listenerProvider: DependencyProvider<ExitModalListener>
) : ViewDelegate() {
    private final val listener: ExitModalListener = listenerProvider.get()

    private final val keepGoingButton: Button by getRootHolder().bindView(R.id.exit_modal_keep_going_button, Button::class)

    private final val exitButton: TextView by getRootHolder().bindView(R.id.exit_modal_exit_button, TextView::class)

    override fun onViewsBound(host: DelegateHost, viewState: DelegateViewState) {
        this.keepGoingButton.setOnClickListener { listener.onKeepGoingClicked() }
        this.exitButton.setOnClickListener { listener.onExitClicked() }
    }
}
