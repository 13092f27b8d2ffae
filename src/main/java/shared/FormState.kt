package shared

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * The values of a form's fields and their validity. Only fields that have a validator are checked;
 * the form is valid when each of them passes (an untouched field has no value and fails).
 */
class FormState @Inject constructor() {
    private val values = MutableStateFlow<Map<FormField, Any>>(emptyMap())
    private val validators = MutableStateFlow<List<FieldValidator>>(emptyList())
    private val formValidation = MutableStateFlow(FormValidation<FormField>())

    fun fieldStates(): Flow<Map<FormField, FieldState>> = values.map { current ->
        current.mapValues { (field, value) ->
            FieldState(
                text = value as? String ?: "",
                isChecked = value as? Boolean ?: false,
                isValid = validators.value.filter { it.field == field }.all { it.isValid(value) },
            )
        }
    }

    fun validation(): StateFlow<FormValidation<FormField>> = formValidation.asStateFlow()

    fun setValidators(validators: List<FieldValidator>) {
        this.validators.value = validators
        revalidate()
    }

    fun isValid(): Boolean = formValidation.value.isValid

    fun updateText(fieldValue: Pair<FormField, String>) = update(fieldValue.first, fieldValue.second)

    fun updateChecked(fieldValue: Pair<FormField, Boolean>) = update(fieldValue.first, fieldValue.second)

    fun value(field: FormField): Any? = values.value[field]

    /** The validation is updated before the values, so a collector of [fieldStates] reads the new one. */
    private fun update(field: FormField, value: Any) {
        val next = values.value + (field to value)
        formValidation.value = validationOf(next)
        values.value = next
    }

    private fun revalidate() {
        formValidation.value = validationOf(values.value)
    }

    private fun validationOf(current: Map<FormField, Any>): FormValidation<FormField> = FormValidation(
        validators.value.filterNot { it.isValid(current[it.field]) }.map { it.field }.toSet()
    )
}

/** The text of [field] ("" while it has none). */
fun FormState.textValue(field: FormField): String = value(field) as? String ?: ""

/** Whether [field] is checked (false while it has no value). */
fun FormState.checkedValue(field: FormField): Boolean = value(field) as? Boolean ?: false
