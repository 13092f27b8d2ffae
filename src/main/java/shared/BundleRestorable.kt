package shared

/** The arguments hook of the view models, under the name that callers import from here. */
typealias BundleRestorable = common.BundleRestorable
