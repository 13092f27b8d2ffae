/*
 * Routes clicks on the survey error refresh button to a host handler once views are bound.
 */
package o

import androidx.lifecycle.LifecycleOwner
import com.calmevan.ui.digital.button.Button

class RefreshButtonDelegate @Injected constructor(
    hostProvider: InstanceProvider<RefreshHandler>
) : BaseFragmentDelegate() {
    /**
     * Fetched once at construction, so every click calls the same host.
     */
    private val host: RefreshHandler = hostProvider.get()
    private val refreshButton: Button by viewFinder().bindView(R.id.survey_error_refresh_cta, Button::class)

    override fun onViewsBound(target: BoundViews, context: LifecycleOwner) {
        super.onViewsBound(target, context)
        refreshButton.setOnClickListener { host.refresh() }
    }
}
