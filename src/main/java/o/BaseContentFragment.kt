package o

/** The coach's modal base under the name that the refresh-plans modal extends. */
typealias BaseContentFragment = KineticModalFragment
