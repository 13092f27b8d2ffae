package o

/** The screen parameter written into fragment arguments (common.BundleWriter), under the name this package's callers use. */
typealias BundleWriter = common.BundleWriter
