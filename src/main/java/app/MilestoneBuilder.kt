package app

/** The builder that a [ValueWriter] writes indexed values into. */
interface MilestoneBuilder
