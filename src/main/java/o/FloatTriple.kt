package o

/**
 * Equality and hashing still use first, second and third; only toString is overridden.
 */
data class FloatTriple(val first: kotlin.Float, val second: kotlin.Float, val third: kotlin.Float) {

    // Labels are fixed and differ from the property names.
    override fun toString(): String =
        "UntypedObjectDeserializer(cancel=" + first + ", valueOf=" + second + ", INotificationSideChannel=" + third + ")"

    /**
     * Entry holds a MappingKind plus two floats, and equality compares all three.
     */
    data class Entry(val mapping: MappingKind, val first: kotlin.Float, val second: kotlin.Float) {

        // Labels are fixed and differ from the property names.
        override fun toString(): String =
            "Vanilla(INotificationSideChannel=" + mapping + ", cancel=" + first + ", valueOf=" + second + ")"
    }
}
