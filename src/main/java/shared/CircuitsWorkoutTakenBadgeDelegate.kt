package shared

/** The taken badge's view delegate (bind, applyStyle) is app.TakenBadgeBinder. */
typealias CircuitsWorkoutTakenBadgeDelegate = app.TakenBadgeBinder
