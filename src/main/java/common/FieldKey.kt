package common

/** A field of a form (a key of [FormState]). */
interface FieldKey
