package shared

/** The names modals give themselves (a modal's getModalName()). */
enum class ModalName {
    HeartRatePrivacyAgreement,
}
