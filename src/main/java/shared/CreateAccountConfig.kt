package shared

/** How the create-account screen is set up: its texts and whether the opt-in and submit show. */
interface CreateAccountConfig {
    fun isSubmitEnabled(): Boolean

    fun isOptInVisible(): Boolean

    fun primaryText(): CharSequence

    fun secondaryText(): CharSequence
}
