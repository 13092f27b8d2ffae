/*
 * Populates a sheet's views from the view model's tiering state once they are bound. An error
 * state is reported through the error reporter, and a loaded state sets the title, a quota
 * subtitle with the next-month text in bold, an upgrade subtitle and an upgrade button. Views are
 * read through bindings made at construction, together with the property references held in the
 * companion array. Button clicks and sheet closing go through to the view model, and two companion
 * counters shared by every instance advance modulo 128 on most calls.
 */
package o

import app.ResourceProvider as StringProvider
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.common.data.UserQuotaInfo
import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button
import kotlin.reflect.KProperty
import javax.inject.Inject

/**
 * Created by injection; the view model is taken from the provider once, at construction, and kept
 * for the delegate's whole life.
 */
class NoRemainingWorkoutsSheetFragmentDelegate @Inject constructor(
    viewModelProvider: checkOffset<RemainingWorkoutsSheetFragmentViewModel>,
    private val stringProvider: StringProvider,
    private val errorReporter: ErrorReporter,
    private val spanStyler: SpanStyler
) : SheetFragmentDelegate() {

    private val viewModel: RemainingWorkoutsSheetFragmentViewModel = viewModelProvider.get()

    /**
     * The bindings are built in field initializers, so viewBinder from the base class is already
     * initialized when they run, because superclass construction comes first.
     */
    private val titleBinding =
        viewBinder.bindView(GatingR.id.membership_gating_no_remaining_workouts_title, TextView::class)
    private val subtitleBinding =
        viewBinder.bindView(GatingR.id.membership_gating_no_remaining_workouts_subtitle, TextView::class)
    private val upgradeSubtitleBinding =
        viewBinder.bindView(GatingR.id.membership_gating_no_remaining_workouts_upgrade_subtitle, TextView::class)
    private val upgradeButtonBinding =
        viewBinder.bindView(GatingR.id.membership_gating_no_remaining_workouts_upgrade_button, Button::class)

    /**
     * Reads the title view through its binding with property reference index 0, and advances the
     * shared counters before and after the read.
     */
    private val noRemainingWorkoutsTitle: TextView
        get() {
            val i1 = stateB + 93
            stateA = i1 % 128
            val value = titleBinding.getValue(this, delegatedProperties[0]) as TextView
            val i3 = stateB + 45
            stateA = i3 % 128
            return value
        }

    private val noRemainingWorkoutsSubtitle: TextView
        get() {
            val i1 = stateB + 39
            stateA = i1 % 128
            // The parity of the counter sum picks the reference: with stateB 0, i1 is 39, which is
            // odd, so index 1 is passed.
            val property = if (i1 % 2 == 0) delegatedProperties[0] else delegatedProperties[1]
            val value = subtitleBinding.getValue(this, property) as TextView
            val i2 = stateB + 45
            stateA = i2 % 128
            return value
        }

    /**
     * Resolved through the companion dispatch, with this instance as the only argument and its
     * identity hash as the last key; the result is cast to TextView.
     */
    private val noRemainingWorkoutsUpgradeSubtitle: TextView
        get() = dispatch(arrayOf<Any?>(this), -1399080487, 1399080488, System.identityHashCode(this)) as TextView

    /**
     * Uses the same dispatch with different keys and casts the result to String.
     */
    private val upgradeText: String
        get() = dispatch(arrayOf<Any?>(this), -54097242, 54097242, System.identityHashCode(this)) as String

    private val upgradeButton: Button
        get() {
            val i1 = stateA + 59
            stateB = i1 % 128
            // Both branches pass index 3, so the button binding always gets the upgradeButton
            // reference.
            val property = if (i1 % 2 != 0) delegatedProperties[3] else delegatedProperties[3]
            return upgradeButtonBinding.getValue(this, property) as Button
        }

    /**
     * NoneState does nothing. ErrorState is wrapped in a BillException that carries a tag and the
     * original throwable. Any other state type besides LoadedState is ignored.
     */
    override fun onViewsBound(viewsBound: BoundSheetViews, host: SheetHost) {
        val state = viewModel.tieringState
        if (state != TieringState.NoneState) {
            val i1 = stateA + 37
            stateB = i1 % 128
            if (state is TieringState.ErrorState) {
                errorReporter.reportError(BillException("noRemainingWorkouts:onViewsBound", state.throwable))
            } else if (state is TieringState.LoadedState) {
                val titleView = noRemainingWorkoutsTitle
                val titleQuantity = viewModel.titleQuantity
                // The format argument is passed in its string form, and the quantity goes to the
                // resolver both inside the argument array and as its last key.
                val formatArgs = arrayOf<Any?>(viewModel.titleFormatArg.toString())
                titleView.text = StringResolver.resolve(
                    arrayOf<Any?>(stringProvider, titleQuantity, formatArgs),
                    1461423449,
                    -1461423443,
                    titleQuantity
                ) as String
                // The subtitle is given the SpannableString itself, so the bold span from
                // buildQuotaMessage is kept.
                noRemainingWorkoutsSubtitle.text = buildQuotaMessage(state.tieringInfo)
                noRemainingWorkoutsUpgradeSubtitle.text = upgradeText
                upgradeButton.run {
                    // The button label comes from the button's own resources, not from the
                    // injected string provider.
                    setText(resources.getString(GatingR.string.membership_gating_upgrade_to_app_plus_button_text_remaining_quota))
                    // Inside run the receiver is the button, so the delegate is passed to the
                    // static handler through the qualified this.
                    setOnClickListener { view -> handleUpgradeClick(this@NoRemainingWorkoutsSheetFragmentDelegate, view) }
                    hideIcon()
                }
                val i4 = stateA + 103
                stateB = i4 % 128
            }
        }
    }

    /**
     * Formats the remaining quota and the next-month text into one message, then bolds the
     * next-month text inside it.
     */
    private fun buildQuotaMessage(info: UserTieringInfo): SpannableString {
        val i1 = stateA + 111
        stateB = i1 % 128
        val quota: UserQuotaInfo = info.quotaInfo
        val nextMonthText = quota.nextMonthText
        val message = stringProvider.getString(
            CommonR.string.membership_common_remaining_quota__next_month_text,
            quota.remainingQuota,
            nextMonthText
        )

        val result = buildSpannedText(message, nextMonthText)
        val i3 = stateB + 77
        stateA = i3 % 128
        return result
    }

    /**
     * Bolds the first occurrence of target. For text "3 left, next month" and target "next month",
     * start is 8 and the span covers 8 until 18. An absent target gives -1 and plain text, and an
     * empty target gives start 0 with an empty span.
     */
    private fun buildSpannedText(
        text: String,
        target: String
    ): SpannableString {
        val i1 = stateB + 95
        stateA = i1 % 128
        val start = text.indexOf(target)
        val length = target.length
        return if (start >= 0) {
            val i4 = stateB + 55
            stateA = i4 % 128
            spanStyler.bold(text, start, length + start)
        } else {
            SpannableString(text)
        }
    }

    /**
     * Passes the close through to the view model.
     */
    fun onSheetClosed() {
        val i1 = stateB + 105
        stateA = i1 % 128
        viewModel.onSheetClosed()
        val i3 = stateB + 99
        stateA = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns the string provider that was injected into the constructor.
     */
    fun getStringProvider(): StringProvider {
        val i1 = stateB + 115
        var i2 = i1 % 128
        stateA = i2
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        val provider = stringProvider
        i2 += 45
        stateB = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 90 / 0
        }
        return provider
    }

    companion object {
        /**
         * Shared by all instances: stateA starts at 1 and stateB at 0, and each update keeps the
         * value in 0..127 by taking a sum modulo 128.
         */
        private var stateA = 1

        // Properties handed to the view binding delegates; indexes 0..3 are valid.
        private val delegatedProperties: Array<KProperty<*>> = arrayOf(
            NoRemainingWorkoutsSheetFragmentDelegate::noRemainingWorkoutsTitle,
            NoRemainingWorkoutsSheetFragmentDelegate::noRemainingWorkoutsSubtitle,
            NoRemainingWorkoutsSheetFragmentDelegate::noRemainingWorkoutsUpgradeSubtitle,
            NoRemainingWorkoutsSheetFragmentDelegate::upgradeButton
        )

        private var stateB = 0

        /**
         * Seeds stateB from stateA when the companion is loaded; with stateA at 1, i is 94, so
         * stateB becomes 94 and the if body is skipped.
         */
        init {
            val i = stateA + 93
            stateB = i % 128
            if (i % 2 != 0) {
                val i1 = 9 / 0
            }
        }

        // Resolves either the upgrade text or the upgrade subtitle view, chosen by the key arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any {
            // The bitwise and weighted terms of i, i1 and i2 are compared with 1. Exactly 1 picks
            // findHealthyView and any other value picks buildUpgradeOnly.
            val i3 = i2.inv()
            val i4 = i.inv() or i3
            return if (i * 370 + i1 * 370 + (i or i1 or i3) * -369 + (i4.inv() or i1) * -369 +
                ((i or i2).inv() or (i1.inv() or i).inv() or (i1 or i4).inv()) * 369 != 1
            ) {
                buildUpgradeOnly(args)
            } else {
                findHealthyView(args)
            }
        }

        /**
         * Reads the upgrade subtitle view of the instance in args[0]; an even sum passes reference
         * index 3 and an odd one passes index 2.
         */
        private fun findHealthyView(args: Array<Any?>): Any {
            val delegate = args[0] as NoRemainingWorkoutsSheetFragmentDelegate
            val i1 = stateB + 65
            stateA = i1 % 128
            val property = if (i1 % 2 == 0) delegatedProperties[3] else delegatedProperties[2]
            val value = delegate.upgradeSubtitleBinding.getValue(delegate, property) as TextView
            val i2 = stateB + 59
            stateA = i2 % 128
            return value
        }

        /**
         * Looks up the upgrade string through the provider of the instance in args[0]; an odd sum
         * passes one null format argument, an even one passes none.
         */
        private fun buildUpgradeOnly(args: Array<Any?>): Any {
            val delegate = args[0] as NoRemainingWorkoutsSheetFragmentDelegate
            val i1 = stateA + 113
            stateB = i1 % 128
            return if (i1 % 2 != 0) {
                delegate.stringProvider.getString(CommonR.string.membership_common_upgrade_to_app_plus, *arrayOfNulls<Any>(1))
            } else {
                delegate.stringProvider.getString(CommonR.string.membership_common_upgrade_to_app_plus)
            }
        }

        /**
         * Static target of the button's click listener, which forwards to onUpgradeClick.
         */
        @JvmStatic
        fun handleUpgradeClick(delegate: NoRemainingWorkoutsSheetFragmentDelegate, view: View?) {
            val i1 = stateA + 67
            stateB = i1 % 128
            val i2 = i1 % 2
            onUpgradeClick(delegate, view)
            if (i2 != 0) {
                throw NullPointerException()
            }
            val i3 = stateA + 15
            stateB = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 51 / 0
            }
        }

        private fun onUpgradeClick(delegate: NoRemainingWorkoutsSheetFragmentDelegate, view: View?) {
            val i1 = stateB + 111
            stateA = i1 % 128
            // The click itself is handled by the view model.
            delegate.viewModel.onUpgradeClicked()
            val i3 = stateA + 31
            stateB = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
