package common

/** The consent check boxes of a form. */
enum class ConsentFieldKey : FieldKey {
    MARKETING,
}
