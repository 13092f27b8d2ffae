package o

/**
 * Why a training program's progress report is shown (ProgressReportParameter.kind, kept in the
 * parcel by name): the program was completed, the user opened it, or a week ended. The progress
 * report screen builds it under the name ProgressReportReason.
 */
enum class ReportKind {
    COMPLETED,
    LAUNCHED_MANUALLY_BY_USER,
    WEEK_REVIEW
}
