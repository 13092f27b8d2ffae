/*
 * View holder for a membership error item. Its refresh button calls the injected RefreshHandler.
 */
package o

import com.calmevan.ui.digital.button.Button

class MembershipErrorViewHolder @InjectConstructor constructor(refreshHandlerProvider: ItemProvider<RefreshHandler>) : BaseViewHolder() {

    private val refreshButton: Button by viewBinder().bindView(R.id.membership_error_refresh_cta, Button::class)

    /**
     * The handler is fetched once at construction and reused on every bind.
     */
    private val refreshHandler: RefreshHandler = refreshHandlerProvider.get()

    override fun bind(item: ItemModel, payload: Payload) {
        super.bind(item, payload)
        // Each bind replaces the click listener and moves focus to the refresh button.
        refreshButton.apply {
            setOnClickListener { onRefreshClicked() }
            requestFocus()
        }
    }

    private fun onRefreshClicked() {
        refreshHandler.refresh()
    }
}
