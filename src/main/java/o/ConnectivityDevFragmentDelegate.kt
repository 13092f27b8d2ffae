/*
 * Wires a developer screen's two buttons to the view model's update requests and shows both result
 * flows in a single status text view. onViewsBound sets the click listeners and starts collecting
 * the connectivity-type and connection-check flows. Each flow's renderer maps a LoadedValue state
 * to text, so whichever flow emitted last decides what the view shows.
 */
package o

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ConnectivityDevFragmentDelegate @InjectConstructor constructor(
    private val viewModel: ConnectivityDevViewModel,
    private val lifecycleOwner: ViewHolderLifecycle,
) : BaseFragmentDelegate() {
    /**
     * All three views are found by resource id through the delegated view finder and are used only
     * from onViewsBound and the renderers.
     */
    private val updateStatusButton: View by getDelegatedViewFinder().findView(R.id.connectivity_dev_fragment_check_connectivity_state_button, View::class)

    private val updateConnectionStatusButton: View by getDelegatedViewFinder().findView(R.id.connectivity_dev_fragment_connection_check_button, View::class)

    private val statusDisplay: TextView by getDelegatedViewFinder().findView(R.id.connectivity_dev_fragment_status_display, TextView::class)

    override fun onViewsBound(boundViews: BoundViews) {
        updateStatusButton.setOnClickListener { viewModel.updateStatus() }
        updateConnectionStatusButton.setOnClickListener { viewModel.updateConnectionStatus() }
        // Both collections are launched in the scope tied to lifecycleOwner and the returned jobs
        // are not kept, so that scope alone decides when collection stops.
        viewModel.connectivityTypeFlow().onEach(::renderConnectivityType).launchIn(LifecycleScopes.scopeOf(lifecycleOwner))
        viewModel.connectionCheckFlow().onEach(::renderConnectionCheck).launchIn(LifecycleScopes.scopeOf(lifecycleOwner))
    }

    private fun renderConnectionCheck(value: LoadedValue<ConnectionCheckResult, Throwable>) {
        val textView: TextView = statusDisplay
        // Loading shows the prompt and Success shows the enum name. Failure shows an error
        // message, and any other state throws NoWhenBranchMatchedException.
        val text: CharSequence = if (value != LoadedValue.Loading) {
            if (value is LoadedValue.Success) {
                // The result's enum constant name is shown unchanged as the status text.
                value.value.name
            } else if (value is LoadedValue.Failure) {
                "Connection check failed."
            } else {
                throw NoWhenBranchMatchedException()
            }
        } else {
            "Push update button to update."
        }
        textView.setText(text)
    }

    private fun renderConnectivityType(value: LoadedValue<DataKey, Throwable>) {
        val textView: TextView = statusDisplay
        // Success is formatted through DataKeyText. Loading shows the prompt and Failure
        // throws IllegalStateException.
        val text: CharSequence = if (value != LoadedValue.Loading) {
            if (value is LoadedValue.Success) {
                // The text for a loaded DataKey comes entirely from DataKeyText.format.
                DataKeyText.format(value.value)
            } else if (value is LoadedValue.Failure) {
                // A failure here throws inside the collector instead of showing a message as
                // renderConnectionCheck does.
                throw IllegalStateException()
            } else {
                throw NoWhenBranchMatchedException()
            }
        } else {
            "Push update button to update."
        }
        textView.setText(text)
    }
}
