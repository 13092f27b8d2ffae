package o

/** An item of a picker's option list: a plain index or a step value, marked when selected. */
sealed class OptionItem {
    data class Index(val value: Int, val isSelected: Boolean) : OptionItem()

    data class Step(val value: Int, val isSelected: Boolean) : OptionItem()
}
