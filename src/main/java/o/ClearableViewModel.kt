package o

/** The view model's clear hook (common.Clearable), under the name this package's callers use. */
typealias ClearableViewModel = common.Clearable
