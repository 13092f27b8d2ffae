/*
 * Declares an abstract subclass of AbstractParent that adds no members of its own.
 */
package shared

abstract class AbstractChild : AbstractParent()
