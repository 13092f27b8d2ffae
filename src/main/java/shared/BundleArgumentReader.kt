package shared

/** The bundle argument reader (o.BundleArgumentReader) under the names this package's callers import. */
typealias BundleArgumentReader = o.BundleArgumentReader

typealias BundleArgumentReader2 = o.BundleArgumentReader
