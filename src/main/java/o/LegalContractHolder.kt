/*
 * Shows a legal contract's display name and display date in two text views found through the
 * delegated view finder.
 */
package o

import android.widget.TextView

abstract class LegalContractHolder : DelegatedViewContainer() {
    private val name: TextView by getDelegatedViewFinder().bindView(LegalR.id.legal_open_contract_button_name, TextView::class)
    private val date: TextView by getDelegatedViewFinder().bindView(LegalR.id.legal_open_contract_button_date, TextView::class)

    fun bind(listItem: LegalContract) {
        name.text = listItem.displayName()
        date.text = listItem.displayDate()
    }
}
