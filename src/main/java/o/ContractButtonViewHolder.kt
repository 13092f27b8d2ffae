/*
 * Base holder for a contract button: it binds the name and date text views by ID, and bind fills
 * both from one ContractButtonInfo.
 */
package o

import android.widget.TextView

abstract class ContractButtonViewHolder : ViewBindingHolder() {
    private val name: TextView by viewBinder().bindView(
        LegalR.id.legal_open_contract_button_name,
        TextView::class
    )
    private val date: TextView by viewBinder().bindView(
        LegalR.id.legal_open_contract_button_date,
        TextView::class
    )

    fun bind(result: ContractButtonInfo) {
        name.text = result.name()
        date.text = result.date()
    }
}
