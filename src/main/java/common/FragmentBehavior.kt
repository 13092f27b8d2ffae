package common

/** The screen behaviour interface, under the name that callers import from here. */
typealias FragmentBehavior = o.FragmentBehavior
