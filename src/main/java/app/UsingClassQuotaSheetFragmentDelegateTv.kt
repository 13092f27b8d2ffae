/*
 * Drives a TV sheet that lets the user spend class quota or, when none remains, prompts an
 * upgrade. updateUI receives a load result for the user's tiering info. On success it joins the
 * upgrade plan intervals into one text, then binds the title, the description, the start button,
 * the don't-show-again row and the close button, each branching on whether quota remains. The
 * start and don't-show-again clicks only set the two local flags, and the start click also asks
 * the view model to dismiss. onDismiss then reads those flags to store the opt-out and to close
 * with or without starting the class.
 */
package app

import app.StringResolver as ResourceResolver

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.common.data.UserQuotaInfo
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textbutton.TextButton

internal class UsingClassQuotaSheetFragmentDelegateTv @InjectConstructor constructor(
    viewModelProvider: InstanceProvider<UsingClassQuotaSheetFragmentViewModel>,
    private val stringResolver: ResourceResolver,
    private val formatter: ListFormatter,
    private val quotaTextFormatter: QuotaTextFormatter,
    private val errorReporter: ErrorReporter
) : BaseQuotaDelegate(viewModelProvider) {

    override val layoutId: Int
        get() = R.layout.fragment_use_class_quota

    /**
     * Fetched once at construction and read by every binder and click handler below.
     */
    private val viewModel: UsingClassQuotaSheetFragmentViewModel = viewModelProvider.get()

    private val useQuotaTitleTextView: TextView by viewFinder().bind(R.id.use_quota_title_textview_tv, TextView::class)
    private val useQuotaDescriptionTextView: TextView by viewFinder().bind(R.id.use_quota_description_textview_tv, TextView::class)
    private val useQuotaLimitRefreshOrUpgradeTextView: TextView by viewFinder().bind(R.id.use_quota_limit_refresh_textview_tv, TextView::class)
    private val startClassButton: Button by viewFinder().bind(R.id.use_quota_start_class_button_tv, Button::class)
    private val dontShowAgainContainer: ViewGroup by viewFinder().bind(R.id.use_quota_dont_show_again_container, ViewGroup::class)
    private val dontShowAgainCheckbox: CheckBox by viewFinder().bind(R.id.use_quota_check_box, CheckBox::class)
    private val closeButton: TextButton by viewFinder().bind(R.id.use_quota_close_button_tv, TextButton::class)

    /**
     * Set true only by the start click when quota remains and set false by the upgrade click;
     * onDismiss passes it to close.
     */
    private var startClassPending = false
    /**
     * Flipped together with the checkbox on each row click and starts false, so an untouched box
     * stores nothing.
     */
    private var dontShowAgain = false

    override fun onViewCreated(view: SheetView, savedInstanceState: SavedState) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the remote's focus to the primary action when the sheet opens.
        startClassButton.requestFocus()
    }

    override fun updateUI(data: LoadResult<UserTieringInfo, Throwable>) {
        when (data) {
            // Loading leaves the views as they are.
            LoadResult.Loading -> {
            }
            is LoadResult.Failure -> errorReporter.report(
                BillException("usingClassQuota:updateUI", data.error)
            )
            is LoadResult.Success -> {
                val userQuotaInfo = data.value.quotaInfo
                val initTitleText = ListJoin.Conjunction.AND
                val upgradePlanInterval = data.value.upgradePlanIntervals

                // The intervals are joined with the AND conjunction into the text that the
                // description formatter embeds.
                val initDescriptionText = formatter.format(initTitleText, upgradePlanInterval)

                bindTitle(userQuotaInfo)
                bindDescription(userQuotaInfo, initDescriptionText)
                bindStartButton(userQuotaInfo)
                bindDontShowAgain(userQuotaInfo)
                setupCloseButton()
            }
        }
    }

    private fun bindTitle(userQuotaInfo: UserQuotaInfo) {
        // An empty quota replaces the view model's title with a fixed one.
        if (!userQuotaInfo.hasRemainingQuota()) {
            useQuotaTitleTextView.text = stringResolver.getString(R.string.membership_gating_use_quota_title_quota_empty)
            return
        }

        // The spread passes the view model's argument array as varargs to the format string.
        useQuotaTitleTextView.text = stringResolver.getFormattedString(
            viewModel.titleResId,
            *viewModel.titleFormatArgs
        )
    }

    private fun bindDescription(userQuotaInfo: UserQuotaInfo, intervalText: String) {
        // Both branches make the same two formatter calls and differ only in the flag telling the
        // formatter whether quota remains.
        if (!userQuotaInfo.hasRemainingQuota()) {
            val description = quotaTextFormatter.getDescription(false, userQuotaInfo, intervalText)
            useQuotaDescriptionTextView.text = description
            val limitRefreshText = quotaTextFormatter.getLimitRefreshText(false, userQuotaInfo)
            useQuotaLimitRefreshOrUpgradeTextView.text = limitRefreshText
        } else {
            val description = quotaTextFormatter.getDescription(true, userQuotaInfo, intervalText)
            useQuotaDescriptionTextView.text = description

            val limitRefreshText = quotaTextFormatter.getLimitRefreshText(true, userQuotaInfo)
            useQuotaLimitRefreshOrUpgradeTextView.text = limitRefreshText
        }
    }

    private fun bindStartButton(userQuotaInfo: UserQuotaInfo) {
        // With quota left, the button starts the class, and the request to dismiss leaves closing
        // to onDismiss.
        if (userQuotaInfo.hasRemainingQuota()) {
            startClassButton.also {
                it.setIcon(UiR.drawable.ic_play_focus_tint)
                it.setText(stringResolver.getString(R.string.membership_gating_use_quota_button_text_start))
                it.setOnClickListener {
                    startClassPending = true
                    viewModel.requestDismiss()
                }
            }
        } else {
            // With no quota, the same button is restyled as an upgrade action, and its click
            // clears the pending start before dismissing.
            startClassButton.also {
                it.clearIcon()
                it.setCustomBackground(UiR.drawable.button_background_gradient)
                it.setTextColor(stringResolver.getColor(ColorsR.color.white))
                it.setText(stringResolver.getString(R.string.membership_gating_use_quota_button_text_upgrade))
                it.setOnClickListener {
                    startClassPending = false
                    viewModel.requestDismiss()
                }
            }
        }
    }

    private fun bindDontShowAgain(userQuotaInfo: UserQuotaInfo) {
        if (userQuotaInfo.hasRemainingQuota()) {
            dontShowAgainContainer.setOnClickListener {
                dontShowAgainCheckbox.toggle()
                dontShowAgain = !dontShowAgain
            }
        } else {
            // The row is hidden when no quota remains, so dontShowAgain keeps its false value.
            dontShowAgainContainer.hide()
        }
    }

    private fun setupCloseButton() {
        closeButton.setOnClickListener {
            // Calls close directly with false instead of requesting a dismiss, and sets neither
            // flag.
            viewModel.close(false)
        }
    }

    // Stores the "don't show again" choice before closing when the box was ticked.
    override fun onDismiss() {
        // The opt-out is stored before close, and both branches close with the pending start flag.
        if (dontShowAgain) {
            viewModel.setDontShowAgain()
            viewModel.close(startClassPending)
        } else {
            viewModel.close(startClassPending)
        }
    }
}
