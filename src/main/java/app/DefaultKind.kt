/*
 * Declares DefaultKind, a concrete subclass of Kind that adds no members.
 */
package app

class DefaultKind : Kind()
