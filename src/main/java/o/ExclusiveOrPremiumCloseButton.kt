/*
 * Binds the text button on the exclusive-or-premium class sheet. It sets the button's upgrade
 * label and forwards its clicks to the actions' onCloseOrUpgradeClicked.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragmentViewModel

class ExclusiveOrPremiumCloseButton @InjectConstructor constructor(
    delegate: ViewModelSource<ContainsExclusiveOrPremiumClassSheetFragmentViewModel>,
    taggedViewCreator: StringResolver
) : SheetFragmentDelegate(delegate, taggedViewCreator) {

    override fun bindViews() {
        closeOrUpgradeTextButton.text =
            strings().getText(MembershipGatingR.string.membership_gating_contains_exclusive_upgrade_text)
        closeOrUpgradeTextButton.setOnClickListener(::dispatchClick)
    }

    protected val closeOrUpgradeTextButton: TextView by viewBinder().bind(
        MembershipGatingR.id.membership_gating_contains_exclusive_or_premium_class_close_text, TextView::class)

    /**
     * The View parameter is unused. It is there only so the method reference fits the
     * OnClickListener signature.
     */
    private fun dispatchClick(view: View) {
        actions().onCloseOrUpgradeClicked()
    }
}
