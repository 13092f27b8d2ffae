package shared

/** The class summary that the summary stats view shows; it stands as app.ClassSummary. */
typealias ClassSummary = app.ClassSummary
