/*
 * Drives a vertical list of occasion items, building on the list behaviour of its parent delegate.
 * setUp configures the recycler view with a layout manager and the provider's adapter. The error
 * layout and the activity indicator come from binder bindings that are resolved each time their
 * properties are read. The show and hide overrides switch the visibility of those two views.
 * showError also fills in the error texts and wires the button through the companion's
 * onErrorButtonClick to the view model's retry.
 */
package app

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calmevan.errors.notifications.digital.listerroritem.ListErrorItem
import o.ViewVisibility

class OccasionSelectionFragmentDelegateDigital @InjectConstructor constructor(
    viewModelFactory: ViewModelFactory<OccasionViewModel>,
    private val adapterProvider: AdapterProvider<OccasionItem>,
    dispatchers: DispatcherProvider
) : ListFragmentDelegate(viewModelFactory, adapterProvider, dispatchers) {

    override fun setUp(container: ViewContainer, state: ViewState) {
        // The parent's setup runs first, so the layout manager and adapter assigned below replace
        // any that it set.
        super.setUp(container, state)
        val view = recyclerView()
        // A reverseLayout value of false keeps the first item at the top of the vertical list.
        view.layoutManager = LinearLayoutManager(
            view.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // The adapter instance comes from the injected provider, which the parent also receives,
        // so both work with the same provider.
        view.adapter = adapterProvider.adapter
        flowCounter = (flowState + 67) % 128
    }

    /**
     * The bindings are created once, when the delegate is constructed, and each getter below calls
     * getValue on them.
     */
    private val errorLayoutBinding =
        binder().bind(OccasionRes.id.occasion_error_layout, ListErrorItem::class)
    private val activityIndicatorBinding =
        binder().bind(OccasionRes.id.occasion_activity_indicator, View::class)

    private val errorLayout: ListErrorItem
        get() {
            val first = flowState + 61
            flowCounter = first % 128
            val layout = errorLayoutBinding.getValue(this, ::errorLayout)
            val second = flowCounter + 61
            flowState = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return layout
        }

    private val activityIndicator: View
        get() {
            val first = flowCounter + 109
            flowState = first % 128
            val view = activityIndicatorBinding.getValue(this, ::activityIndicator)
            val second = flowState + 109
            flowCounter = second % 128
            if (second % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return view
        }

    override fun hideError() {
        flowState = (flowCounter + 71) % 128
        ViewVisibility.hide(errorLayout)
        flowState = (flowCounter + 117) % 128
    }

    /**
     * The layout is made visible, its body and button texts are set from resources, and a listener
     * is attached that passes this delegate and the clicked view to onErrorButtonClick.
     */
    override fun showError() {
        ViewVisibility.show(errorLayout)
        errorLayout.setBodyText(OccasionRes.string.occasion_error_message)
        errorLayout.setButtonText(OccasionRes.string.occasion_error_button_text)
        errorLayout.setButtonOnClickListener { view -> onErrorButtonClick(this, view) }
        val next = flowCounter + 25
        flowState = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun showLoading() {
        flowState = (flowCounter + 31) % 128
        ViewVisibility.show(activityIndicator)
        flowCounter = (flowState + 41) % 128
    }

    override fun hideLoading() {
        flowCounter = (flowState + 27) % 128
        ViewVisibility.hide(activityIndicator)
        flowCounter = (flowState + 99) % 128
    }

    companion object {
        // Control-flow counters; the guarded throws are never reached.
        private var flowCounter = 0
        private var flowState = 1

        init {
            val next = flowCounter + 47
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun onErrorButtonClick(delegate: OccasionSelectionFragmentDelegateDigital, view: View) {
            val next = flowCounter + 13
            flowState = next % 128
            if (next % 2 == 0) {
                retry(delegate, view)
                throw NullPointerException()
            } else {
                retry(delegate, view)
            }
        }

        @JvmStatic
        private fun retry(delegate: OccasionSelectionFragmentDelegateDigital, view: View) {
            val first = flowCounter + 9
            flowState = first % 128
            delegate.viewModel().retry()
            val second = flowState + 77
            flowCounter = second % 128
            if (second % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
