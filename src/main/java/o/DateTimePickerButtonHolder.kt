/*
 * Takes one picker view from the provider at construction, exposes it as the holder's attributes,
 * and binds the picker's current selection whenever the button is clicked.
 */
package o

import android.view.View

abstract class DateTimePickerButtonHolder(
    viewProvider: DateTimePickerViewProvider<DateTimePickerView>,
    override val presenter: DateTimePickerPresenter,
    val container: ItemContainer
) : BaseHolder(container) {

    private val button: View by viewBinder().bindView(R.id.date_time_picker_button, View::class)

    open val pickerView: DateTimePickerView = viewProvider.get()

    override fun serializer(): ViewAttributes {
        // The cast throws ClassCastException if the provided picker view does not implement
        // ViewAttributes.
        return pickerView as ViewAttributes
    }

    override fun cancel(itemState: ItemState) {
        super.cancel(itemState)
        // This is the only place the click listener is set, and it runs after super.cancel.
        button.setOnClickListener { bind(pickerView.selection) }
    }

    fun refreshPicker() {
        pickerView.refresh()
    }
}
