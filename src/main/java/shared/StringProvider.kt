package shared

/** Texts of the create-account screen. */
interface StringProvider {
    fun accountCreatedMessage(): String
}
