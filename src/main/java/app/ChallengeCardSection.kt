package app

/** A section of the challenge card: a view component whose views are bound through its view binder. */
typealias ChallengeCardSection = o.ViewComponent
