package shared

/** The fields of a form that do not pass their validators; none means the form is valid. */
data class FormValidation<K>(val invalidFields: Set<K> = emptySet()) {
    val isValid: Boolean
        get() = invalidFields.isEmpty()
}
