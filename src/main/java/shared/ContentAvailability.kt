package shared

/** The content-gating state that the membership sheets read. */
typealias ContentAvailability = com.raltabex.protecteddto.membership.gating.ContentAvailability
