package o

/**
 * Equality and hashing compare both selection and value.
 */
data class Padding(val selection: Selection, val value: Int) {

    // Fixed labels, not derived from the property names.
    override fun toString(): String = "withWritePadding(valueOf=" + selection + ", cancelAll=" + value + ")"
}
