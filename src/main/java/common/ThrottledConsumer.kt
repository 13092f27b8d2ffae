package common

/** The view model's hook that its factory calls once it is built (common.Clearable), under the name this package's callers use. */
typealias ThrottledConsumer = common.Clearable
