package o

/**
 * Value holder
 */
interface StringValueHolder {
    /**
     * Returns the stored value.
     *
     * @return the value
     */
    fun getValue(): String

    /**
     * Sets the stored value.
     *
     * @param value the new value
     */
    fun setValue(value: String)
}
