/*
 * Shows a heart-rate tile that opens the CLASS_DETAILS entry point on click and mirrors a
 * connection flow: bind wires the click and starts collecting, and setConnected applies each
 * emitted state to the icon and indicator.
 */
package o

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class HeartRateViewHolder @InjectConstructor constructor(
    private val heartRateRepository: HeartRateSubscriber,
    private val dispatchers: FlowDispatcherProvider,
    private val navigator: HeartRateNavigator,
    private val resources: HeartRateResourceProvider,
) : ViewDelegate() {
    private val icon: ImageView by viewFinder().bindView(R.id.heart_rate_icon, ImageView::class)

    private val indicator: View by viewFinder().bindView(R.id.heart_rate_connection_indicator, View::class)

    override fun bind(bindContext: BindContext) {
        itemView.run {
            setOnClickListener { navigator.open(HeartRateEntryPoint.CLASS_DETAILS) }
            applyPressedStyle(view = this, transform = { it.dim(0.5f) })
            // Keep upward focus navigation on this view
            post { itemView.nextFocusUpId = itemView.id }
        }

        // The first flowOn runs only the upstream connected() on the IO dispatcher, while the
        // second moves setConnected, which touches views, onto the main dispatcher.
        heartRateRepository.connected()
            .flowOn(dispatchers.io())
            .onEach(::setConnected)
            .flowOn(dispatchers.main())
            .launchIn(itemView)
    }

    /**
     * Each emission sets both the drawable and the indicator visibility, so no earlier state
     * lingers.
     */
    private fun setConnected(connected: Boolean) {
        if (connected) {
            icon.setImageDrawable(resources.drawable(R.drawable.heart_rate_connected))
            indicator.show()
        } else {
            icon.setImageDrawable(resources.drawable(R.drawable.heart_rate_disconnected))
            indicator.hide()
        }
    }
}
