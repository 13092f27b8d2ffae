package o

/** How a survey response's text shows: the domain model's type. */
typealias ResponseStyle = SurveyResponseStyle

/** How wide a survey response's cell is: the domain model's layout. */
typealias ResponseWidth = MovementTrackerStatsEpoxyModelExternalSyntheticLambda0
