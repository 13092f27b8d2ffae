package o

/** Told which of the two options the user has just picked. */
interface OptionSelectionListener {
    fun onOptionSelected(option: SelectionOption)
}
