package shared

/** Whether a form field passes its validator, as its TextInput shows it (an error when Invalid). */
enum class FieldValidity { Valid, Invalid }
