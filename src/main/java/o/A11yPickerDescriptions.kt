/*
 * Holds the string resource ids for a picker's accessibility descriptions, each defaulting to a
 * resource from StringR.string.
 */
package o

data class A11yPickerDescriptions(
    @JvmField
    val pickerDescription: Int = StringR.string.a11y_picker_description,

    @JvmField
    val decreaseDescription: Int = StringR.string.a11y_picker_decrease_description,

    @JvmField
    val increaseDescription: Int = StringR.string.a11y_picker_increase_description,

    val valueChangeDescription: Int = StringR.string.a11y_picker_on_value_change
) {
    /**
     * Joins all four ids, in declaration order, into one labelled string.
     */
    override fun toString(): String =
        "NotificationBuilderFactory_Factory(ProtoBufTypeBuilder=" + pickerDescription +
            ", findIgnoreUnknownProperties=" + decreaseDescription +
            ", BuiltInFictitiousFunctionClassFactory=" + increaseDescription +
            ", setIconSize=" + valueChangeDescription + ")"
}
