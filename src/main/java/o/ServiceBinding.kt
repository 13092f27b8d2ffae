/*
 * Pairs a class lookup with a service configuration as one value.
 */
package o

/**
 * Equality, hashing and copy use both properties.
 */
data class ServiceBinding(val lookup: ClassLookup, val config: ServiceConfig)
