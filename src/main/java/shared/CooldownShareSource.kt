package shared

/**
 * Which cooldown video CooldownShareBottomSheet shares: the member's own year in review
 * (PERSONALIZED) or the generic one; it picks the sheet's choice labels and the shared message
 * (as o.CooldownShareHandler's ShareMessageType does).
 */
enum class CooldownShareSource { PERSONALIZED, GENERIC }
