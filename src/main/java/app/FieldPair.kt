/*
 * Holds a named pair of FieldValues with an optional type. As a data class, equality uses all four
 * values.
 */
package app

data class FieldPair(
    private val nameField: String,
    private val typeField: String?,
    private val firstField: FieldValue,
    private val secondField: FieldValue,
) {


    fun getName(): String = this.nameField
    fun getType(): String? = this.typeField

    fun getFirst(): FieldValue = this.firstField

    fun getSecond(): FieldValue = this.secondField
}
