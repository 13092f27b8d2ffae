package o

import shared.FieldValidity as Validity

// The form views' names for the form's listener, text watchers and field validities.

typealias KeyedTextSink<K> = shared.TextFieldListener<K>

typealias EmailTextWatcher<K> = KeyedTextWatcher<K>

typealias FieldTextWatcher<K> = KeyedTextWatcher<K>

typealias FieldValidity = Validity

/** The validity of [field]; a field the map lacks is Empty. */
fun <K> Map<out K, Validity>.validityOf(field: K): Validity = this[field] ?: Validity.Empty

fun <K> Map<out K, Validity>.validityFor(field: K): Validity = validityOf(field)

/** Whether every field of the form is Valid. */
fun Map<*, Validity>.isFormValid(): Boolean = values.all { it == Validity.Valid }

fun Map<*, Validity>.isValid(): Boolean = isFormValid()

/** A field's validity from its state: no text is Empty, a value that fails its validator Invalid. */
@JvmName("validityOfState")
fun <K> Map<out K, shared.FieldState>.validityOf(field: K): Validity {
    val state = this[field] ?: return Validity.Empty
    return when {
        state.text.isEmpty() -> Validity.Empty
        !state.isValid -> Validity.Invalid
        else -> Validity.Valid
    }
}
