package shared

/**
 * Whether a form field passes its validator, as its TextInput shows it: an error when Invalid;
 * Empty (nothing entered yet) shows none, but the form is not valid either.
 */
enum class FieldValidity { Valid, Invalid, Empty }
