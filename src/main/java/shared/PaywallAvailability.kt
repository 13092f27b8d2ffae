package shared

/**
 * How one plan's cell of a paywall comparison row shows: blanked, as the available icon, or as a
 * text.
 */
sealed class PaywallAvailability {
    object Hidden : PaywallAvailability()

    object Available : PaywallAvailability()

    data class Other(val text: String) : PaywallAvailability()

    data class Custom(val text: String) : PaywallAvailability()
}
