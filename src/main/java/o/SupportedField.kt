package o

/**
 * A field of a fitness machine (FTMS) data record that the device reports as supported.
 * FieldParser reads it as fieldSize() little-endian bytes (1 to 3), sign-extended when isSigned().
 */
interface SupportedField {
    /** Width of the field in bytes. */
    fun fieldSize(): Int

    /** Whether the value is read as a signed number. */
    fun isSigned(): Boolean
}
