/*
 * Drives the sheet shown when no workouts remain: once the base class reports the views bound, it
 * sets a fixed text on the close label and sends its clicks to the view model's close handler.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel

class NoRemainingWorkoutsSheet @Injected constructor(
    viewModelProvider: InstanceProvider<RemainingWorkoutsSheetFragmentViewModel>,
    host: DelegateHost,
    config: DelegateConfig,
    environment: DelegateEnvironment,
) : BaseSheetDelegate(
    viewModelProvider,
    host,
    config,
    environment
) {
    /**
     * Fetched once at construction, so every click reaches the same view model instance.
     */
    private val viewModel: RemainingWorkoutsSheetFragmentViewModel = viewModelProvider.get()

    private val close: TextView by
        viewBinder().bindView(R.id.membership_gating_no_remaining_workouts_close, TextView::class)

    override fun onViewsBound(
        view: BoundViews,
        state: SheetState
    ) {
        // The base class runs its own setup before the close label is configured here.
        super.onViewsBound(
            view,
            state
        )

        close.apply {
            text = stringProvider().getString(R.string.membership_gating_no_remaining_workouts_text)
            // A method reference is used so the listener calls onCloseClick, which ignores the
            // clicked view.
            setOnClickListener(::onCloseClick)
        }
    }

    private fun onCloseClick(view: View) {
        viewModel.onCloseClicked()
    }
}
