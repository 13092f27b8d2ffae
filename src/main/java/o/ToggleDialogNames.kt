package o

import javax.inject.Inject
import toggles.ToggleItem

/*
 * What the toggle dialog (com.calmevan.toggles.digital.ui.DigitalToggleDialogFragment) and its
 * ToggleAdapter use from this package: the rows' values and the edits the rows collect.
 */

/** The toggle's remote (or cached) value, as a row shows it. */
val <T> ToggleState<T>.server: T
    get() = value

/** The value set on this device, null when none is. */
val <T> ToggleState<T>.local: T?
    get() = localValue

/** What the toggle adapter hands all its rows to before it filters them. */
typealias ToggleTracker = ToggleStateCache

/**
 * The toggle dialog's edits, held until [save] writes them as local overrides (the dialog then
 * restarts the app, which reads toggles once).
 */
class ToggleStateCache @Inject constructor(private val repository: FeatureToggles) {
    private val toggles = LinkedHashMap<Toggle<*>, Boolean>()
    private val options = LinkedHashMap<String, Boolean>()
    private val values = LinkedHashMap<IntegerToggle, Int>()

    fun setToggle(toggle: Toggle<*>, value: Boolean) {
        toggles[toggle] = value
    }

    /** An experiment's variant, by its name. */
    fun setToggle(option: String, value: Boolean) {
        options[option] = value
    }

    fun setValue(toggle: IntegerToggle, value: Int) {
        values[toggle] = value
    }

    fun save() {
        toggles.forEach { (toggle, value) -> repository.setOverride(toggle, value) }
        options.forEach { (option, value) -> repository.setOverrideByKey(option, value) }
        values.forEach { (toggle, value) -> repository.setIntOverride(toggle, value) }
    }

    /** Gives the rows the edits made so far, so that a row bound again after a search shows its edit. */
    fun record(items: List<ToggleItem<*>>) {
        val edited = options + toggles.mapKeys { it.key.name() }
        val editedValues = values.mapKeys { it.key.key() }
        items.forEach { item ->
            when (item) {
                is ToggleItem.BoolToggle -> edited[item.name]?.let { item.isOn = it }
                is ToggleItem.IntToggle -> editedValues[item.name]?.let { item.value = it }
            }
        }
    }
}
