package toggles

/** The toggle base type, o.Toggle, under the name this package's registries use. */
typealias Toggle<T> = o.Toggle<T>
