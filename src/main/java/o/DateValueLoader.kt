/*
 * Refreshes the date source, then forwards any resulting date to the selection handler before
 * asking the presenter to update.
 */
package o

class DateValueLoader @InjectConstructor constructor(
    private val reader: DateSource,
    private val callback: DateSelectionHandler,
    private val presenter: DatePresenter
) : DateStateHolder(reader) {
    fun load() {
        reader.refresh()
        applyValue()
    }

    private fun applyValue() {
        // With no date, neither the handler nor the presenter is called.
        val date = dateState().value.takeIf { it != null } ?: return

        callback.onDateSelected(date)
        presenter.update()
    }
}
