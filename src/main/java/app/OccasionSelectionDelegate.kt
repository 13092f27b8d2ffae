/*
 * Runs the occasion list screen's loading indicator, error panel and recycler on top of
 * ListScreenDelegate, which decides when each show or hide hook runs. The error panel's button
 * sends the current controller to its dispatch entry point, and bindViews makes the recycler a
 * vertical list fed by the injected adapter.
 */
package app

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem

class OccasionSelectionDelegate @Injectable constructor(offsetCheck: ControllerSource<ScreenController>, private val adapterHolder: AdapterHolder<ListItem>, challengeInjectors: DelegateDependencies) : ListScreenDelegate<ListItem>(offsetCheck, adapterHolder, challengeInjectors) {

    private val errorLayout by getStepState().bindView(R.id.occasion_error_layout, ListErrorItem::class)

    private val activityIndicator by getStepState().bindView(R.id.occasion_activity_indicator, View::class)

    public override fun showLoading() {
        ViewUtils.showView(activityIndicator)
    }

    public override fun hideLoading() {
        ViewUtils.hideView(activityIndicator)
    }

    public override fun showError() {
        ViewUtils.showView(errorLayout)
        // The body text, button text and listener are set on every showError call.
        errorLayout.setBodyText(R.string.occasion_error_message)
        errorLayout.setButtonText(R.string.occasion_error_button_text)
        errorLayout.setButtonOnClickListener(View.OnClickListener {
            // The controller is fetched when the button is clicked, not when the listener is
            // built, so the controller current at click time is used.
            val controller = getController()
            // Hands the controller to its dispatch entry point with fixed selector values
            ScreenController.dispatch(arrayOf<Any?>(controller), -297022453, 297022457, System.identityHashCode(controller))
        })
    }

    public override fun hideError() {
        ViewUtils.hideView(errorLayout)
    }

    protected override fun bindViews(listener: BoundViewsListener, header: ScreenHeader) {
        // The base class binds the header and shared views first, and only then is the recycler
        // configured.
        super.bindViews(listener, header)
        getRecyclerView().apply {
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in
            // top-to-bottom order rather than reversed.
            layoutManager = LinearLayoutManager(context, 1, false)
            adapter = adapterHolder.getAdapter()
        }
    }
}
