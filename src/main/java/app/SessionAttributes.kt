/*
 * Pairs a named attribute set, given null as its second argument, with a label.
 */
package app

class SessionAttributes(name: String, label: String) : NamedAttributes(name, null) {
    val label = label
}
