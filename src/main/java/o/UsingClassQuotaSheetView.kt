/*
 * Binds a sheet that offers to spend one class from the user's quota. A successful UserTieringInfo
 * state fills the title, a remaining-of-total line, a period line, the start button and a "don't
 * show again" checkbox. Tapping start and toggling the checkbox only set two flags. The flags take
 * effect when refreshState runs, which may disable the sheet and then tells the view model the
 * sheet was dismissed. Errors are wrapped in a BillException and reported, and loading leaves the
 * views as they are.
 */
package o

import android.text.SpannableString
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button

class UsingClassQuotaSheetView @InjectConstructor constructor(
    viewModelProvider: InstanceProvider<UsingClassQuotaSheetFragmentViewModel>,
    private val stringResolver: StringResolver,
    private val numberFormatter: ValueFormatter,
    private val errorHandler: ErrorReporter,
    private val provider: SpanFormatter
) : SheetFragmentDelegate(viewModelProvider) {
    /**
     * Fetched from the same provider that is handed to the superclass constructor.
     */
    private val viewModel: UsingClassQuotaSheetFragmentViewModel = viewModelProvider.get()

    private val useQuotaTitle by viewBinder().bind(GatingR.id.use_quota_title, TextView::class)
    private val remainingQuotaLabel by viewBinder().bind(GatingR.id.remaining_quota_label, TextView::class)
    private val infoLabel by viewBinder().bind(GatingR.id.info_label, TextView::class)
    private val startClassButton by viewBinder().bind(GatingR.id.use_quota_start_class_button, Button::class)
    private val dontShowAgainCheckBox by viewBinder().bind(GatingR.id.dont_show_again_checkbox, CheckBox::class)

    /**
     * Set by a tap on the start button and passed to onSheetDismissed in refreshState.
     */
    private var pendingRefresh = false
    /**
     * Mirrors the checkbox and is read only in refreshState, so toggling it has no effect until
     * the sheet is refreshed.
     */
    private var checkedState = false

    override val layoutId: Int
        get() = GatingR.layout.fragment_use_class_quota

    /**
     * Every Success state rebinds all texts and listeners, so a repeated state redraws the sheet
     * from the new data.
     */
    override fun onUiState(state: UiState<UserTieringInfo, out Throwable>) {
        when (state) {
            UiState.Loading -> Unit
            is UiState.Error -> errorHandler.report(
                BillException(
                    "usingClassQuota:updateUI",
                    state.error()
                )
            )
            is UiState.Success -> {
                bindTexts()
                remainingQuotaLabel.text = buildRemainingText(state.data())
                infoLabel.text = buildPeriodText(state.data())
                bindStartButton()
                bindDontShowAgain()
            }
        }
    }

    private fun bindTexts() {
        val titleText = stringResolver.format(
            viewModel.titleResId(),
            *viewModel.titleArgs()
        )
        useQuotaTitle.text = titleText
    }

    private fun bindStartButton() {
        startClassButton.apply {
            setIcon(GatingR.drawable.use_quota_play)
            setText(stringResolver.getString(MembershipR.string.membership_gating_use_quota_button_text))
            setOnClickListener(::startClassClicked)
        }
    }

    private fun bindDontShowAgain() {
        dontShowAgainCheckBox.visibility = View.VISIBLE
        dontShowAgainCheckBox.text = stringResolver.getString(GatingR.string.membership_gating_dont_show_this_again_text)
        // Setting this listener replaces any listener set by an earlier Success state, so
        // listeners do not stack up.
        dontShowAgainCheckBox.setOnCheckedChangeListener(::dontShowChanged)
    }

    private fun startClassClicked(view: View) {
        pendingRefresh = true
        viewModel.startClass()
    }

    private fun dontShowChanged(button: CompoundButton, checked: Boolean) {
        checkedState = checked
    }

    private fun buildRemainingText(info: UserTieringInfo): SpannableString {
        val userQuotaInfo = info.quotaInfo()
        val remaining = userQuotaInfo.remaining()
        val total = userQuotaInfo.total()
        val remainingPart = stringResolver.format(
            MembershipR.string.membership_common_remaining_quota_of_total,
            remaining.toString(),
            total.toString()
        )
        // The plural form is picked by the remaining count alone, and the tier names are joined
        // with "and" as the second argument.
        val pluralText = stringResolver.getQuantityString(
            MembershipR.plurals.membership_common_remaining_quota_plurals,
            remaining,
            arrayOf<Any>(
                remainingPart,
                numberFormatter.format(FormatOptions.Conjunction.AND, info.tierItems())
            )
        )
        // Bolds the "remaining of total" part inside the plural sentence, for example "3 of 5"
        // within the full line.
        return highlight(pluralText, remainingPart)
    }

    private fun buildPeriodText(info: UserTieringInfo): SpannableString {
        val period = info.quotaInfo().period()
        val text = stringResolver.format(
            MembershipR.string.membership_common_label_period,
            info.quotaInfo().total().toString(),
            period
        )
        // Only the period value is bolded, not the total.
        return highlight(text, period)
    }

    // Styles the first occurrence of [highlight] in [text]; plain text when it does not occur.
    private fun highlight(text: String, highlight: String): SpannableString {
        // For "Use 3 of 5 classes" and "3 of 5", start is 4 and end is 10. When there is no match,
        // start is -1 and end goes unused.
        val start = text.indexOf(highlight)
        val end = start + highlight.length

        return if (start < 0) SpannableString(text)
        else provider.boldString(text, start, end)
    }

    override fun refreshState() {
        // The disable request is made before the dismissal is reported, and only if the box was
        // checked at that moment.
        if (checkedState) {
            viewModel.disableQuotaSheet()
        }
        viewModel.onSheetDismissed(pendingRefresh)
    }
}
