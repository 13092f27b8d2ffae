/*
 * Groups a DateValue, Placeholder and TextMaxWidth into one immutable value whose text form uses
 * its own labels.
 */
package app

data class ValueGroup(
    val dateValue: DateValue,
    val placeholder: Placeholder,
    val textMaxWidth: TextMaxWidth
) {
    override fun toString(): String {
        return "generator(ProtoBufTypeBuilder=" + dateValue + ", BuiltInFictitiousFunctionClassFactory=" +
            placeholder + ", accessgetALLcp=" + textMaxWidth + ")"
    }
}
