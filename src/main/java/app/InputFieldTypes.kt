/*
 * Adds a check for whether an input field type is DateSelector.
 */
package app

val InputField.Type.isDateSelector: Boolean
    get() = this == InputField.Type.DateSelector
