package app

/** The view model's onCreated hook (common.Clearable), under the name this package's callers use. */
typealias CreationAware = common.Clearable
