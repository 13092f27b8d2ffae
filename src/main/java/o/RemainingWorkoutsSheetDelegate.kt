/*
 * Shows the no-remaining-workouts message on a close text view and sends taps to the view model's
 * onCloseClicked, through the companion's two helpers. The view model is taken once from the
 * provider at construction.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel

class RemainingWorkoutsSheetDelegate @Injectable constructor(viewModelProvider: InstanceProvider<RemainingWorkoutsSheetFragmentViewModel>, host: SheetHost, config: SheetConfig, environment: SheetEnvironment) : SheetFragmentDelegate(viewModelProvider, host, config, environment){private val viewModel: RemainingWorkoutsSheetFragmentViewModel = viewModelProvider.get()
    private val close: TextView by viewBinder().bindView(AppResources.R.id.membership_gating_no_remaining_workouts_close, TextView::class)

    override fun onBind(layout: SheetLayout, state: SheetState) {
        // The base binding runs first, before the close view is set up.
        super.onBind(layout, state)
        close.apply {
            text = strings().getString(AppResources.R.string.membership_gating_no_remaining_workouts_text)
            // setOnClickListener replaces any earlier listener, so binding again never stacks
            // handlers.
            setOnClickListener { view -> handleCloseClick(this@RemainingWorkoutsSheetDelegate, view) }
        }
    }

    companion object {
        fun handleCloseClick(delegate: RemainingWorkoutsSheetDelegate, view: View) {
            onCloseClick(delegate, view)
        }

        /**
         * Reaches the delegate's private view model, which the companion can access.
         */
        private fun onCloseClick(delegate: RemainingWorkoutsSheetDelegate, view: View) {
            delegate.viewModel.onCloseClicked()
        }
    }
}
