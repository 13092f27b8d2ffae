package shared

/** The names modals give themselves (a modal's getModalName(), or its kind as ModalKind). */
enum class ModalName {
    HeartRatePrivacyAgreement,
    RateWorkout,
}
