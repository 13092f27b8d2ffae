package app

/** A view model that takes its arguments bundle (common.ArgumentsReceiver), under the name this package's callers use. */
typealias SavedStateRestorable = common.ArgumentsReceiver
