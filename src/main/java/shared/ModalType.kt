package shared

/** Which modal a modal fragment is (RecommendedScheduleModalFragment names its own). */
enum class ModalType {
    ProgramsRecommendedSchedule,
}
