/*
 * Pairs a name with a function that merges two values into one.
 */
package app

class NamedCombiner<T>(@JvmField val name: String, @JvmField val combine: (T, T) -> T)
