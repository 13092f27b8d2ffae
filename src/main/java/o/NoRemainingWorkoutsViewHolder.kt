/*
 * Binds a sheet telling the user that no workouts remain, driven by the view model's current
 * result. onBind reads that result once. One state changes nothing, a failure state is reported as
 * a BillException, and the success state fills in the title, a quota subtitle with the period
 * start highlighted, an upgrade line and an upgrade button that calls back to the view model.
 * onViewRecycled releases the view model.
 */
package o

import android.text.SpannableString
import android.widget.TextView
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button

open class NoRemainingWorkoutsViewHolder @InjectedConstructor constructor(
    viewModelProvider: ThrottlingProducer<RemainingWorkoutsSheetFragmentViewModel>,
    val stringProvider: StringResolver,
    private val errorReporter: ErrorReporter,
    private val spanFormatter: AnyGetterWriter
) : ViewDelegate() {

    /**
     * The view model is fetched once at construction, so every bind and the recycle call use this
     * same instance.
     */
    private val viewModel: RemainingWorkoutsSheetFragmentViewModel = viewModelProvider.get()

    /**
     * The four views are looked up by resource id through viewFinder delegates.
     */
    private val noRemainingWorkoutsTitle: TextView by viewFinder().bindView(
        `UnpackingSoSource$InputDso`.cancel.membership_gating_no_remaining_workouts_title,
        TextView::class
    )

    private val noRemainingWorkoutsSubtitle: TextView by viewFinder().bindView(
        `UnpackingSoSource$InputDso`.cancel.membership_gating_no_remaining_workouts_subtitle,
        TextView::class
    )

    private val noRemainingWorkoutsUpgradeSubtitle: TextView by viewFinder().bindView(
        `UnpackingSoSource$InputDso`.cancel.membership_gating_no_remaining_workouts_upgrade_subtitle,
        TextView::class
    )

    private val upgradeButton: Button by viewFinder().bindView(
        `UnpackingSoSource$InputDso`.cancel.membership_gating_no_remaining_workouts_upgrade_button,
        Button::class
    )

    override fun onBind(viewStateProvider: ViewStateProvider, lifeCycleOwner: LifecycleHolder) {
        when (val res = viewModel.get()) {
            // This state leaves the views as they were.
            BeanPropertyFilter.INotificationSideChannel -> Unit
            is BeanPropertyFilter.cancel -> errorReporter.report(
                BillException("noRemainingWorkouts:onViewsBound", res.cancel())
            )
            is BeanPropertyFilter.cancelAll -> {
                // The title uses the view model's string resource, with its title argument turned
                // into a string as the only format argument.
                noRemainingWorkoutsTitle.text = stringProvider.getText(
                    viewModel.stringRes(),
                    arrayOf(viewModel.titleArgument().toString())
                )
                noRemainingWorkoutsSubtitle.text = remainingQuotaText(res.INotificationSideChannel())
                noRemainingWorkoutsUpgradeSubtitle.text = upgradeText()
                with(upgradeButton) {
                    text = resources.getString(`UnpackingSoSource$InputDso`.Stub.membership_gating_upgrade_to_app_plus_button_text_remaining_quota)
                    setOnClickListener { viewModel.onUpgradeClicked() }
                    refresh()
                }
            }
        }
    }

    /**
     * Releases the held view model, and a later onBind would still read from this same instance.
     */
    fun onViewRecycled() {
        viewModel.release()
    }

    private fun remainingQuotaText(tiering: UserTieringInfo): SpannableString {
        val quotaPeriod = tiering.quota()
        // startTime is both a format argument and the highlight text, so it is spanned only if it
        // appears verbatim in the formatted string.
        val nextMonthDate = quotaPeriod.startTime()

        return highlight(
            stringProvider.getString(
                `SoLoader$WrongAbiError`.notify.membership_common_remaining_quota__next_month_text,
                arrayOf(quotaPeriod.count(), nextMonthDate)
            ),
            highlight = nextMonthDate
        )
    }

    /**
     * A fixed upgrade line with no format arguments.
     */
    private fun upgradeText(): String = stringProvider.getString(
        `SoLoader$WrongAbiError`.notify.membership_common_upgrade_to_app_plus,
        emptyArray()
    )

    // Spans the first occurrence of [highlight] in [text]; plain text if it is not found.
    private fun highlight(
        text: String,
        highlight: String
    ): SpannableString {
        val i = text.indexOf(highlight)
        val length = highlight.length
        return if (i >= 0) {
            // The span ends at i plus the highlight length. For example, with "3 left, renews X"
            // and highlight "X", i is 15 and the span covers 15 to 16.
            spanFormatter.cancel(text, i, i + length)
        } else {
            SpannableString(text)
        }
    }

}
