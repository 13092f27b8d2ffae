/*
 * Wraps Android autofill calls on ViewStructure and AutofillValue in plain functions. The setters
 * and getAutofillId pass straight through to the structure, and the checks and getter read the
 * matching AutofillValue property. The helper holds no state, so its functions can be called in
 * any order.
 */
package o

import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

object AutofillStructureHelper {

    fun setAutofillId(structure: ViewStructure, id: AutofillId, virtualId: Int) {
        structure.setAutofillId(id, virtualId)
    }

    fun getAutofillId(structure: ViewStructure): AutofillId? = structure.autofillId

    fun setAutofillType(structure: ViewStructure, type: Int) {
        structure.setAutofillType(type)
    }

    fun setAutofillHints(structure: ViewStructure, hints: Array<String>) {
        structure.setAutofillHints(hints)
    }

    fun isTextValue(value: AutofillValue): Boolean = value.isText

    fun isDateValue(value: AutofillValue): Boolean = value.isDate

    fun isListValue(value: AutofillValue): Boolean = value.isList

    fun isToggleValue(value: AutofillValue): Boolean = value.isToggle

    /**
     * Call only after isTextValue returns true, because Android throws for a value that is not
     * text.
     */
    fun getTextValue(value: AutofillValue): CharSequence = value.textValue
}
