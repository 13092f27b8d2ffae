package AlvaRia

/**
 * The text input's delegate as the form-field attribute actions name it: the delegate with a field
 * number, field count, description and next label (shared.FormFieldTextInputDelegate).
 */
typealias TextInputFieldBinding = shared.FormFieldTextInputDelegate
