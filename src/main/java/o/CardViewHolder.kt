/*
 * Fills a card's title, subtitle and two buttons from optional string resource ids each time a
 * list item is bound, and lets callers attach click listeners to the buttons. Subclasses supply
 * the ids by overriding the four open properties, and bind applies them after the base class has
 * bound the item.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button

open class CardViewHolder(private val formatter: StringFormatter) : BaseViewHolder() {
    protected open var titleRes: Int? = null

    protected open var subtitleRes: Int? = null

    protected open var primaryButtonRes: Int? = null

    protected open var secondaryButtonRes: Int? = null

    private val title by viewBinder().bindView(R.id.title, TextView::class)
    private val subtitle by viewBinder().bindView(R.id.subtitle, TextView::class)
    private val primaryButton by viewBinder().bindView(R.id.primary_button, Button::class)
    private val secondaryButton by viewBinder().bindView(R.id.secondary_button, Button::class)

    /**
     * A null id skips its view, so that view keeps the text from any earlier bind. Title and
     * subtitle text is resolved through the formatter, while the buttons receive the raw resource
     * id.
     */
    override fun bind(item: ListItem, payload: ItemPayload) {
        super.bind(item, payload)
        titleRes?.let { title.text = formatter.getString(it) }
        subtitleRes?.let { subtitle.text = formatter.getString(it) }
        primaryButtonRes?.let { primaryButton.setText(it) }
        secondaryButtonRes?.let { secondaryButton.setText(it) }
    }

    fun setPrimaryOnClickListener(listener: View.OnClickListener) {
        primaryButton.setOnClickListener(listener)
    }

    fun setSecondaryOnClickListener(listener: View.OnClickListener) {
        secondaryButton.setOnClickListener(listener)
    }

    fun bindSecondaryView() {
        ViewInitializer.initialize(secondaryButton)
    }
}
