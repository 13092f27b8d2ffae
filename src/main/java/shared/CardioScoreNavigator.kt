package shared

/** The cardio score screens' navigator, under the name the deep dive imports from here. */
typealias CardioScoreNavigator = o.CardioScoreNavigator
