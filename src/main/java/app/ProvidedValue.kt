package app

/** The value that [SingletonSupplier] provides; a new one on each call. */
class ProvidedValue
