package app

/** How a survey response's text shows (title only, title with caption): the domain model's type. */
typealias ResponseDisplayStyle = o.SurveyResponseStyle

/** How wide a survey response's cell is: the domain model's layout. */
typealias ResponseWidth = o.MovementTrackerStatsEpoxyModelExternalSyntheticLambda0
