package shared

/** The button at the right end of a TextInput (its `right_button_type` attribute). */
enum class RightButtonType {
    Delete;

    /** The attribute's value for this type. */
    fun attrValue(): Int = ordinal
}
