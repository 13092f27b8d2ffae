package ui

import o.ViewHolderBase
import o.ViewVisibility
import android.widget.TextView
import javax.inject.Inject as InjectConstructor

class ProgramInfoHolder @InjectConstructor constructor() : ViewHolderBase() {

    private val nameDelegate =
        viewFinder().bindView(ProgramRes.id.program_name, TextView::class)

    private val name: TextView by nameDelegate
    private val descriptionDelegate =
        viewFinder().bindView(ProgramRes.id.program_description, TextView::class)

    private val description: TextView by descriptionDelegate

    fun setDescription(value: String?) = description.setText(value)

    // Shows the name view with the given text, or hides it when there is no name
    fun setName(value: String?) {
        // The elvis branch runs only when value is null, because the let block ends with setText,
        // which returns Unit, never null.
        value?.let {
            ViewVisibility.show(name)
            name.setText(value)
        } ?: ViewVisibility.hide(name)
    }
}
