package o

/**
 * Holds a single string value; equality and hash code follow that value.
 */
class WrappedString(val value: String) {

    override fun toString() = "smearedHash(findIgnoreUnknownProperties=$value)"

    override fun hashCode() = value.hashCode()

    /**
     * Two wrappers are equal exactly when their values are, matching hashCode.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is WrappedString -> false
        value != other.value -> false
        else -> true
    }
}
