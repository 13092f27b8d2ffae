package o

import javax.inject.Provider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.ActivityTypeOption
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shows a list of activity types and launches a Paywall with the selected ones.
 * @param delegateProvider Provides the delegate that launches the Paywall.
 */
class PaywallsLaunchView @Inject constructor(delegateProvider: Provider<PaywallsDevDelegate>) : BaseViewFragment() {

    /**
     * Resolved once, when the view is constructed.
     */
    private val delegate = delegateProvider.get()

    private val launchPaywallButton: Button by delegatedViewFinder
        .viewProperty(R.id.paywalls_dev_fragment_launch_button, Button::class)

    private val recyclerView: RecyclerView by delegatedViewFinder
        .viewProperty(R.id.survey_item_recycler, RecyclerView::class)

    /**
     * Starts as an empty set, so a click before anything is selected sends an empty set.
     */
    private val activityTypes = MutableStateFlow(setOf<ActivityTypeOption>())

    override fun onViewsBound(views: BoundViews) {
        recyclerView.apply {
            // The adapter gets this same flow instance that the launch button reads from.
            adapter = ActivityTypeAdapter(activityTypes)
            layoutManager = LinearLayoutManager(context)
        }

        launchPaywallButton.setOnClickListener {
            // Hands the currently selected activity types to the delegate.
            delegate.launchPaywall(activityTypes.value)
        }
    }

    companion object {
        const val ICON_SIZE = 8
    }
}
