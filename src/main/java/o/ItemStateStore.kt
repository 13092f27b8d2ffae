/*
 * Holds validators keyed by item key and derives each item's validation state from the
 * repository's current text and checked inputs. Input changes are passed on to the repository, and
 * itemStates wraps the input flow in StateMapFlow with this store. Call setItems before checking,
 * because the validator map starts empty.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class ItemStateStore @InjectConstructor constructor(private val source: ItemInputRepository<ItemKey>) : ItemInputListener<ItemKey> {

    private val flow: MutableStateFlow<Map<ItemKey, ValidationState>> =
        MutableStateFlow(emptyMap())

    internal var states = emptyMap<ItemKey, ItemValidator<*>>()

    fun hasValidStates(): Boolean {
        // recompute and publish all states before checking them
        flow.value =  states.map {
            it.value.key() to stateFor(it.value.key())
        }.toMap()

        // Having no registered items counts as valid.
        if(flow.value.isEmpty()) return true

        return flow.value.values.all { Validate.isValid(it) }
    }

    fun setItems(items: List<ItemValidator<*>>) {
        // If keys repeat, the last item with that key wins.
        states = items.associate { it.key() to it }
    }

    val inputs : StateFlow<ItemInputs<ItemKey>> get() = source.inputs().asStateFlow()

    /**
     * Each read builds a new flow.
     */
    val itemStates : Flow<Map<ItemKey, ValidationState>> get() = StateMapFlow(inputs, this)

    private val currentInputs: ItemInputs<ItemKey>
        get() = inputs.value

    private val textValues: Map<ItemKey, String>
        get() = currentInputs.textValues()

    private val checkedValues: Map<ItemKey, Boolean>
        get() = currentInputs.checkedValues()

    /**
     * A text validator gets the item's text value and a Boolean callback gets its checked value,
     * each along with all current inputs; keys with no validator get the initial state.
     */
    internal fun stateFor(key: ItemKey) : ValidationState = when (val item = states[key]) {
        is TextValidator -> item.validate(
            InputLookup.textFor(textValues, key),
            currentInputs
        )
        is BooleanCallback -> item.validate(
            InputLookup.checkedFor(checkedValues, key),
            currentInputs
        )
        else -> ValidationState.initial()
    }

    override fun onTextChanged(item: Pair<ItemKey, String>) {
        source.setText(item)
    }

    fun onCheckedChanged(item: Pair<ItemKey, Boolean>) {
        source.setChecked(item)
    }
}
