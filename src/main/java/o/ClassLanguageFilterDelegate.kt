/*
 * Shows a language label and, on a tap, passes the current selection to the injected listener,
 * then runs any extra callback.
 */
package o

import app.ResourceProvider as StringProvider
import android.widget.TextView

class ClassLanguageFilterDelegate @InjectedConstructor constructor(
    private val listener: LanguageFilterListener,
    private val stringProvider: StringProvider
) : FilterDelegate() {
    private val textView: TextView by viewFinder().bind(ResourceIds.id.class_languages, TextView::class)

    var onClick: (() -> Unit)? = null

    /**
     * Starts at the default preset; the next click passes whatever value is set here.
     */
    var selection: LanguageSelection = LanguageSelection.Preset.Default

    override fun onBind(binding: FilterBinding) {
        // Each bind sets the label to the language-settings string, whatever the selection is.
        setLanguageText(stringProvider.getString(ResourceIds.string.language_settings))
        rootView().setOnClickListener {
            listener.onFilterClicked(selection)
            // Runs after the listener; null skips it.
            onClick?.invoke()
        }
    }

    private fun setLanguageText(text: String) {
        textView.text = text
    }
}
