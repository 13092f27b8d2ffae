/*
 * Drives an empty-state view: button clicks go to the injected ClassesEventHandler as
 * EmptyClassesButtonClicked, and callers set the TextView's text through setDescription. Both
 * views come from property delegates built with viewBinder().
 */
package app

import android.view.View
import android.widget.TextView
import o.BaseViewDelegate

class ClassLanguageEmptyClassesDelegate @InjectedConstructor constructor(
    private val resetter: ClassesEventHandler
) : BaseViewDelegate() {
    private val buttonDelegate =
        viewBinder().bindView(R.id.empty_classes_button, View::class)
    private val descriptionDelegate =
        viewBinder().bindView(R.id.empty_classes_description, TextView::class)
    private val button: View by buttonDelegate
    private val description: TextView by descriptionDelegate

    protected override fun bind(serializer: DelegateItem) {
        // The listener replaces any earlier one, so binding again still sends one event per click.
        button.setOnClickListener { resetter.onEvent(ClassesEvent.EmptyClassesButtonClicked) }
    }

    fun setDescription(text: String) {
        description.text = text
    }
}
