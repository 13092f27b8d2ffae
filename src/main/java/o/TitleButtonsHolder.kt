/*
 * Holds a view with a title, a subtitle and two buttons: bind fills their texts from string
 * resources picked by the subclass hooks, while callers wire the button clicks and may hide the
 * secondary button.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button

open class TitleButtonsHolder @InjectConstructor constructor(
    private val textResolver: TextResolver
) : BaseHolder() {

    protected val title: TextView by viewBinder().bindView(R.id.title, TextView::class)
    protected val subtitle: TextView by viewBinder().bindView(R.id.subtitle, TextView::class)
    protected val primaryButton: Button by viewBinder().bindView(R.id.primary_button, Button::class)
    /**
     * Private, unlike the other views, so subclasses reach the secondary button only through the
     * listener and hide methods.
     */
    private val secondaryButton: Button by viewBinder().bindView(R.id.secondary_button, Button::class)

    override fun bind(bindingContext: BindingContext, item: Item) {
        super.bind(bindingContext, item)
        // Title and subtitle texts go through textResolver, while the buttons take the resource id
        // directly through setText.
        getTitleRes()?.let { title.text = textResolver.getText(it) }
        getSubtitleRes()?.let { subtitle.text = textResolver.getText(it) }
        getPrimaryRes()?.let { primaryButton.setText(it) }
        getSecondaryRes()?.let { secondaryButton.setText(it) }
    }

    open fun setPrimaryClickListener(listener: View.OnClickListener?) {
        primaryButton.setOnClickListener(listener)
    }

    open fun setSecondaryClickListener(listener: View.OnClickListener?) {
        secondaryButton.setOnClickListener(listener)
    }

    open fun hideSecondaryButton() {
        secondaryButton.hideView()
    }

    // Subclasses supply the string resources; a null leaves the view as it is.
    protected open fun getTitleRes(): Int? = null

    protected open fun getSubtitleRes(): Int? = null

    protected open fun getPrimaryRes(): Int? = null

    protected open fun getSecondaryRes(): Int? = null
}
