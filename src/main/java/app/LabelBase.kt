package app

/** The common base of the labels, as [BadgeLabel] is one. */
abstract class LabelBase
