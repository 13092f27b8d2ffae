package common

// javax.inject.Provider, under the package that callers import it from.
typealias Provider<T> = javax.inject.Provider<T>
