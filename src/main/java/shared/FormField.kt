package shared

/** A field of a form (a key of [FormState]): a text input or a check box. */
interface FormField
