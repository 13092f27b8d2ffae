/*
 * Empty class with no members, constructor parameters or supertype.
 */
package o

class PointerIconCompatApi24Impl
