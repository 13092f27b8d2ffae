package common

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

/**
 * The values of a form's fields and the errors of its registered fields. The form is valid when no
 * registered field has an error (an untouched field has no value and is checked as such).
 */
class FormState @Inject constructor() {
    private val state = MutableStateFlow(FieldState<FieldKey>())
    private val fields = MutableStateFlow<List<FieldKeyProvider>>(emptyList())

    fun fieldState(): StateFlow<FieldState<FieldKey>> = state.asStateFlow()

    fun fieldErrors(): Flow<Map<FieldKey, FieldError>> =
        combine(state, fields) { current, registered -> errorsOf(current, registered) }

    fun registerFields(fields: List<FieldKeyProvider>) {
        this.fields.value = fields
    }

    fun isValid(): Boolean = errorsOf(state.value, fields.value).isEmpty()

    fun onCheckedChanged(change: Pair<FieldKey, Boolean>) = update(change.first, change.second)

    fun onTextChanged(change: Pair<FieldKey, String>) = update(change.first, change.second)

    fun value(key: FieldKey): Any? = state.value.values[key]

    private fun update(key: FieldKey, value: Any) {
        state.value = FieldState(state.value.values + (key to value))
    }

    private fun errorsOf(current: FieldState<FieldKey>, registered: List<FieldKeyProvider>): Map<FieldKey, FieldError> =
        registered.mapNotNull { field -> field.validate(current.values[field.key()])?.let { field.key() to it } }.toMap()
}

/** The text of the field [key] of [form] ("" while it has none). */
fun fieldText(form: FormState, key: FieldKey): String = form.value(key) as? String ?: ""

/** Whether the field [key] of [form] is checked (false while it has no value). */
fun isFieldChecked(form: FormState, key: FieldKey): Boolean = form.value(key) as? Boolean ?: false
