/*
 * Fills a membership sheet with either a got-it message or an Amazon start message, then labels
 * its close button. The constructor passes the view-model supplier, membership info, strings and
 * sheet controller to BaseSheetBinder, which supplies the title, subtitle and close views that
 * bindContent writes into. shouldShowGotIt picks the title and subtitle pair, and every path ends
 * with the same close-button text and cancel call.
 */
package core

import app.StringResolver as StringProvider
import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button
import javax.inject.Inject as Injected

class AmazonMembershipSheetBinder @Injected constructor(
    viewModelProducer: ViewModelSupplier<ManageAmazonSheetFragmentViewModel>,
    view: SheetController,
    private val features: MembershipInfoProvider,
    private val resources: StringProvider
) : BaseSheetBinder(viewModelProducer, features, resources, view) {

    override fun bindContent(content: SheetContent, options: SheetOptions) {
        // The counters live in the companion, so all binder instances share them. Starting from
        // position 1, i is 112 and is stored as state, and its even parity selects the else
        // branch.
        val i = position + 111
        state = i % 128
        if (i % 2 != 0) {
            val showGotIt = shouldShowGotIt()
            (null as Any?)!!.hashCode()
            if (showGotIt) {
                titleView().setText(titleText())
                subtitleView().setText(subtitleText())
                val close: Button = close()
                close.setText(resources.getString(AppResources.Membership.Strings.membership_gating_manage_membership_got_it_button_text))
                close.cancel()
                return
            }
        } else if (shouldShowGotIt()) {
            titleView().setText(titleText())
            subtitleView().setText(subtitleText())
            val close: Button = close()
            close.setText(resources.getString(AppResources.Membership.Strings.membership_gating_manage_membership_got_it_button_text))
            close.cancel()
            return
        }
        titleView().setText(resources.getString(AppResources.Membership.Strings.membership_gating_start_amazon_title))
        // The subtitle template is filled with the label of the current membership details, read
        // from features each time the sheet is bound.
        subtitleView().setText(resources.format(
            AppResources.Membership.Strings.membership_gating_start_amazon_subtitle, features.current().details().label()))
        val i1 = state + 63
        position = i1 % 128
        i1 % 2
        val close: Button = close()
        close.setText(resources.getString(AppResources.Membership.Strings.membership_gating_manage_membership_got_it_button_text))
        close.cancel()
    }

    companion object {
        private var position = 1
        private var state = 0
    }
}
