/*
 * Forwards single Android autofill calls: filling a ViewStructure with an id, a type and hints,
 * and reading the kind and text of an AutofillValue.
 */
package app

import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

object AutofillHelper {
    /**
     * Marks the node as virtual child virtualId under parentId, so one host view can expose
     * several fillable children.
     */
    fun setId(structure: ViewStructure, parentId: AutofillId, virtualId: Int) {
        structure.setAutofillId(parentId, virtualId)
    }

    fun autofillId(structure: ViewStructure): AutofillId? {
        return structure.autofillId
    }

    fun setAutofillType(structure: ViewStructure, autofillType: Int) {
        structure.setAutofillType(autofillType)
    }

    fun setHints(structure: ViewStructure, hints: Array<String>) {
        structure.setAutofillHints(hints)
    }

    fun isText(value: AutofillValue): Boolean {
        return value.isText
    }

    /**
     * Callers should check isText first, since the platform getter throws for values of another
     * kind.
     */
    fun textValue(value: AutofillValue): CharSequence {
        return value.textValue
    }

    fun isToggle(value: AutofillValue): Boolean {
        return value.isToggle
    }

    fun isList(value: AutofillValue): Boolean {
        return value.isList
    }

    fun isDate(value: AutofillValue): Boolean {
        return value.isDate
    }
}
