package app

/** The "Agreed to Terms" event (consent, source, terms ids, terms) that AgreementNotifier sends. */
typealias ContractUpdateEvent = TermsAgreedEvent

/** The "Viewed Updated Terms" event (source, terms ids, terms) that AgreementNotifier sends. */
typealias ContractListEvent = o.ViewedUpdatedTermsEvent
