/*
 * Sealed root for draw styles, extended here by Fill and Stroke.
 */
package o

sealed class DrawStyle
