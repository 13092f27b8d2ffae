package app

/** The GraphQL Location scalar, as the adapters of this package name it. */
typealias LocationScalar = o.LocationScalar
