package o

/** The view injector that the circuits browse cards call under this name (Debloat.inject(view)). */
typealias Debloat = common.ViewInjector
