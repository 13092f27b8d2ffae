package shared

/*
 * The enums of the simplified tier selection paywall's parameter
 * (SimplifiedTierSelectionPaywallParameter). No caller shows the cases of the two optional ones,
 * so they have none (the parameter holds null); the paywall's kind has the one screen that reads it.
 */

/** The implementation of the paywall that the parameter asks for (optional; no case is shown). */
enum class ImplType

/** What the paywall is tracked as (optional; no case is shown). */
enum class TrackingType

/** Which paywall the parameter opens. */
enum class PaywallKind {
    SimplifiedTierSelection,
}
