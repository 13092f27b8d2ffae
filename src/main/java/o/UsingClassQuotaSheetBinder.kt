/*
 * Fills in a class-quota sheet once user tiering info loads, and reports what the user did when
 * its view is cleared. A Success state sets the title, the remaining-quota and period texts, the
 * start button and the "don't show again" checkbox. The button click and the checkbox state only
 * set two flags here. onViewCleared reads those flags and passes them to the view model.
 */
package o

import o.LoadedValue as LoadState
import app.ResourceProvider as StringProvider
import android.text.SpannableString
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button

class UsingClassQuotaSheetBinder @Injectable constructor(
    viewModel: InstanceProvider<UsingClassQuotaSheetFragmentViewModel>,
    private val stringProvider: StringProvider,
    private val uiStateSource: UiStateSource,
    private val errorReporter: ErrorReporter,
    private val textStyler: TextStyler
) : SheetFragmentDelegate(viewModel) {

    /**
     * The view model is fetched once, when the binder is built. The constructor parameter of the
     * same name is only the provider.
     */
    private val viewModel: UsingClassQuotaSheetFragmentViewModel = viewModel.get()

    private val useQuotaTitle: TextView by viewFinder().bind(R.id.use_quota_title, TextView::class)
    private val remainingQuotaLabel: TextView by viewFinder().bind(R.id.remaining_quota_label, TextView::class)
    private val infoLabel: TextView by viewFinder().bind(R.id.info_label, TextView::class)
    private val startClassButton: Button by viewFinder().bind(R.id.use_quota_start_class_button, Button::class)
    private val dontShowAgainCheckBox: CheckBox by viewFinder().bind(R.id.dont_show_again_checkbox, CheckBox::class)

    /**
     * Both flags start false and are read only in onViewCleared. The checkbox listener keeps this
     * one equal to the last checked state, so unchecking clears it again.
     */
    private var dontShowAgainChecked = false
    private var startClassClicked = false

    override fun getLayoutResourceId() = R.layout.fragment_use_class_quota

    /**
     * Every Success rebuilds all texts and listeners from the new data. A Failure is wrapped in a
     * BillException tagged with its call site and reported, and the views keep whatever they
     * showed before. Loading changes nothing.
     */
    override fun onComponentUpdate(componentState: LoadState<UserTieringInfo, out Throwable>) {
        when (componentState) {
            is LoadState.Success -> {
                updateUseQuotaTitle()
                remainingQuotaLabel.text =
                    buildRemainingQuotaText(componentState.data)
                infoLabel.text = buildPeriodText(componentState.data)

                // Each Success sets the listeners again. setOnClickListener and
                // setOnCheckedChangeListener replace the previous listener, so repeated updates do
                // not stack handlers.
                setupStartClassButton()
                setupDontShowAgain()
            }
            is LoadState.Failure -> {
                errorReporter.report(BillException("usingClassQuota:updateUI", componentState.error))
            }
            LoadState.Loading -> Unit
        }
    }

    /**
     * onDontShowAgain is called first, and only if the box is checked at this moment.
     * onSheetDismissed is then always called with whether the start button was pressed.
     */
    override fun onViewCleared() {
        if (dontShowAgainChecked) {
            viewModel.onDontShowAgain()
        }
        viewModel.onSheetDismissed(startClassClicked)
    }

    private fun updateUseQuotaTitle() {
        val titleResId = viewModel.titleResId
        val titleArgs = viewModel.titleArgs
        // Formats the string resource through the shared string formatting entry point
        useQuotaTitle.text = StringFormatting.dispatchFormat(
            arrayOf(stringProvider, titleResId, titleArgs.copyOf()),
            1461423449,
            -1461423443,
            titleResId
        ) as String
    }

    private fun setupStartClassButton() {
        with(startClassButton) {
            setIcon(R.drawable.use_quota_play)
            setText(stringProvider.getString(CommonR.string.membership_gating_use_quota_button_text))
            // The flag is set before the view model is told, so a later dismissal reports the
            // click.
            setOnClickListener { startClassClicked = true; viewModel.onStartClassClicked() }
        }
    }

    private fun setupDontShowAgain() {
        with(dontShowAgainCheckBox) {
            visibility = View.VISIBLE
            text = stringProvider.getString(R.string.membership_gating_dont_show_this_again_text)
            setOnCheckedChangeListener { _, isChecked -> dontShowAgainChecked = isChecked }
        }
    }

    /**
     * The total and the period are both passed as strings. For example, total 5 and period
     * "Monthly" become the arguments "5" and "Monthly", and the first "Monthly" in the result is
     * made bold.
     */
    private fun buildPeriodText(userTieringInfo: UserTieringInfo): SpannableString {
        val quotaInfo = userTieringInfo.quotaInfo
        val planName = quotaInfo.period

        val periodResId = CommonR.string.membership_common_label_period
        val string = StringFormatting.dispatchFormat(
            arrayOf(stringProvider, periodResId, arrayOf<Any?>(quotaInfo.total.toString(), planName)),
            1461423449,
            -1461423443,
            periodResId
        ) as String

        return string.highlightSubstring(planName)
    }

    /**
     * The accessor's result is cast to List<String> without a check. Its items are joined with
     * "and" for the plural text.
     */
    @Suppress("UNCHECKED_CAST")
    private fun buildRemainingQuotaText(userTieringInfo: UserTieringInfo): SpannableString {
        val userQuotaInfo = userTieringInfo.quotaInfo
        val totalResId = CommonR.string.membership_common_remaining_quota_of_total
        val totalText = StringFormatting.dispatchFormat(
            arrayOf(
                stringProvider,
                totalResId,
                arrayOf<Any?>(userQuotaInfo.remaining.toString(), userQuotaInfo.total.toString())
            ),
            1461423449,
            -1461423443,
            totalResId
        ) as String
        // The plural form is chosen by the remaining count under the locale's rules. The formatted
        // "remaining of total" text is the first argument, and it is then bolded inside the
        // result.
        return stringProvider.getQuantityString(
            CommonR.plurals.membership_common_remaining_quota_plurals,
            userQuotaInfo.remaining,
            totalText,
            ListJoiner.join(
                ListFormatting.Conjunction.AND,
                UserTieringInfo.dispatchAccessor(
                    arrayOf<Any?>(userTieringInfo),
                    -1045785760,
                    1045785760,
                    System.identityHashCode(userTieringInfo)
                ) as List<String>
            )
        ).highlightSubstring(totalText)
    }

    /**
     * Only the first occurrence is bolded. If the substring is absent, the text is returned
     * unstyled. An empty substring matches at index 0 and gives a zero-length bold range.
     */
    private fun String.highlightSubstring(substring: String): SpannableString {
        val index = indexOf(substring)
        return if (index >= 0) {
            textStyler.bold(this, index, index + substring.length)
        } else {
            SpannableString(this)
        }
    }
}
