/*
 * Declares ChipSizeBase, an abstract BaseType subclass with no members of its own.
 */
package o

abstract class ChipSizeBase : BaseType()
