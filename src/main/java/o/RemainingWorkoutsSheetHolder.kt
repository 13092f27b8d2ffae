/*
 * Shows how many workouts a gated member has left and lets them dismiss the sheet or choose to
 * upgrade. When the views are bound, the quota state from the view model decides what to do.
 * Loading leaves the views as they are. Loaded fills the title, the equipment, period and upgrade
 * labels, and the button from the tiering info. Error reports a wrapped exception. Button clicks
 * and retry() are passed back to the view model.
 */
package o

import app.StringResolver as StringProvider
import android.text.SpannableString
import android.widget.TextView
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button

internal class RemainingWorkoutsSheetHolder @Injected constructor(
    viewModelProvider: InstanceProvider<RemainingWorkoutsSheetFragmentViewModel>,
    private val stringProvider: StringProvider,
    private val quotaFormatter: QuotaFormatter,
    private val errorReporter: ErrorReporter,
    private val textFormatter: TextFormatter
) : BaseHolder() {
    /**
     * Fetched once when the holder is built, so the bound views, the click listeners and retry()
     * all use the same view model.
     */
    private val viewModel: RemainingWorkoutsSheetFragmentViewModel = viewModelProvider.get()

    private val remainingWorkoutsTitle: TextView by
        viewBinder().bind(R.id.membership_gating_remaining_workouts_title, TextView::class)

    private val remainingWorkoutsLabel: TextView by
        viewBinder().bind(R.id.membership_gating_remaining_workouts_label, TextView::class)

    private val remainingEquipmentLabel: TextView by
        viewBinder().bind(R.id.membership_gating_equipment_label, TextView::class)

    private val remainingPeriodLabel: TextView by
        viewBinder().bind(R.id.membership_gating_period_label, TextView::class)

    private val gotItButton: Button by
        viewBinder().bind(R.id.membership_gating_remaining_workouts_got_it_button, Button::class)

    private val upgradeOption: TextView by
        viewBinder().bind(R.id.membership_gating_remaining_workouts_upgrade_option, TextView::class)

    override fun onViewsBound(host: DelegateHost, hostState: DelegateState) {
        // The state is read only here, so a later change to it shows only if onViewsBound runs
        // again.
        when (val state = viewModel.quotaState) {
            QuotaState.Loading -> Unit
            is QuotaState.Loaded -> {
                // remainingWorkouts both picks the plural form and fills the placeholder; for
                // example, 1 selects the singular form and displays "1".
                remainingWorkoutsTitle.text = stringProvider.getQuantityString(
                    viewModel.titleRes,
                    viewModel.remainingWorkouts,
                    viewModel.remainingWorkouts.toString()
                )
                // The cardio equipment names are joined as one "and" list, such as "A, B and C",
                // and put into the label resource.
                remainingWorkoutsLabel.text = stringProvider.format(
                    CommonR.string.membership_common_label_cardio_equipment_classes,
                    quotaFormatter.join(ListFormat.Conjunction.AND, state.info.cardioEquipment)
                )
                remainingEquipmentLabel.text = stringProvider.getString(R.string.membership_gating_cardio_classes_associated_equipment_and_compatible_devices)
                remainingPeriodLabel.text = buildQuotaSpannable(state.info)
                with(gotItButton) {
                    text = resources.getString(R.string.membership_gating_button_text_got_it)
                    setOnClickListener { viewModel.onGotIt() }
                    // The icon is hidden after the text and listener are set, so the button shows
                    // only its text.
                    hideIcon()
                }
                with(upgradeOption) {
                    text = stringProvider.getString(R.string.membership_gating_label_cardio_equipment_quota_upgrade)
                    setOnClickListener { viewModel.onUpgrade() }
                }
            }
            is QuotaState.Error -> errorReporter.report(BillException("remainingWorkouts:onViewsBound", state.throwable))
        }
    }

    // Formats the period label and highlights the period unit within it.
    private fun buildQuotaSpannable(info: UserTieringInfo): SpannableString {
        val quotaText = info.period.unit
        val quotaLabelText = stringProvider.formatString(
            CommonR.string.membership_common_label_period,
            info.period.length.toString(),
            quotaText
        )
        // Bolds the first place the unit text appears in the formatted label; if the label reads
        // "4 weeks" with unit "weeks", start is 2 and end is 7.
        val start = quotaLabelText.indexOf(quotaText)
        val end = (start + quotaText.length)
        return textFormatter.bold(quotaLabelText, start, end)
    }

    /**
     * Passes a retry request to the view model; the views change only when onViewsBound next runs.
     */
    fun retry() {
        viewModel.retry()
    }
}
