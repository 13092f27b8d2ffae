/*
 * Reports contract agreements to an EventTracker under one shared event name. Each event carries
 * every agreement's contract id and its TypeSerializer output.
 */
package app

import com.raltabex.dto.LegalContractAgreement

class ContractTracker @InjectConstructor constructor(
    private val tracker: EventTracker
) {
    val eventName = "Contract Update"

    fun trackAll(agreements: List<LegalContractAgreement>) {
        // trackAll sends flag true and trackUnflagged sends flag false. Otherwise their events are
        // built the same way.
        track(to = agreements, flag = true)
    }

    fun trackUnflagged(agreements: List<LegalContractAgreement>) {
        track(to = agreements, flag = false)
    }

    /**
     * Ids and serialized forms come from two passes over the same list, so index i in each refers
     * to one agreement. A missing contractId becomes the text "null".
     */
    private fun track(
        to: List<LegalContractAgreement>,
        flag: Boolean,
    ) = tracker.trackEvent(
        FlaggedContractsEvent(
            flag,
            eventName,
            to.map { it.contractId ?: "null" },
            to.map { TypeSerializer.serialize(it) },
        )
    )

    fun trackEvents(agreements: List<LegalContractAgreement>) {
        tracker.trackEvent(
            ContractsEvent(
                eventName,
                agreements.map { it.contractId ?: "null" },
                agreements.map { TypeSerializer.serialize(it) },
            )
        )
    }

    fun trackOne(agreement: LegalContractAgreement) {
        tracker.trackEvent(
            ContractEvent(
                eventName,
                agreement.contractId ?: "null",
                TypeSerializer.serialize(agreement),
            )
        )
    }
}
