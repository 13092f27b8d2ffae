package o

/** The view model's initialize hook (common.Clearable), under the name this package's callers use. */
typealias InitializableViewModel = common.Clearable
