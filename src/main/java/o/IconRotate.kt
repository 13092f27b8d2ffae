/*
 * Declares an abstract subtype of IconRotateBase with no members of its own.
 */
package o

abstract class IconRotate : IconRotateBase()
