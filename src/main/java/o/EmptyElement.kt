package o

// Every member is taken from the interface's default implementations.
object EmptyElement : Chain.Element
