package o

import android.view.View

/**
 * Binds the date/time picker button view to its [DateTimePickerButtonViewModel].
 *
 * @property viewModel View model that is bound to the [DateTimePickerModel] and supplies the click event.
 * @param parentInflater [ParentInflater] passed on to [BaseComponent].
 * @property selectionStateProvider Source of the [SelectionState] for this component's scope.
 */
public abstract class DateTimePickerButton(
    override val viewModel: DateTimePickerButtonViewModel,
    parentInflater: ParentInflater,
    private val selectionStateProvider: SelectionStateProvider
) : BaseComponent(parentInflater) {
    private val button: View by viewBinder.bind(
        R.id.date_time_picker_button,
        View::class
    )

    /**
     * Resolved on first read, so provide runs at most once and reads scope then rather than during
     * construction.
     */
    private val selectedValuesStateFlow: Lazy<SelectionState> =
        lazy { selectionStateProvider.provide(scope) }

    override val selectedValues: SelectionState
        get() = selectedValuesStateFlow.value

    public abstract fun render()

    public open fun bind(dataModel: DateTimePickerModel) {
        // Stops the work of a previous binding before binding again.
        job?.cancel()
        viewModel.bind(dataModel)

        render()
        // Each bind replaces the listener, so clicks dispatch the event for the most recent data
        // model.
        button.setOnClickListener { dispatch(viewModel.clickEventFor(dataModel)) }
    }

    public fun clear() {
        viewModel.clear()
    }
}
