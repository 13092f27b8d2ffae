package o

/** The count formatter, app.CountFormatter, under the name this package's callers use. */
typealias CountFormatter = app.CountFormatter
