package shared

/** The fields of the create-account form. */
enum class CreateAccountField : FormField {
    EMAIL,
    PASSWORD,
    MARKETING,
    CONFIRM_POLICY_AND_TOS,
}
