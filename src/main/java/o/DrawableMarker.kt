/*
 * Final class with a no-argument constructor and no members.
 */
package o

final class DrawableMarker constructor()
