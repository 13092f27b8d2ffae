package app

/** Attributes known by a name, with an optional description; [SessionAttributes] extends it. */
open class NamedAttributes(val name: String, val description: String?)
