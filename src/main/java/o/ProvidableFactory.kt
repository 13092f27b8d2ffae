/*
 * Pairs a Providable class with a function that builds it from ProviderArgs.
 */
package o

class ProvidableFactory<T : Providable>(val clazz: Class<T>, val factory: (ProviderArgs) -> T)
