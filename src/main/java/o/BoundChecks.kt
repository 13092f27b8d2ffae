/*
 * Reports whether any entry in a field list is a LowerBoundField.
 */
package o

object BoundChecks {
    @JvmStatic
    fun hasLowerBound(fields: FieldList): Boolean {
        return fields.anyMatch { it is LowerBoundField }
    }

}
