/*
 * Shows a sheet that tells the user how many workouts they have left, which equipment this covers
 * and over what period, with a "got it" button and an upgrade option. The view model comes from
 * the provider once, and `onViewCreated` reads its tiering state. Only a success fills the bound
 * views and wires their clicks back to the view model. A loading state does nothing, and a failure
 * reports a billing exception instead. `retry` only asks the view model to refresh.
 */
package o

import app.StringResolver as AppContext
import android.text.SpannableString
import android.widget.TextView
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button
import javax.inject.Inject

/**
 * Class that handles initializing the view and binding the view model with the inflated view,
 * and responding to view actions by passing them to the view model.
 */
class RemainingWorkoutsSheetFragmentDelegate @Inject constructor(
    viewModelProvider: ThrottlingProducer<RemainingWorkoutsSheetFragmentViewModel>,
    private val appContext: AppContext,
    private val formatter: ValueFormatter,
    private val errorReporter: ErrorReporter,
    private val spanFactory: SpanFactory
) : BaseFragmentDelegate() {

    /**
     * Fetched once at construction, so every click handler and `retry` talk to the same view model
     * instance.
     */
    private val viewModel: RemainingWorkoutsSheetFragmentViewModel = viewModelProvider.get()

    /**
     * Each view property is resolved by id through `viewBinder`, and each is read only inside the
     * success branch of `onViewCreated`.
     */
    private val remainingWorkoutsTitle: TextView by viewBinder().bindView(MembershipGatingR.id.membership_gating_remaining_workouts_title, TextView::class)

    private val remainingWorkoutsLabel: TextView by viewBinder().bindView(MembershipGatingR.id.membership_gating_remaining_workouts_label, TextView::class)

    private val remainingEquipmentLabel: TextView by viewBinder().bindView(MembershipGatingR.id.membership_gating_equipment_label, TextView::class)

    private val remainingPeriodLabel: TextView by viewBinder().bindView(MembershipGatingR.id.membership_gating_period_label, TextView::class)

    private val gotItButton: Button by viewBinder().bindView(MembershipGatingR.id.membership_gating_remaining_workouts_got_it_button, Button::class)

    private val upgradeOption: TextView by viewBinder().bindView(MembershipGatingR.id.membership_gating_remaining_workouts_upgrade_option, TextView::class)

    override fun onViewCreated(host: ViewHost, scope: ViewScope) {
        // The state is read once here; a `Loading` result returns without touching any view.
        when (val tieringState = viewModel.tieringState) {
            TieringResult.Loading -> return
            is TieringResult.Failure -> {
                // On failure the error is wrapped with the "remainingWorkouts:onViewsBound" tag
                // and reported, and the views stay unpopulated.
                errorReporter.report(BillException("remainingWorkouts:onViewsBound", tieringState.error))
                return
            }
            is TieringResult.Success -> {
                // Render view
                remainingWorkoutsTitle.text =
                    appContext.getQuantityString(
                        viewModel.titleResId,
                        viewModel.remainingWorkouts,
                        viewModel.remainingWorkouts.toString()
                    )
                // The equipment names from the tiering info are joined by the formatter with an
                // "and" conjunction, then inserted into the label string.
                remainingWorkoutsLabel.text =
                    appContext.getString(
                        MembershipCommonR.string.membership_common_label_cardio_equipment_classes,
                        formatter.format(ListJoin.Conjunction.AND, tieringState.info.equipment())
                    )
                remainingEquipmentLabel.text =
                    appContext.getText(
                        MembershipGatingR.string.membership_gating_cardio_classes_associated_equipment_and_compatible_devices
                    )
                // The period label carries a highlighted span, built by `periodText` below.
                remainingPeriodLabel.text = periodText(tieringState.info)
                gotItButton.text = gotItButton.resources.getString(MembershipGatingR.string.membership_gating_button_text_got_it)
                // Clicks are forwarded to the view model, and the button is shown only after its
                // text is set.
                gotItButton.setOnClickListener { viewModel.onGotIt() }
                gotItButton.show()
                upgradeOption.text =
                    appContext.getText(MembershipGatingR.string.membership_gating_label_cardio_equipment_quota_upgrade)
                upgradeOption.setOnClickListener { viewModel.onUpgrade() }
            }
        }
    }

    /**
     * With duration 7 and unit "days", the label contains "7" and "days", and `start` is the index
     * of the first "days". The span then covers `start` to `start + 4`; if the unit text appears
     * earlier in the label, that earlier match is the one highlighted.
     */
    private fun periodText(info: UserTieringInfo): SpannableString {
        // Period unit, highlighted within the label
        val period = info.period().unit()
        // Full period string retreived from string resource
        val periodLabel =
            appContext.formatString(MembershipCommonR.string.membership_common_label_period, info.period().duration().toString(), period)
        // Position of the period unit will be used as start index for highlighting text
        val start = periodLabel.indexOf(period)
        // Add highlighting to timeframe label
        return spanFactory.span(periodLabel, start, start + period.length)
    }

    /**
     * This only asks the view model to refresh; the views are filled from `tieringState` in
     * `onViewCreated`.
     */
    fun retry() {
        viewModel.refresh()
    }
}
