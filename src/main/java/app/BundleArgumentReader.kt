package app

/** The bundle argument reader (o.BundleArgumentReader) under the name this package's callers import. */
typealias BundleArgumentReader = o.BundleArgumentReader
