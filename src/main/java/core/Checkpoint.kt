package core

/**
 * The seeding call of the string-hiding runtime (mark(seed)) that the Dagger modules of this
 * package's callers make when they are set up: app.InitMarker, under the name they import.
 */
typealias Checkpoint = app.InitMarker
