/*
 * Holds one field's settings and its FieldItem source. The private values are read through
 * getters, while label and enabled are plain JVM fields.
 */
package app

data class FieldHolder(
    private val nameField: String,
    private val typeField: String,
    @JvmField val label: String,
    private val descriptionField: String,
    private val sourceField: ItemSource<FieldItem>,
    @JvmField val enabled: Boolean,
) {
    fun getSource(): ItemSource<FieldItem> = this.sourceField
    fun getDescription(): String = this.descriptionField



    fun getName(): String = this.nameField
    fun getType(): String = this.typeField
}
