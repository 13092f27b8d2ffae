/*
 * Declares an abstract subclass of BaseComponent that adds no members.
 */
package o

abstract class AbstractComponent : BaseComponent()
