/*
 * Holds the views of a membership sheet, bound by id, and builds the sheet's title and subtitle
 * text from string resources. Actions are forwarded to a view model that is taken from a lazy
 * provider once, when the holder is constructed.
 */
package o

import dagger.Lazy as LazyProvider
import android.widget.TextView
import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button

open class ManageAmazonSheet(
    viewModelProvider: LazyProvider<ManageAmazonSheetFragmentViewModel>,
    private val membershipInfo: MembershipInfo,
    private val resources: StringResources,
    flags: FeatureFlags,
) : BaseViewHolder() {

    private val viewModel: ManageAmazonSheetFragmentViewModel = viewModelProvider.get()
    val manageMembershipTitle: TextView by viewBinder().bindView(MembershipResources.id.manage_membership_title, TextView::class)

    val manageMembershipSubtitle: TextView by viewBinder().bindView(MembershipResources.id.manage_membership_subtitle, TextView::class)

    val gotItButton: Button by viewBinder().bindView(MembershipResources.id.manage_membership_got_it_button, Button::class)

    /**
     * Read once at construction, so a later change to the flag does not update this value.
     */
    val isAmazonUpgrade = flags.isEnabled(MembershipFeatures.amazonUpgrade())

    val title: String
        get() = resources.getString(MembershipResources.string.membership_gating_start_or_upgrade_amazon_title)

    /**
     * Recomputed on each read, so it uses the membership label that is current at that moment.
     */
    val subtitle: String
        get() = resources.getFormattedString(MembershipResources.string.membership_gating_start_or_upgrade_amazon_subtitle, membershipInfo.current().details().label())

    fun setOnGotItClick(action: () -> Unit) {
        gotItButton.setOnClickListener { action() }
    }

    fun onAction() {
        viewModel.onAction()
    }
}
